/*
 * Receives the result of one task's file transfer and turns it into COMPLETED or a failure.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.infra.database.tables.FilesTable;

final class SwiftUploadCallback implements ResultCallback<Object, Throwable> {
    private BaseUploadTask uploadedTask;

    SwiftUploadCallback(BaseUploadTask task) {
        uploadedTask = task;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A task that is already FAILED, for example through a lost connection, is left as it is,
        // and the listener hears nothing more.
        if (uploadedTask.status != FilesTable.LoadStatus.FAILED) {
            StringBuilder sb = new StringBuilder();
            sb.append(BaseUploadTask.class.getSimpleName());
            sb.append(Thread.currentThread());
            String tag = sb.toString();
            Intrinsics.checkNotNull(tag, "");
            Intrinsics.checkNotNull("uploading to swift succeeded!", "");
            Logger.info(tag, "uploading to swift succeeded!", null);
            uploadedTask.setStatus(FilesTable.LoadStatus.COMPLETED);
            if (uploadedTask.listener != null) {
                uploadedTask.listener.onUploadFinished(uploadedTask);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (uploadedTask.status != FilesTable.LoadStatus.FAILED) {
            // Only the cause's message is carried into the new exception, so the cause's stack
            // trace is not passed on.
            uploadedTask.onUploadFailed(new Exception("failed to upload to swift " + th.getMessage()));
        }
    }
}
