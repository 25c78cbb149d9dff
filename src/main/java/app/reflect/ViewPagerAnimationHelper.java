package app.reflect;

/**
 * Holds the log tag used by the view pager animation listeners.
 *
 */
public final class ViewPagerAnimationHelper {
    static final String TAG = "ViewPagerAnimationUtil";
    /** Length of one page turn (inferred: the code names the constant, not its value). */
    public static final long DURATION_MS = 500L;

}
