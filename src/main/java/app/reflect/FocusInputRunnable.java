/*
 * When run, moves focus to the fragment's message input field; as a Runnable it can be posted to
 * run later.
 */
package app.reflect;

public final class FocusInputRunnable implements Runnable {
    private ConversationFragment fragment;

    @Override public final void run() {
        ConversationFragment fragment = this.fragment;
        fragment.messageInput.requestFocus();
    }

    public FocusInputRunnable(ConversationFragment arg1) {
        this.fragment = arg1;
    }
}
