/*
 * Runnable that SnackbarHelper.show posts with a 400 ms delay when accessibility is enabled, so
 * the message of a snackbar hidden from accessibility still reaches assistive services.
 */
package app.reflect;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.dorrifen.banking.commons.CommonsRegistry;

final class SnackbarAccessibilityRunnable implements Runnable {

    private boolean isAccessibilityReadOutOnly;
    private View snackbarLayout;
    private String message;

    SnackbarAccessibilityRunnable(boolean isAccessibilityReadOutOnly, View snackbarLayout, String message) {
        this.isAccessibilityReadOutOnly = isAccessibilityReadOutOnly;
        this.snackbarLayout = snackbarLayout;
        this.message = message;
    }

    @Override
    public final void run() {
        // Read-out-only messages are spoken through the shared announcer while the layout stays
        // hidden. Otherwise the layout is made important for accessibility again, and focus plus
        // both focus events move a screen reader to it.
        if (isAccessibilityReadOutOnly) {
            if (AnnouncerHolder.announcer == null) {
                AnnouncerHolder.announcer = CommonsRegistry.INSTANCE.lookup(AccessibilityAnnouncer.class);
            }
            AnnouncerHolder.announcer.announce(snackbarLayout, message);
        } else {
            snackbarLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            snackbarLayout.requestFocus();
            snackbarLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            snackbarLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        }
    }
}
