/*
 * Runnable posted to the event bus that tells a query command's listener the message query
 * finished successfully.
 */
package app.reflect;

public final class CompletionRunnable implements Runnable {
    private QueryMessagesIncaCommand command;
    @Override
    public final void run() {
        command.listener.complete();
    }
    public CompletionRunnable(QueryMessagesIncaCommand command) {
        this.command = command;
    }
}
