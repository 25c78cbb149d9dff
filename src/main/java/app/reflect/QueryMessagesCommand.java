/*
 * Runs a message query as a conversation fetch through the controller's context, using the
 * inherited conversation and account ids and an empty change list, then reports the outcome to the
 * optional listener.
 */
package app.reflect;

import com.evdedex.messaging.SocketTaskType;

import java.util.ArrayList;

public final class QueryMessagesCommand extends BaseCommand {

    public QueryMessagesCommand(ActionController manager, String brandId, String otherId, String queryString) {
        super(manager, brandId, otherId, queryString, true);
    }

    @Override
    public final void execute() {
        // On failure the listener receives QUERY_MESSAGES with a newly created exception, not the
        // one passed to onError.
        this.manager.context.fetchConversations(this.conversationId, new ArrayList<ConversationChange>(), true, this.accountId, new ResultCallback5<ChatDialog, Exception>() {
            @Override
            public final void onSuccess(ChatDialog dialog) {
                if (QueryMessagesCommand.this.listener != null) {
                    QueryMessagesCommand.this.listener.onDone();
                }
            }

            @Override
            public final void onError(Exception e) {
                if (QueryMessagesCommand.this.listener != null) {
                    QueryMessagesCommand.this.listener.onError(SocketTaskType.QUERY_MESSAGES, new Exception("unexpected QueryMessages"));
                }
            }
        });
    }
}
