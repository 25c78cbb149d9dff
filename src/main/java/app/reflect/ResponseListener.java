/*
 * Outcome callbacks for a request: onResult gets the parsed data, and onCancel fires when parsing
 * yields nothing.
 */
package app.reflect;

public interface ResponseListener<T> {
    void onResult(T response);

    void onCancel();
}
