/*
 * Holds the views of the notification settings screen as public final fields given by the caller.
 * The class does no inflation or lookup of its own.
 */
package org.qualaro.bank.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

/** The views of activity_notifications_settings.xml, as view binding would give them. */
public final class ActivityNotificationsSettingsBinding {
    public final LinearLayout root;
    public final RelativeLayout bankingNotificationsLayout;
    public final LinearLayout rlTravelNotifications;
    /**
     * The travel switch is the AndroidX SwitchCompat, not the platform Switch.
     */
    public final SwitchCompat travelNotificationsSwitch;

    public ActivityNotificationsSettingsBinding(LinearLayout root, RelativeLayout bankingNotificationsLayout,
            LinearLayout rlTravelNotifications, SwitchCompat travelNotificationsSwitch) {
        this.root = root;
        this.bankingNotificationsLayout = bankingNotificationsLayout;
        this.rlTravelNotifications = rlTravelNotifications;
        this.travelNotificationsSwitch = travelNotificationsSwitch;
    }
}
