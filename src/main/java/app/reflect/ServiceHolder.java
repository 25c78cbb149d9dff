package app.reflect;

/**
 * Static holder for a shared FlagState. Nothing here sets it, so it may be null.
 */
public final class ServiceHolder {

    public static FlagState instance;

}
