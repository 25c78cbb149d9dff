/*
 * Wraps a DownloadFileActivity in a Runnable that hands it to the activity's static runTask, and
 * also keeps a call-counted cache of the process uid.
 */
package app.reflect;

import org.qualaro.bank.ui.activity.DownloadFileActivity;

public final class DownloadFileRunnable implements Runnable {
    private DownloadFileActivity activity;

    public DownloadFileRunnable(DownloadFileActivity downloadFileActivity) {
        this.activity = downloadFileActivity;
    }

    public final void run() {
        DownloadFileActivity downloadFileActivity = this.activity;
        DownloadFileActivity.runTask(downloadFileActivity);
    }

    public static int uidCache;
    public static int callCount;

    // Refreshes the cached uid only once every 8887969 calls
    public static int getUid() {
        // The first call sees callCount 0 and reads the uid; calls 1 through 8887968 return the
        // cached value.
        if (callCount++ % 8887969 != 0) {
            return uidCache;
        }

        return uidCache = android.os.Process.myUid();
    }
}
