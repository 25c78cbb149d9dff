/*
 * Reports the end of a task, either as success or with an exception.
 */
package app.reflect;

public interface TaskCallback {
    void onDone();

    void onFailure(Exception exception);
}
