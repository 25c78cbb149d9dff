package app.reflect;

/**
 * Told how a remote config refresh ended.
 */
public interface ConfigListener {
    void onStatus(ConfigRemoteStatus status);
}
