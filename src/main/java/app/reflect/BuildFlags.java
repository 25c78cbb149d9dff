package app.reflect;

/** Build switches. */
public final class BuildFlags {
    /** When set, the splash screen does not preload the signed-in banking page. */
    public static boolean preloadDisabled;

    private BuildFlags() {
    }
}
