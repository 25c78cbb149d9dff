/*
 * Replaces the newest welcome-dialog row, found by the KEY_WELCOME_DIALOG_ID dialog ID and type
 * -4, with the given row's message.
 */
package app.reflect;

// Welcome dialog replace task
public final class WelcomeDialogReplaceTask implements Runnable {
    private ChatViewModel loader;
    private FullMessageRow welcomeItem;

    @Override
    public final void run() {
        ChatViewModel loader2 = loader;
        FullMessageRow fullMessageRow = welcomeItem;
        // The scan runs from the end and stops at the first match, so at most one row is replaced.
        // Without a match nothing changes.
        for (int i = loader2.messages.size() - 1; i >= 0; i--) {
            ChatMessage2 chatMessage2 = loader2.messages.get(i).message;
            if (chatMessage2.dialogId.equals("KEY_WELCOME_DIALOG_ID") && chatMessage2.type == -4) {
                loader2.replaceRow(i, fullMessageRow.message, true);
                return;
            }
        }
    }

    public WelcomeDialogReplaceTask(ChatViewModel loader, FullMessageRow fullMessageRow) {
        this.loader = loader;
        welcomeItem = fullMessageRow;
    }
}
