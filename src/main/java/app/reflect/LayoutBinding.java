/*
 * Holds the root layout, its two buttons and its two text views as final fields, set once in the
 * constructor so callers reach them without looking them up.
 */
package app.reflect;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The views of biometric_settings_change_layout.xml, as view binding would give them. */
public final class LayoutBinding {
    public final RelativeLayout root;
    public final Button confirmationButton;
    public final Button launchSettingsButton;
    public final TextView description;
    public final TextView title;

    /**
     * Arguments are stored as given, with no lookup and no null check.
     */
    public LayoutBinding(RelativeLayout root, Button confirmationButton, Button launchSettingsButton,
            TextView description, TextView title) {
        this.root = root;
        this.confirmationButton = confirmationButton;
        this.launchSettingsButton = launchSettingsButton;
        this.description = description;
        this.title = title;
    }
}
