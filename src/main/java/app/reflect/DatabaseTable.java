package app.reflect;

import android.database.sqlite.SQLiteDatabase;

/** One table of the chat SDK's database: its name, how it is created and how it is upgraded. */
public interface DatabaseTable {
    String getName();

    String getTableName();

    String getCreateStatement();

    void onUpgrade(SQLiteDatabase db, int fromVersion, int currentVersion);
}
