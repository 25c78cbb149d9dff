package app.reflect;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.dorrifen.banking.android.commons.ui.snackbar.SnackbarMessage;
import com.dorrifen.banking.commons.CommonsRegistry;

import org.qualaro.bank.R;

/**
 * Class offering utility functions to facilitate the display of {@link SnackbarMessage} with consistent visual appearance.
 */
public final class SnackbarHelper {

    private static final String TAG = "SnackbarUtils";

    /**
     * Configure and show the passed {@link SnackbarMessage}
     * <p>
     * This will ensure that snackbar messages all have the consistent formatting across the app.
     * @param rootView The parent/target root view to be passed to {@link Snackbar}
     * @param snackbarMessage The snackbarMessage that to be displayed (containing details for styling, overriding text)
     */
    public static Snackbar show(View rootView, SnackbarMessage snackbarMessage) {
        // A positive resource id wins over the literal message.
        final int messageResId = snackbarMessage.getMessageResId();
        String message;
        if (messageResId > 0) {
            message = rootView.getResources().getString(messageResId);
        } else {
            message = snackbarMessage.getMessage();
        }

        // With no text, no snackbar is built and null is returned, so callers must handle a null
        // result.
        if (message == null || message.isEmpty()) {
            // The logger is looked up from the registry on first use and then reused.
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(TAG, "No message or messageResId has been provided to display... ");
            return null;
        }

        Snackbar snackbar = Snackbar.make(rootView, message, snackbarMessage.getDuration());

        final int actionResId = snackbarMessage.getActionResId();
        if (actionResId > 0) {
            snackbar.setAction(actionResId, snackbarMessage.getListener());
        }

        TextView snackbarTextView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);

        if (snackbarTextView != null) {
            // Allows long messages to wrap to eight lines instead of being cut short.
            snackbarTextView.setMaxLines(8);
        }

        boolean isAccessibilityReadOutOnly = snackbarMessage.isAccessibilityReadOutOnly();
        View snackbarLayout = snackbar.getView();
        // Hide the snackbar layout from accessibility services
        snackbarLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        final Context context = snackbarLayout.getContext();
        if (AnnouncerHolder.announcer == null) {
            AnnouncerHolder.announcer = CommonsRegistry.INSTANCE.lookup(AccessibilityAnnouncer.class);
        }
        // The layout stays hidden from accessibility when no service is enabled. Otherwise the
        // posted runnable, after 400 ms, either announces the message or makes the layout
        // accessible and focuses it.
        boolean isAccessibilityEnabled = AnnouncerHolder.announcer.isEnabled(context);
        if (isAccessibilityEnabled) {
            snackbarLayout.postDelayed(new SnackbarAccessibilityRunnable(isAccessibilityReadOutOnly, snackbarLayout, message), 400L);
        }
        snackbar.show();

        return snackbar;
    }

}
