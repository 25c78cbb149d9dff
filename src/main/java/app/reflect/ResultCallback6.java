/*
 * A callback that reports either success or an Exception describing the failure.
 */
package app.reflect;

public interface ResultCallback6
{
    void onSuccess();
    void onError(Exception exception);
}
