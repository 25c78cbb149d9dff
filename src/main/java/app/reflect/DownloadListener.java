/*
 * Callbacks for a download's start, its completion with a string, and its failure with the task.
 */
package app.reflect;

import com.evdedex.messaging.background.DownloadFileTask;

public interface DownloadListener {
    void onComplete(String str);

    void onFailure(DownloadFileTask downloadFileTask, Throwable th);

    void onStart();
}
