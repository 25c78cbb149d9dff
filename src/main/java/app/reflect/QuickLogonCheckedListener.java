/*
 * Forwards quick logon switch changes to QuickLogonSettingsFragment, passing the fragment and the
 * button; the isChecked value is not forwarded.
 */
package app.reflect;

import android.widget.CompoundButton;

import org.qualaro.bank.logon.fragment.QuickLogonSettingsFragment;

public final class QuickLogonCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private QuickLogonSettingsFragment fragment;

    public QuickLogonCheckedListener(QuickLogonSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        QuickLogonSettingsFragment.onSwitchChanged(this.fragment, button);
    }
}
