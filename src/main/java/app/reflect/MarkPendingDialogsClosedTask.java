/*
 * Closes every pending dialog of one brand in the database by changing its stored state from
 * PENDING to CLOSE, then logs how many rows changed.
 */
package app.reflect;

import android.content.ContentValues;

import com.evdedex.api.response.types.DialogState;

import java.util.Locale;

public final class MarkPendingDialogsClosedTask implements Runnable {

        private DialogCache repository;
        private String brandId;

    @Override
	    public final void run() {
			int updatedRows;
			TableBase tableBase = this.repository;
			String brandId = this.brandId;
			ContentValues contentValues = new ContentValues();
			contentValues.put("state", Integer.valueOf(DialogState.CLOSE.ordinal()));
			TableStore store = tableBase.store;
			// The arguments match the placeholders in order: state ordinal first, then brand id.
			String[] whereArgs = {String.valueOf(DialogState.PENDING.ordinal()), brandId};
			// Only the database changes here; dialogs already in the cache keep their in-memory
			// state.
			updatedRows = store.dbHelper.getWritableDatabase().update(store.tableName, contentValues, "state =? AND brand_id = ?", whereArgs);
			Object[] formatArgs = new Object[1];
			formatArgs[0] = Integer.valueOf(updatedRows);
			// Locale.ENGLISH keeps the logged number in ASCII digits on any device locale.
			String format = String.format(Locale.ENGLISH, "Updated %d pending dialog as Closed on DB", formatArgs);
			Logger logger = Logger.instance;
			Logger.d("AmsDialogs", format, null);
		}

    public MarkPendingDialogsClosedTask(DialogCache dialogCache, String brandId) {
            this.repository = dialogCache;
            this.brandId = brandId;

    }
}
