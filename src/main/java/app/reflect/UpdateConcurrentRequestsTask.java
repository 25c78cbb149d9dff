/*
 * Adds a signed amount to a dialog's concurrent_requests_counter in the database by reading the
 * current value and writing back the sum.
 */
package app.reflect;

import android.content.ContentValues;
import android.database.Cursor;

public final class UpdateConcurrentRequestsTask implements Runnable {

        private DialogCache repository;
        private String dialogId;
        private int addedValue;

    @Override
    public final void run() {
		TableBase tableBase = this.repository;
		String[] selectionArgs = {this.dialogId};
		int addedValue = this.addedValue;
		String column = "concurrent_requests_counter";
		// Try-with-resources closes the cursor on every path and skips closing when the query
		// returns null.
		try (Cursor query = tableBase.store.query(new String[]{column}, "dialog_id = ? ", selectionArgs, null, null, null, null)) {
			int inProgress = 0;
			// When no row exists the base is 0, and the later update then matches no rows.
			if (query != null && query.moveToFirst()) {
				inProgress = query.getInt(query.getColumnIndex(column));
			}
			StringBuilder sb = new StringBuilder("update request for dialog in DB: ");
			sb.append(selectionArgs[0]);
			sb.append(", requests in progress: ");
			sb.append(inProgress);
			sb.append(" added value = ");
			sb.append(addedValue);
			String message = sb.toString();
			Logger logger = Logger.instance;
			Logger.d("AmsDialogs", message, null);
			ContentValues contentValues = new ContentValues();
			// addedValue may be negative: a counter of 2 with addedValue -1 is written back as 1.
			contentValues.put(column, Integer.valueOf(inProgress + addedValue));
			TableStore store = tableBase.store;
			String[] whereArgs = {String.valueOf(selectionArgs[0])};
			store.dbHelper.getWritableDatabase().update(store.tableName, contentValues, "dialog_id=?", whereArgs);
		}

    }

    public UpdateConcurrentRequestsTask(DialogCache dialogCache, String dialogId, int addedValue) {
            this.repository = dialogCache;
            this.dialogId = dialogId;
            this.addedValue = addedValue;

    }
}
