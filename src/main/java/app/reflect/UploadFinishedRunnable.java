/*
 * Sends finished uploads to the conversation in the order they were queued. If the network is up
 * but the socket for the key is closed, the finishing task is failed instead. Otherwise each
 * completed task at the head of the manager's pending list is published and its send command is
 * run. Once the list is drained, the manager processes its upload queue.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.infra.database.tables.FilesTable;

import java.util.Iterator;

public final class UploadFinishedRunnable implements Runnable {
    private UploadTaskCallback sender;
    private String taskKey;
    private BaseUploadTask task;

    public UploadFinishedRunnable(UploadTaskCallback callback, String key, BaseUploadTask uploadTask) {
        sender = callback;
        taskKey = key;
        task = uploadTask;
    }

    @Override
    public final void run() {
        UploadTaskCallback callback = sender;
        String key = taskKey;
        BaseUploadTask uploadTask = task;
        // With no network this check is false, so the loop below still runs.
        if (ConnectionMonitor.isNetworkAvailable() && callback.manager.isSocketClosedFor(key)) {
            String message = "onUploadFinishedSuccessfully: Socket is closed, Failing Message. " + uploadTask.getUploadId();
            String tag = "FileSharingManager";
            Intrinsics.checkNotNull(tag, "");
            Intrinsics.checkNotNull(message, "");
            Logger.error(tag, message, null);
            callback.onUploadFailed(uploadTask, new Exception("No open socket"));
        } else {
            // Send completed uploads in queue order; stop at the first one still in progress
            Iterator it = callback.manager.pendingUploads.iterator();
            // Example: for pending [A COMPLETED, B UPLOADING, C COMPLETED], A is sent and removed,
            // then B stops the loop, and B and C wait for a later run.
            while (it.hasNext()) {
                BaseUploadTask pendingTask = (BaseUploadTask) it.next();
                if (pendingTask.status == FilesTable.LoadStatus.COMPLETED) {
                    String message = "onUploadFinishedSuccessfully: isUploadCompleted, sending message " + pendingTask.getUploadId();
                    Intrinsics.checkNotNull("FileSharingManager", "");
                    Intrinsics.checkNotNull(message, "");
                    Logger.info("FileSharingManager", message, null);
                    pendingTask.sendPublishImageRequest();
                    callback.manager.pendingUploads.remove(pendingTask);
                    int taskId = pendingTask.getTaskId();
                    String sendingMessage = "sending message " + pendingTask.getUploadId() + " currentTaskId = " + taskId;
                    Intrinsics.checkNotNull("FileSharingManager", "");
                    Intrinsics.checkNotNull(sendingMessage, "");
                    Logger.info("FileSharingManager", sendingMessage, null);
                    // sendCommands must hold an entry for the task id, and that entry is removed
                    // after sending so the command runs once.
                    callback.manager.sendCommands.get(taskId).send();
                    callback.manager.sendCommands.remove(taskId);
                } else {
                    String message = "onUploadFinishedSuccessfully: isUploadCompleted, waiting for earlier messages... " + pendingTask.getUploadId();
                    Intrinsics.checkNotNull("FileSharingManager", "");
                    Intrinsics.checkNotNull(message, "");
                    Logger.info("FileSharingManager", message, null);
                    // Returning here also skips processUploadQueue until the earlier upload
                    // finishes.
                    return;
                }
            }
            callback.manager.processUploadQueue();
        }
    }
}
