/*
 * Repository listener that ignores the delivered items and calls a() on the download task it was
 * built with.
 */
package app.reflect;

import com.evdedex.messaging.background.DownloadFileTask;

public final class DownloadTaskCallback implements FileRepository.Listener {
    private DownloadFileTask task;

    public DownloadTaskCallback(DownloadFileTask downloadFileTask) {
        this.task = downloadFileTask;
    }

    @Override
    public final void onItems(Object[] objArr) {
        this.task.a();
    }
}
