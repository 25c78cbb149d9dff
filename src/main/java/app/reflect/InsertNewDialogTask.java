/*
 * Inserts a fully built dialog into the dialogs table, then tells listeners twice: once through
 * DialogCache.broadcastDialogUpdate and once with a local broadcast carrying the dialog's target
 * id and dialog id.
 */
package app.reflect;

import android.content.ContentValues;
import android.os.Bundle;

public final class InsertNewDialogTask implements Runnable {

        private DialogCache repository;
        private ChatDialog dialog;

    @Override
	    public final void run() {
			TableBase tableBase = this.repository;
			ChatDialog dialog = this.dialog;
			TableStore store = tableBase.store;
			// toContentValues supplies every column, unlike the pending and placeholder inserts,
			// which set columns one by one.
			ContentValues values = DialogCache.toContentValues(dialog);
			store.dbHelper.getWritableDatabase().insert(store.tableName, null, values);
			StringBuilder sb = new StringBuilder("Created new current dialog with ID: ");
			sb.append(dialog.dialogId);
			String message = sb.toString();
			Logger logger = Logger.instance;
			Logger.i("AmsDialogs", message, null);
			DialogCache.broadcastDialogUpdate(dialog);
			Bundle mBundle = new Bundle();
			mBundle.putString("KEY_DIALOG_TARGET_ID", dialog.targetId);
			mBundle.putString("DIALOG_ID", dialog.dialogId);
			String prefix = "Sending dialog update with : ";
			StringBuilder sb2 = new StringBuilder(prefix);
			sb2.append(mBundle);
			String updateMessage = sb2.toString();
			Logger logger2 = Logger.instance;
			Logger.d("AmsDialogs", updateMessage, null);
			// Receivers read the ids under the keys "KEY_DIALOG_TARGET_ID" and "DIALOG_ID".
			LocalBroadcastSender.sendBroadcastWithExtras("BROADCAST_UPDATE_NEW_DIALOG_MSG", mBundle);
		}

    public InsertNewDialogTask(DialogCache dialogCache, ChatDialog dialog) {
            this.repository = dialogCache;
            this.dialog = dialog;

    }
}
