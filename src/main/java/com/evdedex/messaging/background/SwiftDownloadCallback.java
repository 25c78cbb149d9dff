/*
 * Receives the result of a DownloadFileCommand for one DownloadFileTask: on success it decodes the
 * bytes with the task's decodeContent and schedules a SaveFileRecordTask for the task's row, and
 * on error it reports through the task's failure path. Both paths do nothing once the task is
 * FAILED.
 */
package com.evdedex.messaging.background;

import com.evdedex.infra.database.tables.FilesTable;

import app.reflect.AppLogger;
import app.reflect.AsyncLoader;
import app.reflect.DownloadResultHandler;
import app.reflect.EventBus;
import app.reflect.FileSharingManager;
import app.reflect.ResultCallback;
import app.reflect.SaveFileRecordTask;
import app.reflect.ScheduledTask;

public final class SwiftDownloadCallback implements ResultCallback<byte[], Exception>
{
    /**
     * Supplies the status, row id and decoder this callback uses.
     */
    public final DownloadFileTask task;

    SwiftDownloadCallback(DownloadFileTask requestAndListener)
    {
        this.task = requestAndListener;
    }

    @Override
    public final void onSuccess(byte[] data)
    {
        if (task.loadStatus == FilesTable.LoadStatus.FAILED)
        {
            return;
        }
        AppLogger.INSTANCE.logInfo("DownloadFileTask" + Thread.currentThread(), "Downloading from swift succeeded! saving file", null);

        //We got data from swift
        String content = task.decodeContent(data);
        // The save runs asynchronously through the EventBus; DownloadResultHandler is given this
        // callback and the decoded content.
        AsyncLoader saveFileLoader = new AsyncLoader<>(
                new SaveFileRecordTask(
                        FileSharingManager.getInstance().core.fileRepository,
                        content,
                        task.fileRowId));
        saveFileLoader.resultHandler = new DownloadResultHandler(this, content);
        EventBus.post(new ScheduledTask(saveFileLoader));
    }

    @Override
    public final void onError(Exception e)
    {
        if (task.loadStatus == FilesTable.LoadStatus.FAILED)
        {
            return;
        }
        AppLogger.INSTANCE.logWarning("DownloadFileTask", "failed to Download from swift ", e);
        // The SwiftException keeps the original error as its cause while marking it as coming from
        // the byte download.
        task.handleDownloadFailed(new DownloadFileTask.SwiftException(e));
    }
}
