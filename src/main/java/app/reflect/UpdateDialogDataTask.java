/*
 * Writes caller-supplied column values to one dialog row, broadcasts the given dialog object as
 * updated and logs under the DIALOGS flow tag.
 */
package app.reflect;

import android.content.ContentValues;

import com.evdedex.infra.log.FlowTags;

public final class UpdateDialogDataTask implements Runnable {

        private DialogCache repository;
        private ContentValues values;
        private String dialogId;
        private ChatDialog dialog;

    @Override
	    public final void run() {
			TableBase tableBase = this.repository;
			ContentValues contentValues = this.values;
			String dialogId = this.dialogId;
			ChatDialog dialog = this.dialog;
			// String.valueOf turns a null dialog id into the text "null", which is then used as
			// the match value.
			String[] whereArgs = {String.valueOf(dialogId)};
			TableStore store = tableBase.store;
			store.dbHelper.getWritableDatabase().update(store.tableName, contentValues, "dialog_id=?", whereArgs);
			// The broadcast sends the passed dialog object, not the row read back from the
			// database, so the caller must keep both in step.
			DialogCache.broadcastDialogUpdate(dialog);
			StringBuilder sb = new StringBuilder("Updated new dialog's data in DB. Dialog: ");
			sb.append(dialogId);
			String message = sb.toString();
			Logger logger = Logger.instance;
			Logger.log("AmsDialogs", FlowTags.DIALOGS, message);
		}

    public UpdateDialogDataTask(DialogCache dialogCache, ContentValues contentValues, String dialogId, ChatDialog dialog) {
            this.repository = dialogCache;
            this.values = contentValues;
            this.dialogId = dialogId;
            this.dialog = dialog;

    }
}
