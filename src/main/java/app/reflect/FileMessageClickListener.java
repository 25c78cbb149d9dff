/*
 * Handles a tap on a file message row. The tap is either handed to the adapter's custom click
 * handling, or the file is marked unavailable, or the file is loaded and passed to the action
 * listener through MessagesAsListAdapter$FileActionCallback. The adapter, row, holder and message
 * are captured at construction, and every decision reads their state at the moment of the click.
 */
package app.reflect;

import android.text.TextUtils;
import android.view.View;

import com.evdedex.messaging.model.MessagingChatMessage;

public final class FileMessageClickListener implements View.OnClickListener {
    private MessagesAsListAdapter adapter;
    private FullMessageRow item;
    private FileMessageViewHolder holder;
    private MessagingChatMessage message;

    public FileMessageClickListener(MessagesAsListAdapter messagesAsListAdapter, FullMessageRow fullMessageRow, FileMessageViewHolder fileMessageViewHolder, MessagingChatMessage messagingChatMessage) {
        this.adapter = messagesAsListAdapter;
        this.item = fullMessageRow;
        this.holder = fileMessageViewHolder;
        this.message = messagingChatMessage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessagesAsListAdapter messagesAsListAdapter = this.adapter;
        FullMessageRow fullMessageRow = this.item;
        FileMessageViewHolder fileMessageViewHolder = this.holder;
        MessagingChatMessage messagingChatMessage = this.message;
        // Without an action listener nothing happens, since the load callback ends by calling that
        // listener.
        if (messagesAsListAdapter.messageActionListener == null) {
            return;
        }
        MessagingChatMessage messagingChatMessage2 = fullMessageRow.message;
        if (messagingChatMessage2 == null) {
            return;
        }
        // The row message's e value is both the key given to loadFile and the path the callback
        // falls back to when the load fails.
        String str = messagingChatMessage2.e;
        FileRecord fileRecord = fullMessageRow.file;
        // Custom handling takes precedence. Its listener is built from the captured message's
        // localId narrowed to int, and it runs directly on the holder's item view, so the built-in
        // download path is skipped.
        if (messagesAsListAdapter.clickHandler.hasCustomClickHandling()) {
            View.OnClickListener onClickListenerAsList = messagesAsListAdapter.clickHandler.getClickListener((int) messagingChatMessage.localId, fileMessageViewHolder, fileRecord);
            fileMessageViewHolder.itemView.setClickable(true);
            onClickListenerAsList.onClick(fileMessageViewHolder.itemView);
            return;
        }
        if (fileRecord == null) {
            Logger.debug("MessagesAsListAdapter", "file message is null, cannot download or open file", null);
        } else {
            ConversationStateManager conversationStateManager = FileSharingManager.getInstance().core.conversationStates;
            String conversationId = messagesAsListAdapter.targetId;
            ConversationInfo conversationInfo = conversationStateManager.states.get(conversationId);
            // The file is marked unavailable only when localUrl is null or empty and the
            // conversation is missing from the states map or inactive. A local copy or an active
            // conversation is enough to go on to loadFile.
            if ((conversationInfo == null || !conversationInfo.active) && TextUtils.isEmpty(fileRecord.localUrl)) {
                fileMessageViewHolder.getFileStatus().showUnavailable();
            } else {
                FileSharingManager.getInstance().core.fileRepository.loadFile(str, new MessagesAsListAdapter$FileActionCallback(messagesAsListAdapter, str, fileRecord, messagingChatMessage2));
            }
        }
    }
}
