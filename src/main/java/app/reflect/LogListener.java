/*
 * Receives debug and error messages as plain strings.
 */
package app.reflect;

public interface LogListener {
    void onDebug(String log);

    void onError(String error);
}
