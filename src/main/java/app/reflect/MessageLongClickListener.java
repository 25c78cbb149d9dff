/*
 * Long-click handler for a file message row. It forwards the gesture to the long-click listener
 * that the adapter's click handler builds for that row and returns that listener's consumed
 * result.
 */
package app.reflect;

import android.view.View;

public final class MessageLongClickListener implements View.OnLongClickListener {
    private MessagesAsListAdapter adapter;
    private FullMessageRow item;
    private FileMessageViewHolder holder;

    public MessageLongClickListener(MessagesAsListAdapter messagesAsListAdapter, FullMessageRow fullMessageRow, FileMessageViewHolder fileMessageViewHolder) {
        this.adapter = messagesAsListAdapter;
        this.item = fullMessageRow;
        this.holder = fileMessageViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        MessagesAsListAdapter messagesAsListAdapter = this.adapter;
        FullMessageRow fullMessageRow = this.item;
        FileMessageViewHolder fileMessageViewHolder = this.holder;
        FileRecord fileRecord = fullMessageRow.file;
        ChatMessage2 chatMessage2 = fullMessageRow.message;
        // A row without a message is reported as not consumed, and no delegate is built.
        if (chatMessage2 == null) {
            return false;
        }
        // The message's localId is narrowed to int, and the file record is passed on even when
        // null. The item view is made long-clickable before the delegate runs on it.
        View.OnLongClickListener onLongClickListenerD = messagesAsListAdapter.clickHandler.getLongClickListener((int) chatMessage2.localId, fileMessageViewHolder, fileRecord);
        fileMessageViewHolder.itemView.setLongClickable(true);
        return onLongClickListenerD.onLongClick(fileMessageViewHolder.itemView);
    }
}
