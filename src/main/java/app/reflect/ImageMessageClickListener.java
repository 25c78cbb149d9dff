/*
 * Handles a tap on an image message row. The tap either goes to the adapter's custom click
 * handling or, for the message image view only, loads the file and hands it to the action listener
 * through MessagesAsListAdapter$FileOpenCallback. Nothing happens without an action listener or a
 * row message, and a file that cannot be reached is flagged on the holder's status view instead of
 * loaded.
 */
package app.reflect;

import android.text.TextUtils;
import android.view.View;

import com.evdedex.messaging.model.MessagingChatMessage;

import org.qualaro.bank.R;

public final class ImageMessageClickListener implements View.OnClickListener {
    private MessagingChatMessage chatMessage;
    private MessagesAsListAdapter adapter;
    private FullMessageRow item;
    private AmsConsumerFileViewHolder holder;

    public ImageMessageClickListener(MessagesAsListAdapter messagesAsListAdapter, FullMessageRow fullMessageRow, AmsConsumerFileViewHolder amsConsumerFileViewHolder, MessagingChatMessage messagingChatMessage) {
        this.adapter = messagesAsListAdapter;
        this.item = fullMessageRow;
        this.holder = amsConsumerFileViewHolder;
        this.chatMessage = messagingChatMessage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessagesAsListAdapter messagesAsListAdapter = this.adapter;
        FullMessageRow fullMessageRow = this.item;
        AmsConsumerFileViewHolder amsConsumerFileViewHolder = this.holder;
        MessagingChatMessage messagingChatMessage = this.chatMessage;
        if (messagesAsListAdapter.messageActionListener == null) {
            return;
        }
        MessagingChatMessage messagingChatMessage2 = fullMessageRow.message;
        if (messagingChatMessage2 == null) {
            return;
        }
        String str = messagingChatMessage2.e;
        FileRecord fileRecord = fullMessageRow.file;
        // Custom handling runs for a tap on any view this listener is attached to, before the view
        // id is checked.
        if (messagesAsListAdapter.clickHandler.hasCustomClickHandling()) {
            View.OnClickListener onClickListenerAsList = messagesAsListAdapter.clickHandler.getClickListener((int) messagingChatMessage.localId, amsConsumerFileViewHolder, fileRecord);
            amsConsumerFileViewHolder.itemView.setClickable(true);
            onClickListenerAsList.onClick(amsConsumerFileViewHolder.itemView);
            return;
        }
        // Without custom handling, only the lpui_message_image view reacts; taps on other views
        // have no effect.
        if (view.getId() == R.id.lpui_message_image) {
            if (fileRecord == null) {
                Logger.debug("MessagesAsListAdapter", "file message is null, cannot download or open file", null);
                return;
            }
            ConversationStateManager conversationStateManager = FileSharingManager.getInstance().core.conversationStates;
            String conversationId = messagesAsListAdapter.targetId;
            ConversationInfo conversationInfo = conversationStateManager.states.get(conversationId);
            // For example, an active conversation with an empty localUrl still loads. A missing or
            // inactive conversation loads only if a local copy exists.
            if ((conversationInfo == null || !conversationInfo.active) && TextUtils.isEmpty(fileRecord.localUrl)) {
                amsConsumerFileViewHolder.getFileStatus().showUnavailable();
            } else {
                // The row message's e value is the load key and, if loading fails, the path the
                // callback passes to onFileClicked.
                FileSharingManager.getInstance().core.fileRepository.loadFile(str, new MessagesAsListAdapter$FileOpenCallback(messagesAsListAdapter, str, fileRecord, messagingChatMessage2));
            }
        }
    }
}
