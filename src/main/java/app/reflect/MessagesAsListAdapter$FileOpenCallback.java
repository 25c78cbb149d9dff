/*
 * Finishes an image file load the same way as the file action callback. The difference is that the
 * sharing type comes from fileType lower-cased and looked up as a file extension. The loaded path,
 * or the stored name on error, is passed to onFileClicked.
 */
package app.reflect;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.messaging.background.filesharing.FileSharingType;
import com.evdedex.messaging.model.MessagingChatMessage;

final class MessagesAsListAdapter$FileOpenCallback implements ResultCallback5 {
    private MessagesAsListAdapter adapter;
    private String fileName;
    private FileRecord fileInfo;
    private MessagingChatMessage message;

    MessagesAsListAdapter$FileOpenCallback(MessagesAsListAdapter messagesAsListAdapter, String str, FileRecord fileRecord, MessagingChatMessage messagingChatMessage) {
        this.adapter = messagesAsListAdapter;
        this.fileName = str;
        this.fileInfo = fileRecord;
        this.message = messagingChatMessage;
    }

    @Override // app.reflect.ResultCallback5
    public final void onSuccess(Object obj) {
        String filePath = ((ChatDialog) obj).filePath;
        performFileAction(filePath);
    }

    @Override // app.reflect.ResultCallback5
    public final void onError(Throwable th) {
        Exception e = (Exception) th;
        performFileAction(this.fileName);
    }

    private void performFileAction(String str) {
        // Lower-casing, type lookup and the listener call share one try, so a failure in any of
        // them is logged and no file action happens.
        try {
            this.adapter.messageActionListener.onFileClicked(FileSharingType.getFileTypeFromExtension(this.fileInfo.fileType.toLowerCase()), this.fileInfo.localUrl, this.fileInfo.previewPath, this.message.b(), this.fileInfo.relativePath, str);
        } catch (Exception e) {
            Logger.error("MessagesAsListAdapter", ErrorCode.ERR_000000F2, "Failed to perform file action.", e);
        }
    }
}
