/*
 * Deletes every stored dialog row of one target, whatever its state, and returns the deleted row
 * count when its loader runs execute.
 */
package app.reflect;

import androidx.annotation.NonNull;

public final class DeleteDialogsByTargetTask implements AsyncLoader.Task  {

    private DialogCache cache;
    private String targetId;
    private String whereClause;
    private String[] whereArgs;

    public DeleteDialogsByTargetTask(@NonNull DialogCache cache, @NonNull String targetId) {
        this.cache = cache;
        this.targetId = targetId;
        this.whereClause = "target_id=?";
        // The target id is bound as a parameter, not joined into the clause.
        this.whereArgs = new String[]{targetId};
    }

    @Override
    public final Object execute() {

        return cache.store.dbHelper.getWritableDatabase().delete(cache.store.tableName, whereClause, whereArgs);

    }
}
