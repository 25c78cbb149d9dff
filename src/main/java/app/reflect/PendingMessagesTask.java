/*
 * Closes out work left pending for one brand. execute runs a ConversationStateTask whose callback
 * queues marking pending messages and expiring old ones, closes any in-memory PENDING or QUEUED
 * conversation and active dialog, and queues the matching stored updates. It then reports done
 * before submitting a connection-status task to the socket manager.
 */
package app.reflect;

import com.evdedex.api.response.types.ConversationState;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.messaging.model.AmsMessages;

public final class PendingMessagesTask extends BaseTask {
    private AmsMessages messages;
    private Conversations conversations;
    private DialogCache dialogs;
    private ConversationStateManager connectionState;

    public PendingMessagesTask(ActionController connectionManager) {
        messages = connectionManager.messages;
        conversations = connectionManager.conversations;
        dialogs = connectionManager.dialogs;
        connectionState = connectionManager.conversationStateManager;
    }

    @Override
    public final void execute() {
        Logger.d("HandlePendingMessagesTask", "Running mark all pending messages as failed task...", null);
        new ConversationStateTask(connectionState, brandId, () -> {
            AmsMessages amsMessages = messages;
            String messagesBrandId = brandId;
            // The expiry timeout comes from runtime config via the pendingMessageTimeout setting
            // and is passed to MarkExpiredMessagesRunnable.
            long timeout = RuntimeConfig.getIntConfig(SdkConfig.instance.pendingMessageTimeout);
            TaskExecutor.post(new MarkPendingMessagesRunnable(amsMessages, messagesBrandId));
            TaskExecutor.post(new MarkExpiredMessagesRunnable(amsMessages, messagesBrandId, timeout));
        }).execute();

        Conversations conversationRepository = conversations;
        String pendingConversationBrandId = brandId;
        Conversation pendingConversation = conversationRepository.getConversation(pendingConversationBrandId);
        // Only a PENDING or QUEUED conversation is closed in memory and stamped with the current
        // time; the stored records are handed to the posted task in every case.
        if ((pendingConversation != null) && ((pendingConversation.state == ConversationState.PENDING) || (pendingConversation.state == ConversationState.QUEUED))) {
            pendingConversation.state = ConversationState.CLOSE;
            pendingConversation.closeTime = System.currentTimeMillis();
        }
        TaskExecutor.post(new MarkPendingConversationsClosedTask(conversationRepository, pendingConversationBrandId));

        DialogCache dialogCache = dialogs;
        String brandId2 = brandId;
        ChatDialog dialog = dialogCache.activeDialog;
        if ((dialog != null) && ((dialog.state == DialogState.PENDING) || (dialog.state == DialogState.QUEUED))) {
            dialog.setState(DialogState.CLOSE);
            long currentTimeMillis = System.currentTimeMillis();
            Number offset = LongHolder.value;
            // The end timestamp is now plus LongHolder.value, or plus 0 when that holder is null.
            dialog.endTimestamp = currentTimeMillis + (offset == null ? 0L : offset.longValue());
        }
        TaskExecutor.post(new MarkPendingDialogsClosedTask(dialogCache, brandId2));
        // Done is reported before the status task is submitted, so the chain proceeds regardless
        // of that submission.
        listener.notifyDone();

        Conversations context2 = conversations;
        String str = this.brandId;
        SocketManager.getInstance().submit(new SendConnectionStatusTask(context2.connectionManager.settings.getConnectionUrl(str)));
    }
}
