/*
 * Reports the end of an operation, either as success or with an exception.
 */
package app.reflect;

public interface CompletionCallback {
    void onFailure(Exception ex);

    void onDone();
}
