/*
 * Callbacks for file sharing in a conversation: show or hide the picker, an attachment added or
 * removed, transfer progress with progress, total and id, and an upload cancelled or finished.
 */
package app.reflect;

import com.evdedex.messaging.background.filesharing.FileSharingType;

public interface FileSharingCallbacks {
    void hideFilePicker();

    void showFilePicker();

    void onAttachmentAdded(DateRange attachment);

    void onAttachmentRemoved(AppointmentInfo attachment);

    void onFileTransferProgress(FileSharingType type, String fileName, String filePath, long progress, long total, String id);

    void onUploadCancelled();

    void onUploadFinished();
}
