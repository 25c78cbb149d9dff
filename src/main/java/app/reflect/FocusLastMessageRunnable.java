/*
 * Moves focus onto the message list and then, if an adapter is set, onto the view of the holder at
 * the last message index.
 */
package app.reflect;

import androidx.recyclerview.widget.RecyclerView;

public final class FocusLastMessageRunnable implements Runnable {
    private ConversationFragment fragment;

    @Override public final void run() {
        ConversationFragment fragment = this.fragment;
        RecyclerView.v view_holder;
        // Focus goes to the list first, so it stays there when the adapter is null or no holder
        // comes back for the last index.
        fragment.messageList.requestFocus();
        MessagesAsListAdapter adapter = fragment.messageList.messagesAdapter;
        if (adapter != null) {
            view_holder = fragment.messageList.d(adapter.dataSet.messages.size() - 1);
            if (view_holder != null) {
                view_holder.a.requestFocus();
            }
        }
    }

    public FocusLastMessageRunnable(ConversationFragment arg1) {
        this.fragment = arg1;
    }
}
