/*
 * Stores a new last server sequence for one dialog in the database, raises the in-memory value
 * only if it grows, then broadcasts the dialog.
 */
package app.reflect;

import android.content.ContentValues;

public final class UpdateLastServerSequenceTask implements Runnable {

        private DialogCache repository;
        private int sequence;
        private ChatDialog dialog;

    @Override
	    public final void run() {
			TableBase tableBase = this.repository;
			int sequence = this.sequence;
			ChatDialog dialog = this.dialog;
			ContentValues contentValues = new ContentValues();
			contentValues.put("last_server_sequence", Integer.valueOf(sequence));
			TableStore store = tableBase.store;
			// The database value is written unconditionally, even when it is lower than the
			// current one.
			int update = store.dbHelper.getWritableDatabase().update(store.tableName, contentValues, "dialog_id=?", new String[]{dialog.dialogId});
			StringBuilder sb = new StringBuilder("update sequence in db ");
			sb.append(sequence);
			sb.append(" for ");
			sb.append(dialog.dialogId);
			sb.append(" without gap. updated rows = ");
			sb.append(update);
			String message = sb.toString();
			Logger logger = Logger.instance;
			Logger.d("AmsDialogs", message, null);
			// The in-memory value only moves forward: with 10 cached and sequence 8, the database
			// holds 8 while the dialog keeps 10.
			if (sequence > dialog.lastServerSequence) {
				dialog.lastServerSequence = sequence;
			}
			DialogCache.broadcastDialogUpdate(dialog);
		}

    public UpdateLastServerSequenceTask(DialogCache dialogCache, int sequence, ChatDialog dialog) {
            this.repository = dialogCache;
            this.sequence = sequence;
            this.dialog = dialog;

    }
}
