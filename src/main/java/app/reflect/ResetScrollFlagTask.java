/*
 * Runnable that, when run, clears the adapter's scrollInProgress flag.
 */
package app.reflect;

public final class ResetScrollFlagTask implements Runnable {
    private MessagesAsListAdapter adapter;

    public ResetScrollFlagTask(MessagesAsListAdapter messagesAsListAdapter) {
        this.adapter = messagesAsListAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.adapter.scrollInProgress = false;
    }
}
