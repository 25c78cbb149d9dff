/*
 * Runnable posted to the event bus that reports the stored error to the command's listener as a
 * QUERY_MESSAGES failure, passing the error through unchanged.
 */
package app.reflect;

import com.evdedex.messaging.SocketTaskType;

public final class QueryFailureRunnable implements Runnable {
    private QueryMessagesIncaCommand command;
    private Exception error;

    @Override
    public final void run() {
        command.listener.notifyError(SocketTaskType.QUERY_MESSAGES, error);
    }
    public QueryFailureRunnable(QueryMessagesIncaCommand command, Exception error) {
        this.command = command;
        this.error = error;
    }
}
