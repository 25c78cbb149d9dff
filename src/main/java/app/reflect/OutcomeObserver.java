package app.reflect;

/**
 * Receives the outcome of a CardResult: an Either holding the failure (Left) or the value (Right).
 */
public interface OutcomeObserver {
    void onResult(Either either);
}
