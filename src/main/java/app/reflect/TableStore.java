package app.reflect;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evdedex.infra.database.MessagingDatabase;

import java.util.List;

/** Reads and writes one table of the chat SDK's database. */
public final class TableStore {
    public final MessagingDatabase dbHelper;
    public final String tableName;

    public TableStore(String tableName) {
        this.dbHelper = MessagingDatabase.getInstance();
        this.tableName = tableName;
    }

    public final Cursor query(String[] columns, String selection, String[] selectionArgs, String groupBy, String having,
            String orderBy, String limit) {
        return dbHelper.getReadableDatabase().query(tableName, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    /** Runs SQL whose ? placeholders take the given values, in order. */
    public final Cursor rawQuery(String sql, Object... args) {
        String[] values = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = args[i] == null ? null : String.valueOf(args[i]);
        }
        return dbHelper.getReadableDatabase().rawQuery(sql, values);
    }

    public final Cursor rawQueryList(String sql, List<Object> args) {
        return rawQuery(sql, args.toArray());
    }

    /**
     * Updates the rows the selection finds with updateValues, or inserts insertValues when there
     * is none. Returns the row id of the row written, or -1 when nothing was.
     */
    public final long insertOrUpdate(ContentValues insertValues, ContentValues updateValues, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int updated = db.update(tableName, updateValues, selection, selectionArgs);
        if (updated > 0) {
            try (Cursor cursor = db.query(tableName, new String[]{"_id"}, selection, selectionArgs, null, null, null, "1")) {
                return cursor.moveToFirst() ? cursor.getLong(0) : -1L;
            }
        }
        return db.insert(tableName, null, insertValues);
    }
}
