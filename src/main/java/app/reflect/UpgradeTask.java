package app.reflect;

/**
 * A step of an app-version upgrade (RequestData); it reports through its callback when it is done.
 */
public interface UpgradeTask {
    void execute(CallbackResult callback);

    interface CallbackResult {
        void complete();
    }
}
