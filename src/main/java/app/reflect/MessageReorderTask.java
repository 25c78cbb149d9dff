/*
 * Gives one message a new j value and re-adds it through addMessages, together with any row that
 * must follow it. The search starts from the end of the list. Each removal from messages is
 * reported to the adapter before the re-add, which keeps list and adapter positions in step.
 */
package app.reflect;

import com.evdedex.messaging.model.MessagingChatMessage;

import java.util.ArrayList;

// Reorder message task
public final class MessageReorderTask implements Runnable {
    private ChatViewModel loader;
    private String messageId;
    private long timestamp;

    @Override
    public final void run() {
        ChatViewModel loader2 = loader;
        String targetId = messageId;
        long newTimestamp = timestamp;
        // Nothing changes when the view model has no RecyclerView.
        if (loader2.recyclerViewRef.get() == null) {
            return;
        }
        int i = -1;
        for (int size = loader2.messages.size() - 1; size >= 0; size--) {
            if (loader2.messages.get(size).message.b.equals(targetId)) {
                i = size;
                break;
            }
        }

        if (i != -1) {
            // The row is taken out before branching. Every branch either re-adds it through
            // addMessages or puts it back at i.
            FullMessageRow removedRow = loader2.messages.remove(i);
            MessagingChatMessage messagingChatMessage = removedRow.message;

            ArrayList<FullMessageRow> newMessages = new ArrayList<>();
            if (messagingChatMessage.f == -4) {
                messagingChatMessage.j = newTimestamp;
                // getRowBefore runs after the removal. A quick-replies row found there gets the
                // new value plus one, but that row itself stays in the list.
                FullMessageRow rowBefore = loader2.getRowBefore(i);
                if (rowBefore != null) {
                    MessagingChatMessage messagingChatMessage2 = rowBefore.message;
                    if (messagingChatMessage2.k.equals(MessagingChatMessage.MessageType.AGENT_QUICK_REPLIES)) {
                        messagingChatMessage2.j = 1 + newTimestamp;
                    }
                }
                loader2.listAdapter.notifyRowRemoved(i);
                newMessages.add(removedRow);
            } else if (MessagingChatMessage.MessageType.isConsumerMaskedMessage(messagingChatMessage.k)) {
                messagingChatMessage.j = newTimestamp;

                // The row that followed the masked message now sits at i and is removed as well,
                // so a following row must exist. Two removals at the same position match the
                // shifting indices.
                FullMessageRow nextRow = loader2.messages.remove(i);
                nextRow.message.j = 1 + newTimestamp;
                loader2.listAdapter.notifyRowRemoved(i);
                loader2.listAdapter.notifyRowRemoved(i);
                newMessages.add(removedRow);
                newMessages.add(nextRow);
            } else if (newTimestamp <= messagingChatMessage.j) {
                loader2.messages.add(i, removedRow);
                return;
            } else {
                messagingChatMessage.j = newTimestamp;
                loader2.listAdapter.notifyRowRemoved(i);
                newMessages.add(removedRow);
            }

            loader2.addMessages(newMessages, false);
        }
    }

    public MessageReorderTask(ChatViewModel viewModel, String messageId, long timestamp) {
        loader = viewModel;
        this.messageId = messageId;
        this.timestamp = timestamp;
    }
}
