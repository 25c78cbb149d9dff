/*
 * Describes the SQLite table "files", which records a file's preview, path, type, local URL, load
 * status and linked message row. getCreateStatement builds the schema, and onUpgrade uses it to
 * create the table.
 */
package com.evdedex.infra.database.tables;

import android.database.sqlite.SQLiteDatabase;

import app.reflect.DatabaseTable;

public final class FilesTable implements DatabaseTable {

    @Override
    public String getName() {
        return "FilesTable";
    }

    @Override
    public String getTableName() {
        return "files";
    }

    public enum LoadStatus {
        NOT_STARTED,
        PROCESSING,
        REQUESTING_URL,
        UPLOADING,
        DOWNLOADING,
        COMPLETED,
        FAILED,
        PREVIEW_ERROR,
        TOKEN_EXPIRED
    }

    @Override
    public String getCreateStatement() {
        StringBuilder sb = new StringBuilder();
        sb.append("create table " + getTableName() + "(");
        sb.append("_id integer primary key autoincrement,");
        sb.append("preview text,");
        sb.append("swiftPath text,");
        sb.append("fileType text,");
        sb.append("localUrl text,");
        sb.append("loadStatus integer,");
        sb.append("localUrlTimestamp big int,");
        // Rows inserted without this column get -1.
        sb.append("relatedMessageRowID integer default -1");
        sb.append(");");

        return sb.toString();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int fromVersion, int currentVersion) {
        // Databases at version 4 or later already hold the table. The create statement has no "if
        // not exists", so running it again on them would fail.
        if (fromVersion < 4) {
            db.execSQL(getCreateStatement());
        }
    }
}
