/*
 * Deletes the stored dialog rows of one target whose state is closed, and returns the number of
 * rows removed when its loader runs execute.
 */
package app.reflect;

import androidx.annotation.NonNull;

import com.evdedex.api.response.types.DialogState;

public final class DeleteClosedDialogsTask implements AsyncLoader.Task {

    private DialogCache cache;
    private String targetId;
    private String whereClause;
    private String[] whereArgs;

    public DeleteClosedDialogsTask(@NonNull DialogCache cache, @NonNull String targetId) {
        this.cache = cache;
        this.targetId = targetId;
        this.whereClause = "target_id=? and state=?";
        // State is stored as the enum ordinal, so the second argument is CLOSE's ordinal as text.
        this.whereArgs = new String[]{targetId,  String.valueOf(DialogState.CLOSE.ordinal())};
    }

    @Override
    public final Object execute() {
        return cache.store.dbHelper.getWritableDatabase().delete(cache.store.tableName, whereClause, whereArgs);

    }
}
