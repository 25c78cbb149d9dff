/*
 * Background task that resolves the offline conversation for an OfflineMessageManager and then the
 * dialog that belongs to it. It uses the stored timestamp as the request id. The conversation is
 * fetched or created first because its id is needed to create the dialog, and execute returns that
 * dialog.
 */
package app.reflect;

/**
 * @see OfflineMessageManager
 */
public final class ConversationResolveTask implements AsyncLoader.Task {

    private OfflineMessageManager params;
    private long timestamp;

    @Override
    public final Object execute() {
        final OfflineMessageManager task = this.params;
        final long requestId = this.timestamp;
        // Brand id and account id both come from the delegate's conversation id, so the two
        // lookups below receive the same value for each.
        final String brandId = task.delegate.getConversationId();
        final String accountId = task.delegate.getConversationId();
        final Conversation conversation = task.conversationCleaner.getOrCreateConversation(accountId, brandId, requestId);
        return task.dialogStore.getOrCreateDialog(
            accountId,
            brandId,
            conversation.conversationId,
            requestId);
    }

    public ConversationResolveTask(OfflineMessageManager task, long timestamp) {
        this.params = task;
        this.timestamp = timestamp;
    }
}
