/*
 * Reports a task's progress changes, failure and completion to its owner.
 */
package app.reflect;

public interface UploadListener {
    void onTaskStateChanged(boolean isTaskReadyForSaving);

    void onUploadFailed(BaseUploadTask wrapper, Throwable error);

    void onUploadFinished(BaseUploadTask wrapper);
}
