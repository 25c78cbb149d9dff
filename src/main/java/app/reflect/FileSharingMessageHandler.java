/*
 * Carries out the file-sharing manager's queued requests: message.what 4 is a timeout check, and
 * otherwise arg1 picks a new upload, a re-upload, a new download or deletion of local files, with
 * arg2 as the upload request id and the Bundle carrying brand, target, URIs and row ids. Uploads
 * and downloads are built from the manager's server domain, connection settings and per-type
 * timeouts. Each task gets a callback, is added to the manager's uploadTasks or downloadTasks, and
 * is started. Each new task restarts one shared timeout message, and if it fires while any task is
 * still listed, every task is aborted. Upload failures reach the callback registered under the
 * request id, while download failures are only logged.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.messaging.background.DownloadFileTask;
import com.evdedex.messaging.background.filesharing.FileSharingType;
import com.evdedex.messaging.exception.FileSharingException;

import io.reactivex.internal.operators.observable.ObservableReplay;

import java.io.File;
import java.util.ArrayList;

/**
 * Receives the messages the manager handles and applies each one to that manager, which is its
 * only state.
 */
public final class FileSharingMessageHandler
    implements MessageHandlerCallback
{
    private FileSharingManager2 manager;

    @Override
    public final void handleMessage(Message message)
    {
        FileSharingManager2 filesharingmanager2 = manager;
        Intrinsics.checkNotNull((Object)"FileSharingManager", "");
        Intrinsics.checkNotNull((Object)"onHandleMessage", "");
        Logger.debug("FileSharingManager", "onHandleMessage", null);
        // what == 4 is the delayed timeout message scheduled for every new task
        if(message.what == 4)
        {
            // The abort only happens while some upload or download is still listed; with both
            // lists empty a late timeout does nothing. Because the timer is shared, it counts from
            // the most recent new task, not from each task's own start.
            if(!filesharingmanager2.uploadTasks.isEmpty() || !filesharingmanager2.downloadTasks.isEmpty())
            {
                Intrinsics.checkNotNull((Object)"FileSharingManager", "");
                Intrinsics.checkNotNull((Object)"Timeout for sending files. aborting.", "");
                Logger.debug("FileSharingManager", "Timeout for sending files. aborting.", null);
                filesharingmanager2.abortAllTasks();
            }
            return;
        }
        // A missing fileSharingType key gives -1 and maps to UNKNOWN. Any other value is used as
        // an index into FileSharingType.values(), so the sender must store the type's ordinal.
        int typeIndex = message.getData().getInt("fileSharingType", -1);
        FileSharingType filesharingtype;
        if(typeIndex != -1)
            filesharingtype = FileSharingType.values()[typeIndex];
        else
            filesharingtype = FileSharingType.UNKNOWN;
        // arg1 chooses the request kind. For requests 1 and 2, arg2 is the request id that keys
        // uploadCallbacks.
        int requestType = message.arg1;
        // 1: new upload
        if(requestType == 1)
        {
            Bundle data = message.getData();
            String brandId = data.getString("brandId");
            String targetId = data.getString("targetId");
            Uri uri = Uri.parse(data.getString("uri"));
            String caption = data.getString("caption");
            boolean fromCamera = data.getBoolean("fileFromCamera", false);
            String uriMessage = new StringBuilder("runNewUploadFileTask: data.getString(FILE_URI) = ")
                    .append(data.getString("uri")).toString();
            Intrinsics.checkNotNull((Object)"FileSharingManager", "");
            Intrinsics.checkNotNull((Object)uriMessage, "");
            Logger.debug("FileSharingManager", uriMessage, null);
            // The brand update and settings load run before any manager field, such as
            // serverDomain, connectionSettings or a timeout, is read for the new task.
            filesharingmanager2.updateBrand(brandId);
            filesharingmanager2.loadBrandSettings(brandId);
            int requestId = message.arg2;
            try
            {
                BaseUploadTask baseuploadtask;
                // The branch follows the common file type. A type outside IMAGE, AUDIO and
                // DOCUMENT leaves baseuploadtask null and ends at the error log below.
                if(filesharingtype.getCommonFileType() == FileSharingType.CommonFileType.IMAGE)
                {
                    ImageUploadBuilder imageuploadbuilder = new ImageUploadBuilder();
                    // ActionController.dispatch receives the controller, brand id and caption in
                    // args, and its result, cast to MaskedMessage, becomes the upload's message;
                    // every upload and re-upload branch builds its message with this same call.
                    Object[] args = {filesharingmanager2.actionController, brandId, caption};
                    int token1 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    int token2 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    int token3 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    ImageUploadBuilder imageuploadbuilder1 = imageuploadbuilder.setMessage((MaskedMessage)ActionController.dispatch(ObservableReplay.SizeAndTimeBoundReplayBuffer.c(), 34108579, token1,
                            -34108579, token2, token3, args)).setBrandId(brandId).setTargetId(targetId).setUri(uri)
                            .setServerDomain(filesharingmanager2.serverDomain).setConnectionSettings(filesharingmanager2.connectionSettings);
                    // fromCamera and the image settings are set on the builder after the chain and
                    // before prepare(requestId, context) runs.
                    imageuploadbuilder1.fromCamera = fromCamera;
                    ActionController controller = filesharingmanager2.actionController;
                    imageuploadbuilder1.imageSettings = ActionController.getImageSettings();
                    // Anything up to here that throws FileSharingException jumps to the catch
                    // below and skips the timer reset, so any earlier timeout message stays
                    // pending.
                    imageuploadbuilder1.prepare(requestId, filesharingmanager2.context);
                    baseuploadtask = new ImageUploadTask(imageuploadbuilder, filesharingmanager2.imageUploadTimeout);
                    int timeout = filesharingmanager2.imageUploadTimeout;
                    // removeMessages(4) before sending keeps at most one timeout pending. Example:
                    // with imageUploadTimeout at 60000, the abort check runs 60000 ms after this
                    // line unless another new task resets it first.
                    filesharingmanager2.removeMessages(4);
                    Message timeoutMessage = new Message();
                    timeoutMessage.what = 4;
                    filesharingmanager2.sendMessageDelayed(timeoutMessage, timeout);
                } else
                if(filesharingtype.getCommonFileType() == FileSharingType.CommonFileType.AUDIO)
                {
                    AudioUploadBuilder audiouploadbuilder = new AudioUploadBuilder();
                    Object[] args = {filesharingmanager2.actionController, brandId, caption};
                    int token1 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    int token2 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    int token3 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    audiouploadbuilder.setMessage((MaskedMessage)ActionController.dispatch(ObservableReplay.SizeAndTimeBoundReplayBuffer.c(), 34108579, token1, -34108579, token2, token3,
                            args)).setBrandId(brandId).setTargetId(targetId).setUri(uri).setServerDomain(filesharingmanager2.serverDomain)
                            .setConnectionSettings(filesharingmanager2.connectionSettings).prepare(requestId, filesharingmanager2.context);
                    baseuploadtask = new UploadVoiceTask(audiouploadbuilder, filesharingmanager2.audioUploadTimeout);
                    int timeout = filesharingmanager2.audioUploadTimeout;
                    filesharingmanager2.removeMessages(4);
                    Message timeoutMessage = new Message();
                    timeoutMessage.what = 4;
                    filesharingmanager2.sendMessageDelayed(timeoutMessage, timeout);
                } else
                if(filesharingtype.getCommonFileType() == FileSharingType.CommonFileType.DOCUMENT)
                {
                    ContentUriParams contenturiparams = new ContentUriParams();
                    Object[] args = {filesharingmanager2.actionController, brandId, caption};
                    int token1 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    int token2 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    int token3 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    contenturiparams.setMessage((MaskedMessage)ActionController.dispatch(ObservableReplay.SizeAndTimeBoundReplayBuffer.c(), 34108579, token1, -34108579, token2, token3,
                            args)).setBrandId(brandId).setTargetId(targetId).setUri(uri).setServerDomain(filesharingmanager2.serverDomain)
                            .setConnectionSettings(filesharingmanager2.connectionSettings).fillFromUri(requestId, filesharingmanager2.context);
                    // The last constructor argument is false for a new document upload and true in
                    // the re-upload branch below.
                    baseuploadtask = new DocumentUploadTask(filesharingmanager2.context, contenturiparams, filesharingmanager2.documentUploadTimeout, false);
                    int timeout = filesharingmanager2.documentUploadTimeout;
                    filesharingmanager2.removeMessages(4);
                    Message timeoutMessage = new Message();
                    timeoutMessage.what = 4;
                    filesharingmanager2.sendMessageDelayed(timeoutMessage, timeout);
                } else
                {
                    baseuploadtask = null;
                }
                // On this path only an error is logged; uploadCallbacks, the task list and the
                // upload state are left as they were.
                if(baseuploadtask == null)
                {
                    ErrorCode errorcode = ErrorCode.ERR_00000091;
                    Intrinsics.checkNotNull((Object)"FileSharingManager", "");
                    Intrinsics.checkNotNull(errorcode, "");
                    Intrinsics.checkNotNull((Object)"handleNewUploadRequest: cannot crate UploadTask", "");
                    Logger.error("FileSharingManager", errorcode, "handleNewUploadRequest: cannot crate UploadTask", null);
                    return;
                }
                // The listener is attached before the task is listed and started, so the task
                // already has its UploadTaskCallback, with this request id and brand, when
                // startUploads runs.
                baseuploadtask.listener = new UploadTaskCallback(filesharingmanager2, baseuploadtask, requestId, brandId);
                filesharingmanager2.uploadTasks.add(baseuploadtask);
                filesharingmanager2.startUploads(brandId);
                return;
            }
            catch(FileSharingException exception)
            {
                Logger.error("FileSharingManager", ErrorCode.ERR_00000092, "Exception while handling new upload request.", exception);
                // The local broadcast is sent only when the exception has a message, which goes
                // under KEY_FILE_UPLOAD_ERROR; the callback below is failed either way.
                if(exception.getMessage() != null)
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_FILE_UPLOAD_ERROR", exception.getMessage());
                    LocalBroadcastSender.sendBroadcastWithExtras("BROADCAST_FILE_UPLOAD_FAILED", bundle);
                }
                // Tells the callback for requestId about the failure, removes it from
                // uploadCallbacks, and then refreshes the upload state.
                filesharingmanager2.uploadCallbacks.get(requestId).onFailed(exception);
                filesharingmanager2.uploadCallbacks.remove(requestId);
                filesharingmanager2.updateUploadState();
                return;
            }
        }
        // 2: re-upload of an existing message
        if(requestType == 2)
        {
            Bundle data = message.getData();
            String eventId = data.getString("EVENT_ID");
            // Here too, arg2 is the request id used for the callback lookup.
            int requestId = message.arg2;
            // A listed task whose upload id equals EVENT_ID means this event is already being
            // sent, so the request is dropped. TextUtils.equals treats two nulls as equal, so a
            // missing EVENT_ID matches a task whose upload id is null.
            for(BaseUploadTask uploadTask : filesharingmanager2.uploadTasks)
            {
                String taskEventId = uploadTask.getUploadId();
                String eventMessage = new StringBuilder("createNewReUploadImageTask: event id: ").append(eventId)
                        .append(" taskEventId =").append(taskEventId).toString();
                Intrinsics.checkNotNull((Object)"FileSharingManager", "");
                Intrinsics.checkNotNull((Object)eventMessage, "");
                Logger.debug("FileSharingManager", eventMessage, null);
                if(TextUtils.equals(taskEventId, eventId))
                {
                    String progressMessage = new StringBuilder("createNewReUploadImageTask: event id: ").append(eventId)
                            .append(" is already in progress. no need to resend.").toString();
                    Intrinsics.checkNotNull((Object)"FileSharingManager", "");
                    Intrinsics.checkNotNull((Object)progressMessage, "");
                    Logger.debug("FileSharingManager", progressMessage, null);
                    return;
                }
            }
            // The rest of the bundle is read only once no matching task was found.
            String brandId = data.getString("brandId");
            String targetId = data.getString("targetId");
            String caption = data.getString("caption");
            String originalPath = data.getString("ORIGINAL_LOCAL_URI_PATH");
            String thumbnailPath = data.getString("THUMBNAIL_LOCAL_URI_PATH");
            // Bundle.getLong gives 0 for a missing ORIGINAL_MESSAGE_TIME or fileRowId.
            long originalMessageTime = data.getLong("ORIGINAL_MESSAGE_TIME");
            long fileRowId = data.getLong("fileRowId");
            boolean fromCamera = data.getBoolean("fileFromCamera", false);
            String thumbnailMessage = "createNewReUploadImageTask: thumbnailLocalUriPath = ".concat(String.valueOf(thumbnailPath));
            Intrinsics.checkNotNull((Object)"FileSharingManager", "");
            Intrinsics.checkNotNull((Object)thumbnailMessage, "");
            Logger.debug("FileSharingManager", thumbnailMessage, null);
            filesharingmanager2.updateBrand(brandId);
            filesharingmanager2.loadBrandSettings(brandId);
            try
            {
                BaseUploadTask baseuploadtask;
                if(filesharingtype.getCommonFileType() == FileSharingType.CommonFileType.IMAGE)
                {
                    // The bundle keeps the row id, original path, thumbnail path, event id and
                    // message time. The builder it returns then gets brand, target, the original
                    // path parsed as the URI, and the manager's connection data.
                    ImageUploadBundle imageuploadbundle = new ImageUploadBundle();
                    imageuploadbundle.fileRowId = fileRowId;
                    ImageUploadBundle imageuploadbundle1 = imageuploadbundle.setImageUrl(originalPath);
                    imageuploadbundle1.thumbnailPath = thumbnailPath;
                    imageuploadbundle1.eventId = eventId;
                    imageuploadbundle1.originalMessageTime = originalMessageTime;
                    ImageUploadBuilder imageuploadbuilder = imageuploadbundle1.setBrandId(brandId).setTargetId(targetId).setUri(Uri.parse(originalPath))
                            .setServerDomain(filesharingmanager2.serverDomain).setConnectionSettings(filesharingmanager2.connectionSettings);
                    Object[] args = {filesharingmanager2.actionController, brandId, caption};
                    int token1 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    int token2 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    int token3 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    ImageUploadBuilder imageuploadbuilder1 = imageuploadbuilder.setMessage((MaskedMessage)ActionController.dispatch(ObservableReplay.SizeAndTimeBoundReplayBuffer.c(), 34108579, token1,
                            -34108579, token2, token3, args));
                    imageuploadbuilder1.fromCamera = fromCamera;
                    ActionController controller = filesharingmanager2.actionController;
                    imageuploadbuilder1.imageSettings = ActionController.getImageSettings();
                    imageuploadbuilder1.prepare(requestId, filesharingmanager2.context);
                    // The task is built from imageuploadbundle, the object the chain started from,
                    // after prepare has run on the builder that chain returned.
                    baseuploadtask = new ImageReuploadTask(imageuploadbundle, filesharingmanager2.imageUploadTimeout);
                    int timeout = filesharingmanager2.imageUploadTimeout;
                    filesharingmanager2.removeMessages(4);
                    Message timeoutMessage = new Message();
                    timeoutMessage.what = 4;
                    filesharingmanager2.sendMessageDelayed(timeoutMessage, timeout);
                } else
                if(filesharingtype.getCommonFileType() == FileSharingType.CommonFileType.DOCUMENT)
                {
                    ContentUriParams contenturiparams = new ContentUriParams();
                    Object[] args = {filesharingmanager2.actionController, brandId, caption};
                    int token1 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    int token2 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    int token3 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    ContentUriParams contenturiparams1 = contenturiparams.setMessage((MaskedMessage)ActionController.dispatch(ObservableReplay.SizeAndTimeBoundReplayBuffer.c(), 34108579, token1,
                            -34108579, token2, token3, args)).setBrandId(brandId).setTargetId(targetId).setUri(Uri.parse(originalPath))
                            .setServerDomain(filesharingmanager2.serverDomain).setConnectionSettings(filesharingmanager2.connectionSettings);
                    // Event id, row id and message time are set before fillFromUri runs.
                    contenturiparams1.eventId = eventId;
                    contenturiparams1.fileRowId = fileRowId;
                    contenturiparams1.originalMessageTime = originalMessageTime;
                    contenturiparams1.fillFromUri(requestId, filesharingmanager2.context);
                    baseuploadtask = new DocumentUploadTask(filesharingmanager2.context, contenturiparams, filesharingmanager2.documentUploadTimeout, true);
                    int timeout = filesharingmanager2.documentUploadTimeout;
                    filesharingmanager2.removeMessages(4);
                    Message timeoutMessage = new Message();
                    timeoutMessage.what = 4;
                    filesharingmanager2.sendMessageDelayed(timeoutMessage, timeout);
                } else
                if(filesharingtype.getCommonFileType() == FileSharingType.CommonFileType.AUDIO)
                {
                    // Row id, event id and message time are set before the message chain and
                    // prepare.
                    AudioReuploadBuilder audioreuploadbuilder = new AudioReuploadBuilder();
                    audioreuploadbuilder.fileRowId = fileRowId;
                    audioreuploadbuilder.eventId = eventId;
                    audioreuploadbuilder.originalMessageTime = originalMessageTime;
                    Object[] args = {filesharingmanager2.actionController, brandId, caption};
                    int token1 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    int token2 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    int token3 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    audioreuploadbuilder.setMessage((MaskedMessage)ActionController.dispatch(ObservableReplay.SizeAndTimeBoundReplayBuffer.c(), 34108579, token1, -34108579, token2, token3,
                            args)).setBrandId(brandId).setTargetId(targetId).setUri(Uri.parse(originalPath)).setServerDomain(filesharingmanager2.serverDomain)
                            .setConnectionSettings(filesharingmanager2.connectionSettings).prepare(requestId, filesharingmanager2.context);
                    baseuploadtask = new UploadAudioTask(audioreuploadbuilder, filesharingmanager2.audioUploadTimeout);
                    int timeout = filesharingmanager2.audioUploadTimeout;
                    filesharingmanager2.removeMessages(4);
                    Message timeoutMessage = new Message();
                    timeoutMessage.what = 4;
                    filesharingmanager2.sendMessageDelayed(timeoutMessage, timeout);
                } else
                {
                    baseuploadtask = null;
                }
                // As with new uploads, a type outside the three handled kinds only logs an error
                // here.
                if(baseuploadtask == null)
                {
                    ErrorCode errorcode = ErrorCode.ERR_00000093;
                    Intrinsics.checkNotNull((Object)"FileSharingManager", "");
                    Intrinsics.checkNotNull(errorcode, "");
                    Intrinsics.checkNotNull((Object)"handleNewUploadRequest: uploadFileTask is null", "");
                    Logger.error("FileSharingManager", errorcode, "handleNewUploadRequest: uploadFileTask is null", null);
                    return;
                }
                baseuploadtask.listener = new UploadTaskCallback(filesharingmanager2, baseuploadtask, requestId, brandId);
                filesharingmanager2.uploadTasks.add(baseuploadtask);
                filesharingmanager2.startUploads(brandId);
                return;
            }
            catch(FileSharingException exception)
            {
                // Unlike a failed new upload, no broadcast is sent; the callback is failed and
                // removed and the state refreshed.
                Logger.error("FileSharingManager", ErrorCode.ERR_00000094, "Exception while handling upload request.", exception);
                filesharingmanager2.uploadCallbacks.get(requestId).onFailed(exception);
                filesharingmanager2.uploadCallbacks.remove(requestId);
                filesharingmanager2.updateUploadState();
                return;
            }
        }
        // 3: new download
        if(requestType == 3)
        {
            Bundle data = message.getData();
            String brandId = data.getString("brandId");
            String targetId = data.getString("targetId");
            String relativePath = data.getString("relativePath");
            long fileRowId = data.getLong("fileRowId");
            long messageRowId = data.getLong("messageRowId");
            String conversationId = data.getString("ORIGINAL_CONVERSATION_ID");
            String requestMessage = new StringBuilder("runNewDownloadFileTask: data.getString(RELATIVE_PATH) = ").append(relativePath)
                    .append(" fileRowId = ").append(fileRowId).append(" messageRowId = ").append(messageRowId)
                    .append(" conversationId = ").append(conversationId).toString();
            Intrinsics.checkNotNull((Object)"FileSharingManager", "");
            Intrinsics.checkNotNull((Object)requestMessage, "");
            Logger.debug("FileSharingManager", requestMessage, null);
            filesharingmanager2.updateBrand(brandId);
            filesharingmanager2.loadBrandSettings(brandId);
            // For downloads the timer is restarted before the task is built, so even a build that
            // fails below reschedules the check with downloadTimeout.
            int timeout = filesharingmanager2.downloadTimeout;
            filesharingmanager2.removeMessages(4);
            Message timeoutMessage = new Message();
            timeoutMessage.what = 4;
            filesharingmanager2.sendMessageDelayed(timeoutMessage, timeout);
            String pathMessage = "runNewDownloadFileTask: relativePath = ".concat(String.valueOf(relativePath));
            Intrinsics.checkNotNull((Object)"FileSharingManager", "");
            Intrinsics.checkNotNull((Object)pathMessage, "");
            Logger.debug("FileSharingManager", pathMessage, null);
            DownloadFileTask downloadfiletask;
            try
            {
                // One builder collects relative path, brand, row ids, target, server domain,
                // connection settings, conversation id and context, and every download task type
                // below takes that same builder.
                DownloadBuilder downloadbuilder = new DownloadBuilder();
                downloadbuilder.relativePath = relativePath;
                DownloadBuilder downloadbuilder1 = downloadbuilder.setBrandId(brandId);
                downloadbuilder1.messageRowId = messageRowId;
                downloadbuilder1.fileRowId = fileRowId;
                DownloadBuilder downloadbuilder2 = downloadbuilder1.setTargetId(targetId).setServerDomain(filesharingmanager2.serverDomain)
                        .setConnectionSettings(filesharingmanager2.connectionSettings);
                downloadbuilder2.conversationId = conversationId;
                downloadbuilder2.context = filesharingmanager2.context;
                // DOCUMENT tasks also receive the FileSharingType itself. Any other common type is
                // logged with ERR_00000096 and thrown, so the catch below ends the request.
                switch(filesharingtype.getCommonFileType())
                {
                    case IMAGE:
                        downloadfiletask = new ImageDownloadTask(downloadbuilder);
                        break;
                    case AUDIO:
                        downloadfiletask = new AudioDownloadTask(downloadbuilder);
                        break;
                    case DOCUMENT:
                        downloadfiletask = new DocumentDownloadTask(downloadbuilder, filesharingtype);
                        break;
                    default:
                        {
                            String unknownTypeMessage = "createDownloadFileTask: cannot create DownloadFileTask. Received unknown file type: "
                                    .concat(String.valueOf(filesharingtype));
                            ErrorCode errorcode = ErrorCode.ERR_00000096;
                            Intrinsics.checkNotNull((Object)"FileSharingManager", "");
                            Intrinsics.checkNotNull(errorcode, "");
                            Intrinsics.checkNotNull((Object)unknownTypeMessage, "");
                            Logger.error("FileSharingManager", errorcode, unknownTypeMessage, null);
                            throw new FileSharingException(unknownTypeMessage);
                        }
                }
            }
            catch(FileSharingException exception)
            {
                // A failed build is only logged: no task is listed and no callback is told.
                Logger.error("FileSharingManager", ErrorCode.ERR_00000095,
                        "runNewDownloadFileTask: cannot create downloadTask", exception);
                return;
            }
            // The callback is stored on the task before the task joins downloadTasks. The task is
            // listed before startDownloads, so a timeout that fires later still counts it as
            // pending.
            downloadfiletask.b = new DownloadTaskCallback(filesharingmanager2, brandId, conversationId, downloadfiletask, fileRowId);
            filesharingmanager2.downloadTasks.add(downloadfiletask);
            filesharingmanager2.startDownloads(brandId);
            return;
        }
        // 5: remove local files
        if(requestType != 5)
        {
            // Any arg1 other than 1, 2, 3 or 5 ends here with only an error log.
            ErrorCode errorcode = ErrorCode.ERR_00000090;
            String unknownMessage = new StringBuilder("Unknown message type ").append(message.arg1).append(" found").toString();
            Intrinsics.checkNotNull((Object)"FileSharingManager", "");
            Intrinsics.checkNotNull(errorcode, "");
            Intrinsics.checkNotNull((Object)unknownMessage, "");
            Logger.error("FileSharingManager", errorcode, unknownMessage, null);
            return;
        }
        // A null uriList does nothing. Each path is handled on its own, so one failed or skipped
        // path does not stop the rest.
        ArrayList<String> paths = message.getData().getStringArrayList("uriList");
        if(paths != null)
        {
            for(String path : paths)
            {
                File file = new File(path);
                // Only regular files are deleted; directories and missing paths get a warning.
                if(file.isFile())
                {
                    String deleteMessage = "removeLocalFilesFromDirectoryAndFilePathsFromDB: deleting file: "
                            .concat(String.valueOf(path));
                    Intrinsics.checkNotNull((Object)"FileSharingManager", "");
                    Intrinsics.checkNotNull((Object)deleteMessage, "");
                    Logger.debug("FileSharingManager", deleteMessage, null);
                    if(file.delete())
                    {
                        String removedMessage = new StringBuilder("removeLocalFilesFromDirectoryAndFilePathsFromDB: file ")
                                .append(path).append("removed successfully").toString();
                        Intrinsics.checkNotNull((Object)"FileSharingManager", "");
                        Intrinsics.checkNotNull((Object)removedMessage, "");
                        Logger.debug("FileSharingManager", removedMessage, null);
                        // After a successful delete, removal of this path's record from the
                        // FileSharingManager instance's fileRecords is wrapped in an AsyncLoader,
                        // given a RemovedLocalUrlCallback for the path, and scheduled on EventBus.
                        FileRecordStore fileRecords = FileSharingManager.getInstance().core.fileRecords;
                        AsyncLoader asyncloader = new AsyncLoader<>(new DeleteFileRecordAction(fileRecords, path));
                        asyncloader.resultCallback = new RemovedLocalUrlCallback(path);
                        EventBus.schedule(new ScheduledTask(asyncloader));
                        continue;
                    }
                    // A failed delete only logs a warning, and its record is not touched.
                    String notRemovedMessage = new StringBuilder("removeLocalFilesFromDirectoryAndFilePathsFromDB: file was not removed (")
                            .append(path).append(")").toString();
                    Intrinsics.checkNotNull((Object)"FileSharingManager", "");
                    Intrinsics.checkNotNull((Object)notRemovedMessage, "");
                    Logger.warn("FileSharingManager", notRemovedMessage, null);
                    continue;
                }
                String notFileMessage = new StringBuilder("removeLocalFilesFromDirectoryAndFilePathsFromDB: File to remove is not a file (")
                        .append(path).append(")").toString();
                Intrinsics.checkNotNull((Object)"FileSharingManager", "");
                Intrinsics.checkNotNull((Object)notFileMessage, "");
                Logger.warn("FileSharingManager", notFileMessage, null);
            }
            return;
        }
    }

    public FileSharingMessageHandler(FileSharingManager2 manager)
    {
       this.manager = manager;
    }

}
