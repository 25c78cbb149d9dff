/*
 * Finds the newest OPEN or PENDING dialog for a target, stores it in the dialog cache and
 * broadcasts it as the current dialog.
 */
package app.reflect;

import com.evdedex.api.response.types.DialogState;

public final class SetCurrentDialogTask implements Runnable {

        private DialogCache repository;
        private String targetId;

    @Override
	    public final void run() {
			DialogCache dialogCache = this.repository;
			String targetId = this.targetId;
			// Because of "limit 1" the loop body runs at most once; with no open or pending dialog
			// nothing is cached or broadcast.
			for (ChatDialog dialog : dialogCache.parseDialogs(dialogCache.store.query(null, "target_id=? and state in (?, ?) order by _id desc limit 1", new String[]{targetId, String.valueOf(DialogState.OPEN.ordinal()), String.valueOf(DialogState.PENDING.ordinal())}, null, null, null, null))) {
				StringBuilder sb = new StringBuilder("Setting current dialog for ");
				sb.append(targetId);
				sb.append(". dialog id = ");
				sb.append(dialog.dialogId);
				String message = sb.toString();
				Logger logger = Logger.instance;
				Logger.d("AmsDialogs", message, null);
				ChatDialog cachedDialog = (ChatDialog) dialogCache.dialogsById.get(targetId);
				if (cachedDialog != null || dialog != null) {
					// putDialog runs before the broadcast so listeners reacting to the update can
					// already find the dialog in the cache.
					dialogCache.putDialog(dialog);
					DialogCache.broadcastDialogUpdate(dialog);
				}
			}
		}

    public SetCurrentDialogTask(DialogCache dialogCache, String targetId) {
            this.repository = dialogCache;
            this.targetId = targetId;

    }
}
