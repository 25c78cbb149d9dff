/*
 * Sets the dialogId column of one stored message, found by its row id, and logs how many rows
 * changed. It then calls messages.a with the row id, and execute always returns null.
 */
package app.reflect;

import android.content.ContentValues;

import com.evdedex.messaging.model.AmsMessages;

public final class UpdateDialogIdTask implements AsyncLoader.Task {

    private AmsMessages messages;
    private String dialogId;
    private long rowId;

    public UpdateDialogIdTask(AmsMessages messages, String dialogId, long rowId) {
        this.messages = messages;
        this.dialogId = dialogId;
        this.rowId = rowId;
    }

    @Override
    public final Object execute() {
        ContentValues values = new ContentValues();
        values.put("dialogId", dialogId);
        DbTable table = messages.messageStore;
        // The count is 0 when no row has that id, and messages.a is still called.
        int updated = table.dbHelper.getWritableDatabase().update(table.tableName, values, "_id=? ", new String[]{String.valueOf(rowId)});
        Logger.debug("AmsMessages", "updateMessageDialogServerIdAndTime , rowId to update = " + rowId + ", updated = " + updated, null);
        messages.a(rowId);
        return null;
    }
}
