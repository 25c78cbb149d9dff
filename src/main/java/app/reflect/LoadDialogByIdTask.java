/*
 * Loads a single dialog by its dialog id, returning null unless exactly one row matches.
 */
package app.reflect;

import android.database.Cursor;

import java.util.ArrayList;

public final class LoadDialogByIdTask implements AsyncLoader.Task {

        private DialogCache repository;
        private String dialogId;

    @Override
	    public final Object execute() {
			TableBase tableBase = this.repository;
			String dialogId = this.dialogId;
			ArrayList parseDialogs;
			Cursor rawQuery = tableBase.store.rawQuery("select * from dialogs where dialog_id = ?", new Object[]{dialogId});
			if (rawQuery != null) {
				parseDialogs = DialogCache.parseDialogs(rawQuery);
			} else {
				parseDialogs = null;
			}
			// Zero rows and duplicate rows both give null; for example two rows with the same
			// dialog_id make size 2, so nothing is returned.
			return (parseDialogs == null || parseDialogs.size() != 1) ? null : (ChatDialog) parseDialogs.get(0);
				}

    public LoadDialogByIdTask(DialogCache dialogCache, String dialogId) {
            this.repository = dialogCache;
            this.dialogId = dialogId;

    }
}
