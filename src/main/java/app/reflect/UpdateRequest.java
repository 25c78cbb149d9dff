package app.reflect;

import android.content.ContentValues;

/** One UPDATE of the messages table: the values to set and the rows they go to. */
public final class UpdateRequest {
    public final ContentValues values;
    public final String whereClause;
    public final String[] whereArgs;

    public UpdateRequest(ContentValues values, String whereClause, String[] whereArgs) {
        this.values = values;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }
}
