/*
 * Models one stored file attachment tied to a message row: its preview, type, local and remote
 * paths, and load status. New records start with load status NOT_STARTED. A copy constructor
 * attaches a database row id to an existing record, and a package-level constructor reads a record
 * back from a cursor. Equality and hashing both cover every field, loadStatus included.
 */
package app.reflect;

import android.database.Cursor;

import com.evdedex.infra.database.tables.FilesTable;

import java.util.Objects;

public final class FileRecord {
    public long fileRowId;
    public String preview;
    public String fileType;
    public String localUrl;
    public FilesTable.LoadStatus loadStatus;
    long relatedMessageRowId;
    public String swiftPath;

    public FileRecord(String preview, String fileType, String localUrl, String swiftPath, long relatedMessageRowId) {
        this.preview = preview;
        this.fileType = fileType;
        this.localUrl = localUrl;
        this.loadStatus = FilesTable.LoadStatus.NOT_STARTED;
        this.relatedMessageRowId = relatedMessageRowId;
        this.swiftPath = swiftPath;
    }

    /**
     * Copies the five constructor fields and adds the row id; loadStatus is reset to NOT_STARTED,
     * not copied from the source.
     */
    public FileRecord(FileRecord other, long fileRowId) {
        this(other.preview, other.fileType, other.localUrl, other.swiftPath, other.relatedMessageRowId);
        this.fileRowId = fileRowId;
    }

    FileRecord(Cursor cursor) {
        int fileRowIdIdx = cursor.getColumnIndex("file_row_id");
        // Handles cursors that expose file_row_id as well as those that have only _id;
        // getColumnIndex returns -1 when a column is absent, which selects the _id fallback.
        if (fileRowIdIdx != -1) {
            this.fileRowId = cursor.getLong(fileRowIdIdx);
        } else {
            this.fileRowId = cursor.getLong(cursor.getColumnIndex("_id"));
        }
        this.relatedMessageRowId = (long) cursor.getInt(cursor.getColumnIndex("relatedMessageRowID"));
        this.preview = cursor.getString(cursor.getColumnIndex("preview"));
        this.fileType = cursor.getString(cursor.getColumnIndex("fileType"));
        this.localUrl = cursor.getString(cursor.getColumnIndex("localUrl"));
        // loadStatus is stored as an ordinal of FilesTable.LoadStatus, so the value must be in
        // range and the enum order must stay fixed.
        this.loadStatus = FilesTable.LoadStatus.values()[cursor.getInt(cursor.getColumnIndex("loadStatus"))];
        this.swiftPath = cursor.getString(cursor.getColumnIndex("swiftPath"));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        FileRecord that = (FileRecord) other;
        if (this.fileRowId != that.fileRowId) {
            return false;
        }
        if (this.relatedMessageRowId != that.relatedMessageRowId) {
            return false;
        }
        if (!Objects.equals(this.preview, that.preview)) {
            return false;
        }
        if (!Objects.equals(this.swiftPath, that.swiftPath)) {
            return false;
        }
        if (!Objects.equals(this.fileType, that.fileType)) {
            return false;
        }
        if (!Objects.equals(this.localUrl, that.localUrl)) {
            return false;
        }
        if (this.loadStatus != that.loadStatus) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal records always hash alike; a
        // change of loadStatus alone changes the hash.
        Object rowId = Long.valueOf(this.fileRowId);
        Object preview = this.preview;
        Object swiftPath = this.swiftPath;
        Object fileType = this.fileType;
        Object localUrl = this.localUrl;
        Object relatedRowId = Long.valueOf(this.relatedMessageRowId);
        Object loadStatus = this.loadStatus;
        return Objects.hash(rowId, preview, swiftPath, fileType, localUrl, relatedRowId, loadStatus);
    }
}
