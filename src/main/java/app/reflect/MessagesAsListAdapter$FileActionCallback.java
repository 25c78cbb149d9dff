/*
 * Finishes a file load that a file message click started. It calls the adapter's action listener
 * with the file's sharing type, local URL, preview and relative paths, the message's b() value and
 * a file path. A successful load supplies the path from the returned ChatDialog, and a failed one
 * falls back to the name this callback was built with. Failures while reporting are logged, not
 * thrown.
 */
package app.reflect;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.messaging.background.filesharing.FileSharingType;
import com.evdedex.messaging.model.MessagingChatMessage;

final class MessagesAsListAdapter$FileActionCallback implements ResultCallback5 {
    private MessagesAsListAdapter adapter;
    private String fileName;
    private FileRecord fileInfo;
    private MessagingChatMessage message;

    MessagesAsListAdapter$FileActionCallback(MessagesAsListAdapter messagesAsListAdapter, String str, FileRecord fileRecord, MessagingChatMessage messagingChatMessage) {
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
        FileSharingType fileSharingType;
        try {
            // fileType must match a FileSharingType constant name exactly. Any other string, such
            // as a lower-case name, is logged and mapped to UNKNOWN.
            fileSharingType = FileSharingType.valueOf(this.fileInfo.fileType);
        } catch (IllegalArgumentException e) {
            FileSharingType fileSharingType2 = FileSharingType.UNKNOWN;
            Logger.error("MessagesAsListAdapter", ErrorCode.ERR_000000F3, "Unknown file sharing type: " + this.fileInfo.fileType, e);
            fileSharingType = fileSharingType2;
        }
        // Any exception from the listener call, including one raised because no listener is set,
        // is logged with its own error code and not rethrown.
        try {
            this.adapter.messageActionListener.onFileClicked(fileSharingType, this.fileInfo.localUrl, this.fileInfo.previewPath, this.message.b(), this.fileInfo.relativePath, str);
        } catch (Exception e2) {
            Logger.error("MessagesAsListAdapter", ErrorCode.ERR_000000F4, "Failed to perform file action.", e2);
        }
    }
}
