package app.reflect;

/**
 * Static holder for a shared AtomicFlag. Nothing here sets it, so it may be null.
 */
public final class AtomicFlagHolder {

    public static AtomicFlag instance;

}
