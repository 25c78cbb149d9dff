/*
 * Deletes one dialog row by brand and dialog id, then drops the same dialog from the in-memory
 * dialogsById map and logs it, returning null as the task result.
 */
package app.reflect;

public final class DeleteDialogTask implements AsyncLoader.Task {

        private DialogCache repository;
        private String brandId;
        private String dialogId;

    @Override
	    public final Object execute() {
			DialogCache dialogCache = this.repository;
			// The two entries fill the two placeholders in order: brand first, then dialog id.
			String[] whereArgs = new String[2];
			whereArgs[0] = this.brandId;
			String dialogId = whereArgs[1] = this.dialogId;
			TableStore store = dialogCache.store;
			store.dbHelper.getWritableDatabase().delete(store.tableName, "brand_id = ? AND dialog_id = ?", whereArgs);
			// The map is keyed by dialog id, so a dialog that was never cached yields null here
			// and is logged as "null".
			ChatDialog dialog = (ChatDialog) dialogCache.dialogsById.remove(dialogId);
			StringBuilder sb = new StringBuilder("Finished removing dialog. Dialog: ");
			sb.append(dialog);
			String message = sb.toString();
			Logger logger = Logger.instance;
			Logger.d("AmsDialogs", message, null);
			return null;
		}

    public DeleteDialogTask(DialogCache dialogCache, String brandId, String dialogId) {
            this.repository = dialogCache;
            this.brandId = brandId;
            this.dialogId = dialogId;

    }
}
