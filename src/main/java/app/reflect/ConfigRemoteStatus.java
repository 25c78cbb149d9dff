package app.reflect;

/**
 * The outcome of a remote config refresh: a newer file was applied, none was newer, or the
 * download failed.
 */
public enum ConfigRemoteStatus {
    UPDATED,
    IGNORED,
    FAILED
}
