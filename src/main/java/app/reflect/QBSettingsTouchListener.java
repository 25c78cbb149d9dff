/*
 * Touch listener that defers to QBSettingsActivity.shouldBlockTabTouch, passing the flag and
 * activity captured at construction.
 */
package app.reflect;

import android.view.MotionEvent;
import android.view.View;

import org.qualaro.bank.quickbalance.ui.activity.QBSettingsActivity;

public final class QBSettingsTouchListener implements View.OnTouchListener {
    private boolean enabled;
    private QBSettingsActivity settingsActivity;

    public QBSettingsTouchListener(boolean z, QBSettingsActivity qBSettingsActivity) {
        this.enabled = z;
        this.settingsActivity = qBSettingsActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the touch, so the view does not handle it.
        return QBSettingsActivity.shouldBlockTabTouch(this.enabled, this.settingsActivity);
    }
}
