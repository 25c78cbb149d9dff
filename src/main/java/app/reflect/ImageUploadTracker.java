package app.reflect;

import android.database.Cursor;

import com.evdedex.infra.database.tables.FilesTable;

/**
 * Tells the offline-message store which message rows have an image still uploading, so that they
 * are not sent again while the upload runs.
 */
public final class ImageUploadTracker {
    private final ActionController controller;

    public ImageUploadTracker(ActionController controller) {
        this.controller = controller;
    }

    /** The message row ids whose file is uploading, comma-separated; empty when there are none. */
    public final String getUploadingRowIds() {
        StringBuilder ids = new StringBuilder();
        try (Cursor cursor = controller.fileRepository.store.rawQuery(
                "SELECT relatedMessageRowID FROM files WHERE loadStatus=?",
                String.valueOf(FilesTable.LoadStatus.UPLOADING.ordinal()))) {
            while (cursor != null && cursor.moveToNext()) {
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(cursor.getLong(0));
            }
        }
        return ids.toString();
    }
}
