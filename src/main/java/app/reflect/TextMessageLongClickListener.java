/*
 * Long-click handler for a message row held in an AmsConsumerFileViewHolder. It forwards the
 * gesture to the listener the adapter's click handler builds from the row's message localId, the
 * holder and the row's file record.
 */
package app.reflect;

import android.view.View;

public final class TextMessageLongClickListener implements View.OnLongClickListener {
    private MessagesAsListAdapter adapter;
    private FullMessageRow item;
    private AmsConsumerFileViewHolder holder;

    public TextMessageLongClickListener(MessagesAsListAdapter messagesAsListAdapter, FullMessageRow fullMessageRow, AmsConsumerFileViewHolder amsConsumerFileViewHolder) {
        this.adapter = messagesAsListAdapter;
        this.item = fullMessageRow;
        this.holder = amsConsumerFileViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        MessagesAsListAdapter messagesAsListAdapter = this.adapter;
        FullMessageRow fullMessageRow = this.item;
        AmsConsumerFileViewHolder amsConsumerFileViewHolder = this.holder;
        FileRecord fileRecord = fullMessageRow.file;
        ChatMessage2 chatMessage2 = fullMessageRow.message;
        // The row is expected to hold a message, since its localId is read here and narrowed to
        // int. The item view is made long-clickable, and the delegate's result becomes this
        // listener's.
        View.OnLongClickListener onLongClickListenerD = messagesAsListAdapter.clickHandler.getLongClickListener((int) chatMessage2.localId, amsConsumerFileViewHolder, fileRecord);
        amsConsumerFileViewHolder.itemView.setLongClickable(true);
        return onLongClickListenerD.onLongClick(amsConsumerFileViewHolder.itemView);
    }
}
