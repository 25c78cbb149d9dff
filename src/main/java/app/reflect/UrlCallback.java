/*
 * Handles the reply to a URL request. It stores the returned relative path on the task, saves it
 * to the file row, and starts the transfer to that URL unless the task has already failed.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.infra.database.tables.FilesTable;

import java.util.List;

final class UrlCallback implements UrlGenerationCallback {
    private BaseUploadTask task;

    UrlCallback(BaseUploadTask task2) {
        task = task2;
    }

    @Override
    public final void onUrlGenerated(GenerateUrlResponse response) {
        StringBuilder sb = new StringBuilder();
        sb.append(BaseUploadTask.class.getSimpleName());
        sb.append(Thread.currentThread());
        String message = "URL ready!!" + response.relativePath;
        String tag = sb.toString();
        Intrinsics.checkNotNull(tag, "");
        Intrinsics.checkNotNull(message, "");
        Logger.info(tag, message, null);
        task.uploadUrl = response.relativePath;
        FileRepository fileRepository = FileSharingManager.getInstance().core.fileRepository;
        Long l = task.fileRowId;
        String url = task.uploadUrl;
        // The URL is saved even for a FAILED task; only the transfer below is skipped.
        EventBus.post(new UpdateFileUrlTask(fileRepository, url, l));
        if (task.status != FilesTable.LoadStatus.FAILED) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(BaseUploadTask.class.getSimpleName());
            sb2.append(Thread.currentThread());
            String tag2 = sb2.toString();
            Intrinsics.checkNotNull(tag2, "");
            Intrinsics.checkNotNull("uploading to swift..", "");
            Logger.info(tag2, "uploading to swift..", null);
            // Setting UPLOADING also saves the status and publishes progress through setStatus.
            task.setStatus(FilesTable.LoadStatus.UPLOADING);
            String swiftDomain = task.getFileInfo().getSwiftDomain();
            String uploadUrl = task.uploadUrl;
            List<String> list = task.getFileInfo().getRequestParams().headers;
            BaseUploadTask uploadTask = task;
            SwiftUploadCallback swiftUploadCallback = new SwiftUploadCallback(uploadTask);
            // Query params come from the response and headers from the request params, and the
            // task's timeout bounds the transfer.
            new UploadFileCommand(swiftDomain, uploadUrl, response.queryParams, list, swiftUploadCallback, uploadTask.getContent(), uploadTask.timeoutMs).execute();
        }
    }

    @Override
    public final void onError(String str) {
        if (task.status != FilesTable.LoadStatus.FAILED) {
            // The error text is appended directly after the period, with no space.
            task.onUploadFailed(new Exception("failed to generate url." + str));
        }
    }
}
