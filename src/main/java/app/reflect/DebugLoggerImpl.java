package app.reflect;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

/**
 * The accessibility helper AppBootstrap registers as DebugLogger: isEnabled tells whether a
 * spoken-feedback service (touch exploration) is on for the given context or view, and log
 * announces a text on the given view.
 */
public final class DebugLoggerImpl implements DebugLogger {

    @Override
    public boolean isEnabled(Object obj) {
        Context context = obj instanceof View ? ((View) obj).getContext() : (Context) obj;
        if (context == null) {
            return false;
        }
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    @Override
    public void log(Object obj, String str) {
        if (obj instanceof View) {
            ((View) obj).announceForAccessibility(str);
        }
    }
}
