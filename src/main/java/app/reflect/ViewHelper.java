package app.reflect;

import android.view.View;

/**
 * View helpers of the native dialogs.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** Sets the visibility of each view that is present. */
    public static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }
}
