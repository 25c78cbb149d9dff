package app.reflect;

/**
 * Hears how a feedback submission went: the service's answer, or a call that ended without one.
 */
public interface FeedbackSubmitCallback {
    void onSubmitResult(boolean stored);

    void onSubmitFailed();
}
