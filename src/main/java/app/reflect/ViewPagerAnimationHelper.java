package app.reflect;

/**
 * Holds the log tag used by the view pager animation listeners.
 *
 */
public final class ViewPagerAnimationHelper {
    static final String TAG = "ViewPagerAnimationUtil";

}
