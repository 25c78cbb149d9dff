package app.reflect;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

/**
 * The accessibility helper AppBootstrap registers as AccessibilityAnnouncer: isEnabled tells whether a
 * spoken-feedback service (touch exploration) is on for the given context or view, and announce
 * announces a text on the given view.
 */
public final class AccessibilityAnnouncerImpl implements AccessibilityAnnouncer {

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
    public void announce(Object obj, String str) {
        if (obj instanceof View) {
            ((View) obj).announceForAccessibility(str);
        }
    }
}
