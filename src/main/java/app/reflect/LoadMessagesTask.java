/*
 * Loader task that looks up the dialog for dialogId in the session cache, resolves its target's
 * consumer id from the users table, and passes that id with the change list to
 * AmsMessages.addChanges, returning no value.
 */
package app.reflect;

import com.evdedex.messaging.model.AmsMessages;

import java.util.ArrayList;

/** Writes a closed dialog's messages (its changes) into the messages table; the dialog's callback follows. */
public final class LoadMessagesTask implements AsyncLoader.Task<Void> {
    private final AmsMessages messages;
    private final ArrayList<ConversationChange> changes;
    private final String dialogId;

    public LoadMessagesTask(AmsMessages messages, ArrayList<ConversationChange> changes, String dialogId) {
        this.messages = messages;
        this.changes = changes;
        this.dialogId = dialogId;
    }

    @Override
    public final Void execute() {
        ChatDialog dialog = messages.session.dialogCache.dialogsById.get(dialogId);
        // A dialog missing from the cache leaves consumerId null, and addChanges is still called
        // with it.
        String consumerId = dialog == null ? null : messages.session.usersTable.getConsumerId(dialog.targetId);
        messages.addChanges(changes, consumerId);
        return null;
    }
}
