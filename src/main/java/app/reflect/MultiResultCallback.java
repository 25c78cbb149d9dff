/*
 * Combines the per-dialog Boolean results gathered by a TaskHost into one outcome for a query
 * command. On success it clears the conversation's in-progress mark and posts completion to the
 * listener; otherwise it calls the command's fail.
 */
package app.reflect;

import android.text.TextUtils;

import java.util.ArrayList;

public final class MultiResultCallback implements TaskHost.Listener<Boolean> {
    private QueryMessagesIncaCommand command;
    @Override
    public final void onResults(final ArrayList<Boolean> results) {
        final QueryMessagesIncaCommand inca = command;
        boolean success = true;
        // Null results are skipped, so an empty or all-null list counts as success, while a single
        // false makes the whole outcome false.
        for (final Boolean item : results)
            if (item != null)
                success &= item;
        if (success) {
            if (!TextUtils.isEmpty(inca.conversationId))
                inca.actionController.context2.removeRequestInProgress(inca.conversationId);
            if (inca.listener != null)
                EventBus.post(new CompletionRunnable(inca));
        } else
            inca.fail(null);
    }
    public MultiResultCallback(QueryMessagesIncaCommand command) {
        this.command = command;
    }
}
