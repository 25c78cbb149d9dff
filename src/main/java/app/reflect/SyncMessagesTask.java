package app.reflect;

import com.evdedex.messaging.model.AmsMessages;

import java.util.ArrayList;

/**
 * Writes the messages of a dialog's query answer (its changes) into the messages table, on the
 * SDK's worker thread; DialogCache posts it once the dialog's sequence moved on.
 */
public final class SyncMessagesTask implements AsyncLoader.Task<Void> {
    private final AmsMessages messages;
    private final ArrayList<ConversationChange> changes;
    private final String dialogId;
    private final String consumerId;

    public SyncMessagesTask(AmsMessages messages, ArrayList<ConversationChange> changes, long closeTime, String dialogId,
            String consumerId, String targetId, String brandId, boolean mustCheckWaitedSequence, ChatDialog dialog,
            boolean isOfflineMessages, String conversationId) {
        this.messages = messages;
        this.changes = changes;
        this.dialogId = dialogId;
        this.consumerId = consumerId;
    }

    @Override
    public final Void execute() {
        Logger.d("AmsMessages", "Storing " + changes.size() + " changes of dialog " + dialogId, null);
        messages.addChanges(changes, consumerId);
        return null;
    }
}
