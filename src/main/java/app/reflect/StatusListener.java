/*
 * Callback pair for a call's outcome: a call ID on success, an error string on failure.
 */
package app.reflect;

public interface StatusListener {
    void onSuccess(String callId);
    void onError(String error);
}
