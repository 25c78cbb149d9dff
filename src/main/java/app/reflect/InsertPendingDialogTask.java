/*
 * Inserts a pending dialog row by filling the caller's ContentValues with the dialog's ids, state,
 * type and request id plus fresh defaults, then broadcasts the dialog update.
 */
package app.reflect;

import android.content.ContentValues;

public final class InsertPendingDialogTask implements Runnable {

        private DialogCache repository;
        private ContentValues values;
        private ChatDialog dialog;

    @Override
	    public final void run() {
			TableBase tableBase = this.repository;
			ContentValues contentValues = this.values;
			ChatDialog dialog = this.dialog;
			// These puts write into the object passed to the constructor, so the caller's
			// ContentValues is changed and any same-named keys it held are overwritten.
			contentValues.put("dialog_id", dialog.dialogId);
			contentValues.put("conversation_id", dialog.conversationId);
			contentValues.put("brand_id", dialog.brandId);
			contentValues.put("target_id", dialog.targetId);
			contentValues.put("state", Integer.valueOf(dialog.state.ordinal()));
			contentValues.put("ttr_type", Integer.valueOf(dialog.ttrType.ordinal()));
			contentValues.put("assigned_agent_id", "");
			contentValues.put("request_id", Long.valueOf(dialog.requestId));
			// A new pending dialog starts at server sequence 0 and an unread count of -1.
			contentValues.put("last_server_sequence", Long.valueOf(0L));
			contentValues.put("unread_msg_count", Integer.valueOf(-1));
			// Start time is the insert moment from the device clock, not a value from the dialog.
			contentValues.put("start_timestamp", Long.valueOf(System.currentTimeMillis()));
			TableStore store = tableBase.store;
			store.dbHelper.getWritableDatabase().insert(store.tableName, null, contentValues);
			StringBuilder sb = new StringBuilder("create New Pending Dialog - temp ID = ");
			sb.append(dialog.dialogId);
			String message = sb.toString();
			Logger logger = Logger.instance;
			Logger.d("AmsDialogs", message, null);
			DialogCache.broadcastDialogUpdate(dialog);
		}

    public InsertPendingDialogTask(DialogCache dialogCache, ContentValues contentValues, ChatDialog dialog) {
            this.repository = dialogCache;
            this.values = contentValues;
            this.dialog = dialog;

    }
}
