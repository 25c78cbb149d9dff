/*
 * Replaces one row with a new message through replaceRow, passing false. The replaced row is the
 * one just before the first row whose message e equals the given dialog ID.
 */
package app.reflect;

import android.text.TextUtils;

import com.evdedex.messaging.model.MessagingChatMessage;

// Message insert task
public final class MessageInsertTask implements Runnable {
    private ChatViewModel loader;
    private String dialogId;
    private MessagingChatMessage message;

    @Override
    public final void run() {
        ChatViewModel loader2 = loader;
        String targetId = dialogId;
        MessagingChatMessage messagingChatMessage = message;
        int i;
        // The empty loop body only advances i. It stops at the first match, or at the list size
        // when nothing matches.
        for (i = 0; i < loader2.messages.size() && !TextUtils.equals(loader2.messages.get(i).message.e, targetId); i++) {
        }
        // Example: with rows [A, B, C] and a match on C, i is 2 and row 1 is replaced. With no
        // match, i is 3 and the last row is replaced. A match at index 0, or an empty list,
        // replaces nothing.
        int previous = i - 1;
        if (previous >= 0) {
            loader2.replaceRow(previous, messagingChatMessage, false);
            return;
        }
        i -= 2;
        if (i >= 0) {
            loader2.replaceRow(i, messagingChatMessage, false);
        }
    }

    public MessageInsertTask(ChatViewModel viewModel, String dialogId, MessagingChatMessage messagingChatMessage) {
        loader = viewModel;
        this.dialogId = dialogId;
        message = messagingChatMessage;
    }
}
