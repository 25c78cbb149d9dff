/*
 * Reads the stored messages matched by a selection built from the brand id and the PENDING and
 * QUEUED states. The selection arguments come from the dialog id, the brand id and the
 * ConversationState.CLOSE ordinal. Each matched message is reported to the listener as an ERROR
 * row while the cursor is open. A single update then sets their status to ERROR, reusing the same
 * selection and arguments so it writes the rows that were read.
 */
package app.reflect;

import android.content.ContentValues;
import android.database.Cursor;

import com.evdedex.api.response.types.ConversationState;
import com.evdedex.messaging.model.AmsMessages;
import com.evdedex.messaging.model.MessagingChatMessage;

import java.util.Locale;

public final class MarkPendingMessagesErrorTask implements Runnable {

    private AmsMessages messages;
    private String dialogId;

    public MarkPendingMessagesErrorTask(AmsMessages messages, String dialogId) {
        this.messages = messages;
        this.dialogId = dialogId;
    }

    @Override
    public final void run() {
        // The brand id comes from FileSharingManager's core, not from this messages object.
        String brandId = FileSharingManager.getInstance().core.c();
        String[] args = AmsMessages.e(dialogId, brandId, String.valueOf(ConversationState.CLOSE.ordinal()));
        String selection = AmsMessages.d(brandId, MessagingChatMessage.MessageState.PENDING, MessagingChatMessage.MessageState.QUEUED);
        Cursor c = messages.messageStore.query(null, selection, args, null, null, null, null);
        if (c != null) {
            try {
                // An empty result returns here once finally has closed the cursor, so no update
                // runs and nothing is logged.
                if (c.getCount() != 0) {
                    if (c.moveToFirst()) {
                        do {
                            Object[] cursorArgs = {c};
                            int seed = CallSeed.next();
                            int seed1 = CallSeed.next();
                            int seed2 = CallSeed.next();
                            // indirect call into AmsMessages that reads a message from the cursor
                            MessagingChatMessage curMessage = (MessagingChatMessage) AmsMessages.c(cursorArgs, seed1,
                                    CallSeed.next(), -1848991541, seed2, seed, 1848991552);
                            // Only the in-memory message is set to ERROR here. The stored row
                            // changes in the bulk update below.
                            curMessage.h = MessagingChatMessage.MessageState.ERROR;
                            // The row id is read at the current cursor position and passed with
                            // the message to messages.b, whose result goes to the listener.
                            long messageRowId = c.getLong(c.getColumnIndex("_id"));
                            AmsMessages.b listener = messages.d;
                            (listener != null ? listener : messages.g).d(messages.b(messageRowId, curMessage, -1L));
                        } while (c.moveToNext());
                    }
                } else {
                    return;
                }
            } finally {
                c.close();
            }
            // Reached only when the cursor was non-null and had rows.
            ContentValues values = new ContentValues();
            values.put("status", Integer.valueOf(MessagingChatMessage.MessageState.ERROR.ordinal()));
            DbTable table = messages.messageStore;
            final int updated = table.dbHelper.getWritableDatabase().update(table.tableName, values, selection, args);
            String str = "Updated %d messages on DB with state %s";
            Logger.debug("AmsMessages", String.format(Locale.ENGLISH, str, updated, MessagingChatMessage.MessageState.ERROR), null);
        }
    }
}
