/*
 * Touch listener whose result, meaning whether the event is consumed, comes from
 * QBSettingsActivity.maybeNegate applied to the flag fixed at construction.
 */
package app.reflect;

import android.view.MotionEvent;
import android.view.View;

import org.qualaro.bank.quickbalance.ui.activity.QBSettingsActivity;

public final class SettingsTouchListener implements View.OnTouchListener {
	private boolean enabled;

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		return QBSettingsActivity.maybeNegate(enabled);
	}

	public SettingsTouchListener(boolean enabled) {
		this.enabled = enabled;
	}
}
