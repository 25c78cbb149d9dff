/*
 * Opens the chat SDK's SQLite database through one lazily made, process-wide helper. onCreate
 * builds the four tables of CREATE and then each DatabaseTable in tables. onUpgrade hands the old
 * and new version only to those DatabaseTable entries, so the CREATE tables get no upgrade step
 * here.
 */
package com.evdedex.infra.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evdedex.infra.Infra;
import com.evdedex.infra.database.tables.FilesTable;

import app.reflect.DatabaseTable;

/**
 * The chat SDK's database: messages, dialogs, conversations, users and files of every brand the
 * app talks to, one instance per process.
 */
public final class MessagingDatabase extends SQLiteOpenHelper {
    private static final String NAME = "lp_infra_tables.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file. A file at 3 opened with
     * 4 makes onUpgrade run with 3 and 4, while a new file gets onCreate instead.
     */
    private static final int VERSION = 4;
    private static MessagingDatabase instance;

    private static final String[] CREATE = {
        "create table messages(_id integer primary key autoincrement, eventId text unique, originatorId text,"
            + " encryptVer integer, serverSequence integer, dialogId text, text text, contentType text, type integer,"
            + " status integer, timeStamp big int, metadata text);",
        "create table dialogs(_id integer primary key autoincrement, dialog_id text unique, conversation_id text,"
            + " brand_id text, target_id text, dialog_type text, channel_type text, state integer, assigned_agent_id text,"
            + " request_id big int, ttr_type integer, close_reason integer, start_timestamp big int, end_timestamp big int,"
            + " csat_status integer, unread_msg_count integer, last_server_sequence integer default -1,"
            + " concurrent_requests_counter integer default 0);",
        "create table conversations(_id integer primary key autoincrement, conversation_id text unique, brand_id text,"
            + " target_id text, state integer, ttr_type integer, assigned_agent_id text, request_id big int,"
            + " close_reason integer, start_timestamp big int, end_timestamp big int, csat_status integer,"
            + " unread_msg_count integer, last_server_sequence integer default -1, concurrent_requests_counter integer default 0);",
        "create table users(_id integer primary key autoincrement, originatorId text unique, brandId text, encryptVer integer,"
            + " firstName text, lastName text, nickname text, profileImage text, coverImage text, phoneNumber text,"
            + " email text, description text, userType integer, requestId big int);"
    };

    /**
     * Tables that supply their own create statement and upgrade steps; an entry added here is made
     * on a new database and takes part in every upgrade.
     */
    private final DatabaseTable[] tables = {new FilesTable()};

    private MessagingDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    /**
     * Synchronized so two threads can't each make a helper. The first call reads the application
     * context from Infra.instance, so that has to be set before any database use.
     */
    public static synchronized MessagingDatabase getInstance() {
        if (instance == null) {
            instance = new MessagingDatabase(Infra.instance.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the file has no database yet, so a change to a CREATE statement reaches
        // existing installs only through onUpgrade.
        for (String statement : CREATE) {
            db.execSQL(statement);
        }
        for (DatabaseTable table : tables) {
            db.execSQL(table.getCreateStatement());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (DatabaseTable table : tables) {
            table.onUpgrade(db, oldVersion, newVersion);
        }
    }
}
