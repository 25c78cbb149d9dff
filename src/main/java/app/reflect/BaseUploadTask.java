/*
 * Tracks one file upload through its states and reports each change. A subclass creates the send
 * command in uploader and then calls registerUploadCallbacks. When that command is ready, a URL is
 * requested, UrlCallback stores it and starts the transfer, and SwiftUploadCallback marks the task
 * COMPLETED or failed. Every setStatus call saves the status to the file row when one is known and
 * then publishes progress. status, fileRowId and uploadedBytes are shared with those callbacks,
 * which drop results once status is FAILED.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.infra.database.tables.FilesTable;
import com.evdedex.messaging.model.AmsMessages;

public abstract class BaseUploadTask {
    /**
     * Told of progress, failure and completion; when null, nobody is told.
     */
    public UploadListener listener;
    /**
     * Relative path set by UrlCallback; sendPublishImageRequest reads it, so it needs to be set
     * first.
     */
    String uploadUrl;
    /**
     * Upload timeout in milliseconds handed to UploadFileCommand; it stays 30000 unless the
     * constructor gets a non-null value.
     */
    int timeoutMs = 30000;

    /**
     * -1 means no file row is known yet, and setStatus then skips the database write and publishes
     * directly.
     */
    public long fileRowId = -1;
    public long uploadedBytes = -1;
    public FilesTable.LoadStatus status = FilesTable.LoadStatus.NOT_STARTED;
    public byte[] content = null;
    public SendFileCommand uploader;

    public abstract String getContentType();

    protected abstract ImageFileInfo getFileInfo();

    public abstract int getTaskId();

    public BaseUploadTask(Integer timeoutMs) {
        if (timeoutMs != null) {
            this.timeoutMs = timeoutMs.intValue();
        }
    }

    protected final void registerUploadCallbacks() {
        // uploader must be assigned before this call, since its listener is set here.
        uploader.setListener(new SendFileCommand.SendFileListener() {
            @Override
            public final void onReadyToSend() {
                setStatus(FilesTable.LoadStatus.REQUESTING_URL);
                StringBuilder sb = new StringBuilder();
                sb.append(BaseUploadTask.class.getSimpleName());
                sb.append(Thread.currentThread());
                String tag = sb.toString();
                Intrinsics.checkNotNull(tag, "");
                Intrinsics.checkNotNull("generateUrlRunnable", "");
                Logger.info(tag, "generateUrlRunnable", null);
                UrlRequestQueue instance = UrlRequestQueue.getInstance();
                ActionController actionController = FileSharingManager.getInstance().core;
                instance.enqueue(new GetUrlForUploadRequest(actionController, getFileInfo().getBrandId(), getContent().length, getFileInfo().getFileTypeExtension(), new UrlCallback(BaseUploadTask.this)));
            }

            @Override
            public final void onProgress(long uploadedBytes, long fileId, boolean uploading) {
                // Progress updates carry the row id, so a later setStatus can write to that row.
                BaseUploadTask.this.fileRowId = fileId;
                BaseUploadTask.this.uploadedBytes = uploadedBytes;
                if (BaseUploadTask.this.listener != null) {
                    BaseUploadTask.this.listener.onTaskStateChanged(uploading);
                }
            }
        });
    }

    public final void cancel() {
        if (uploader != null) {
            // The cancel call is posted to the event bus rather than made here, and the lambda
            // reads uploader when it runs.
            EventBus.post(() -> uploader.cancel());
        }
    }

    public final void onConnectionAvailable() {
        StringBuilder sb = new StringBuilder();
        sb.append(BaseUploadTask.class.getSimpleName());
        sb.append(Thread.currentThread());
        String tag = sb.toString();
        Intrinsics.checkNotNull(tag, "");
        Intrinsics.checkNotNull("onConnectionAvailable", "");
        Logger.info(tag, "onConnectionAvailable", null);
        // Only a task that has not started reacts, and uploader must already exist because it is
        // used without a null check.
        if (status == FilesTable.LoadStatus.NOT_STARTED) {
            setStatus(FilesTable.LoadStatus.PROCESSING);
            uploader.updateDialogId();
        }
    }

    public final void onConnectionUnavailable() {
        onUploadFailed(new Exception("Failed to upload. connection unavailable"));
    }

    /**
     * Fails the command's message, then sets FAILED so that later URL and transfer callbacks drop
     * their results, and only then tells the listener.
     */
    protected final void onUploadFailed(Throwable cause) {
        Logger.info(BaseUploadTask.class.getSimpleName(), "onUploadFailed. ", cause);
        SendFileCommand sendFileCommand = uploader;
        if (sendFileCommand != null) {
            sendFileCommand.failMessage();
        }
        setStatus(FilesTable.LoadStatus.FAILED);
        if (listener != null) {
            listener.onUploadFailed(this, cause);
        }
    }

    private void requestPublish() {
        AmsMessages amsMessages = FileSharingManager.getInstance().core.messages;
        long uploaded = uploadedBytes;
        long rowId = fileRowId;
        // The progress values are copied into locals, so the publish carries them as they stood at
        // this call.
        EventBus.post(new ScheduledTask(new AsyncLoader<>(new PublishFileTask(amsMessages, uploaded, rowId))));
    }

    public final void sendPublishImageRequest() {
        StringBuilder sb = new StringBuilder();
        sb.append(BaseUploadTask.class.getSimpleName());
        sb.append(Thread.currentThread());
        String tag = sb.toString();
        Intrinsics.checkNotNull(tag, "");
        Intrinsics.checkNotNull("sending PublishImage request..", "");
        Logger.info(tag, "sending PublishImage request..", null);
        // Depends on uploadUrl from UrlCallback; UploadFinishedRunnable calls this only for
        // COMPLETED tasks.
        uploader.setBase64Content(uploadUrl, getFileInfo().getFileTypeExtension(), getContentType());
        SendFileCommand sendFileCommand = uploader;
        RequestParams requestParams = getFileInfo().getRequestParams();
        // Clears any earlier failure flag before the command is sent again.
        sendFileCommand.isFailed = false;
        sendFileCommand.conversationNotifier = requestParams;
        uploader.send();
    }

    public final void setStatus(FilesTable.LoadStatus newStatus) {
        status = newStatus;
        StringBuilder sb = new StringBuilder();
        sb.append(BaseUploadTask.class.getSimpleName());
        sb.append(Thread.currentThread());
        String message = "set file status: " + newStatus + " mFileRowId = " + fileRowId;
        String tag = sb.toString();
        Intrinsics.checkNotNull(tag, "");
        Intrinsics.checkNotNull(message, "");
        Logger.info(tag, message, null);
        // With a known row, the status is saved first and TaskCompletionCallback publishes after
        // the write; otherwise publishing happens at once.
        if (fileRowId != -1) {
            FileRepository fileRepository = FileSharingManager.getInstance().core.fileRepository;
            long rowId = fileRowId;
            FilesTable.LoadStatus loadStatus = status;
            TaskCompletionCallback callback = new TaskCompletionCallback(this);
            EventBus.post(new UpdateFileStatusTask(fileRepository, loadStatus, rowId, callback));
            return;
        }
        requestPublish();
    }

    final void publishFile() {
        requestPublish();
    }

    public final String getUploadId() {
        // This is null until a subclass has created the send command.
        MessageSender messageSender = uploader;
        if (messageSender != null) {
            return messageSender.getEventId();
        }
        return null;
    }

    protected abstract byte[] getContent();
}
