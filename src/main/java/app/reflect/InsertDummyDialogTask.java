/*
 * Inserts a placeholder dialog row for a brand before its first message, using fixed defaults for
 * state, type and counters together with the given ids, sequence and start time. It only writes
 * the database and logs; it does not touch the in-memory cache or broadcast anything.
 */
package app.reflect;

import android.content.ContentValues;

import com.evdedex.api.response.types.DialogState;
import com.evdedex.api.response.types.TTRType;

public final class InsertDummyDialogTask implements Runnable {

        private DialogCache repository;
        private String brandId;
        private String dialogId;
        private String conversationId;
        private long lastServerSequence;
        private long startTimestamp;

    @Override
	    public final void run() {
			TableBase tableBase = this.repository;
			String brandId = this.brandId;
			String dialogId = this.dialogId;
			String conversationId = this.conversationId;
			long lastServerSequence = this.lastServerSequence;
			long startTimestamp = this.startTimestamp;
			ContentValues contentValues = new ContentValues();
			contentValues.put("brand_id", brandId);
			// The target id is set to the brand id for this placeholder row.
			contentValues.put("target_id", brandId);
			contentValues.put("dialog_id", dialogId);
			contentValues.put("conversation_id", conversationId);
			// Enums are stored by ordinal, so reordering DialogState or TTRType constants would
			// change what stored rows mean.
			contentValues.put("state", Integer.valueOf(DialogState.LOCKED.ordinal()));
			contentValues.put("ttr_type", Integer.valueOf(TTRType.NORMAL.ordinal()));
			// Agent id is empty and request id and unread count are written as -1.
			contentValues.put("assigned_agent_id", "");
			contentValues.put("request_id", Integer.valueOf(-1));
			contentValues.put("last_server_sequence", Long.valueOf(lastServerSequence));
			contentValues.put("unread_msg_count", Integer.valueOf(-1));
			contentValues.put("start_timestamp", Long.valueOf(startTimestamp));
			TableStore store = tableBase.store;
			store.dbHelper.getWritableDatabase().insert(store.tableName, null, contentValues);
			StringBuilder sb = new StringBuilder("created dummy dialog for first message- startTime = ");
			sb.append(startTimestamp);
			String message = sb.toString();
			Logger logger = Logger.instance;
			Logger.d("AmsDialogs", message, null);
		}

    public InsertDummyDialogTask(DialogCache dialogCache, String brandId, String dialogId, String conversationId, long lastServerSequence, long startTimestamp) {
            this.repository = dialogCache;
            this.brandId = brandId;
            this.dialogId = dialogId;
            this.conversationId = conversationId;
            this.lastServerSequence = lastServerSequence;
            this.startTimestamp = startTimestamp;

    }
}
