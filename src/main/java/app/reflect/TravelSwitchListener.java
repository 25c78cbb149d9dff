package app.reflect;

import android.widget.CompoundButton;

import org.qualaro.bank.notification.ui.activity.NotificationsSettingsActivity;

/**
 * The overseas-travel switch of the notification settings: each change is stored and the travel
 * notifications are set up or removed to match (NotificationsSettingsActivity.onTravelSwitchChanged).
 */
public final class TravelSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final NotificationsSettingsActivity activity;

    public TravelSwitchListener(NotificationsSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        NotificationsSettingsActivity.onTravelSwitchChanged(activity, button);
    }
}
