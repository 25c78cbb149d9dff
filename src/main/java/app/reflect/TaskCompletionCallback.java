/*
 * Publishes the task's progress once its status has been written to the file row.
 */
package app.reflect;

public final class TaskCompletionCallback implements FileRepository.Callback {
    private BaseUploadTask task;

    public TaskCompletionCallback(BaseUploadTask wrapper) {
        task = wrapper;
    }

    @Override
    public final void onResult(Object[] voidArr) {
        task.publishFile();
    }
}
