/*
 * Dismiss listener that moves focus back to the password field of the given PasswordFragment once
 * a dialog closes.
 */
package app.reflect;

import android.content.DialogInterface;

import org.qualaro.bank.logon.fragment.PasswordFragment;

public final class PasswordDismissListener implements DialogInterface.OnDismissListener {
    private PasswordFragment fragment;

    public PasswordDismissListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PasswordFragment.focusPasswordField(fragment);
    }
}
