/*
 * Sets the status of every stored message in one dialog to the given state, logs the count, then
 * passes the dialog id to messages.b.
 */
package app.reflect;

import android.content.ContentValues;

import com.evdedex.messaging.model.AmsMessages;
import com.evdedex.messaging.model.MessagingChatMessage;

import java.util.Locale;

public final class UpdateMessagesStatusTask implements Runnable {

    private AmsMessages messages;
    private MessagingChatMessage.MessageState state;
    private String dialogId;

    public UpdateMessagesStatusTask(AmsMessages messages, MessagingChatMessage.MessageState state, String dialogId) {
        this.messages = messages;
        this.state = state;
        this.dialogId = dialogId;
    }

    @Override
    public final void run() {
        ContentValues values = new ContentValues();
        // Status is stored as the enum ordinal, so the third MessageState constant is written as
        // 2.
        values.put("status", Integer.valueOf(state.ordinal()));
        DbTable table = messages.messageStore;
        final int updated = table.dbHelper.getWritableDatabase().update(table.tableName, values, "dialogId = ? ", new String[]{dialogId});
        String str = "Updated %d messages on DB with state %s";
        Logger.debug("AmsMessages", String.format(Locale.ENGLISH, str, updated, this.state), null);
        // Called even when no rows were updated.
        messages.b(dialogId);
    }
}
