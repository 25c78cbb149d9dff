/*
 * Runs as an AsyncLoader task: execute builds one row from the record's fields plus the owning
 * message's row id. It inserts that row into the file repository's table through its writable
 * database.
 */
package app.reflect;

import android.content.ContentValues;

/** Stores a file record for the message row it belongs to; gives the new file row id, or -1. */
public final class AddFileRecordTask implements AsyncLoader.Task<Long> {
    private final FileRepository repository;
    private final FileRecord record;
    private final long messageRowId;

    public AddFileRecordTask(FileRepository repository, FileRecord record, long messageRowId) {
        this.repository = repository;
        this.record = record;
        this.messageRowId = messageRowId;
    }

    @Override
    public Long execute() {
        ContentValues values = new ContentValues();
        values.put("preview", record.preview);
        values.put("fileType", record.fileType);
        values.put("localUrl", record.localUrl);
        values.put("swiftPath", record.swiftPath);
        // The status is stored as its enum ordinal, so reordering the enum's constants changes
        // what existing rows mean.
        values.put("loadStatus", record.loadStatus.ordinal());
        values.put("relatedMessageRowID", messageRowId);
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
        return repository.store.dbHelper.getWritableDatabase().insert(repository.store.tableName, null, values);
    }
}
