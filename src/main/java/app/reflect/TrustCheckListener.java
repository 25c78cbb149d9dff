package app.reflect;

/**
 * A screen waiting for the device trust check; told when TrustCheckUpdater has stored a new status.
 */
public interface TrustCheckListener {
    void onTrustCheckUpdated();
}
