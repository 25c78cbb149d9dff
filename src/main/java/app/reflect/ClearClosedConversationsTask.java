/*
 * Deletes stored messages tied to a closed dialog of the given target, plus any message filed
 * under the welcome dialog key. It then notifies a listener with the id and returns the number of
 * deleted rows.
 */
package app.reflect;

import com.evdedex.api.response.types.DialogState;
import com.evdedex.messaging.model.AmsMessages;

import java.util.Arrays;

public final class ClearClosedConversationsTask implements AsyncLoader.Task {

    private AmsMessages messages;
    private String dialogId;

    public ClearClosedConversationsTask(AmsMessages messages, String dialogId) {
        this.messages = messages;
        this.dialogId = dialogId;
    }

    @Override
    public final Object execute() {
        // The values bind in order to d.target_id, d.state (the ordinal of DialogState.CLOSE) and
        // m.dialogId.
        String[] args = new String[]{dialogId, String.valueOf(DialogState.CLOSE.ordinal()), "KEY_WELCOME_DIALOG_ID"};
        DbTable table = messages.messageStore;
        // In SQL, AND binds tighter than OR, so the last test stands alone: a message whose
        // dialogId equals the third argument is deleted whatever the dialog state.
        int removed = table.dbHelper.getWritableDatabase().delete(table.tableName,
                "_id in (select m._id from messages m, dialogs d where d.target_id=? and d.state=? and d.dialog_id=m.dialogId or m.dialogId=?)",
                args);
        Logger.debug("AmsMessages", "clearMessagesOfClosedConversations: removed: " + removed
                + " where: _id in (select m._id from messages m, dialogs d where d.target_id=? and d.state=? and d.dialog_id=m.dialogId or m.dialogId=?), whereArgs: "
                + Arrays.toString(args), null);
        // Listener d gets the call when it is set; otherwise g gets it.
        AmsMessages.b listener = messages.d;
        (listener != null ? listener : messages.g).b(dialogId);
        return removed;
    }
}
