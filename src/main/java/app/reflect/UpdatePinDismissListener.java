/*
 * Dismiss listener that returns focus to the PIN input of the given UpdatePinFragment after a
 * dialog closes.
 */
package app.reflect;

import android.content.DialogInterface;

import org.qualaro.bank.logon.fragment.UpdatePinFragment;

public final class UpdatePinDismissListener implements DialogInterface.OnDismissListener {
    private UpdatePinFragment fragment;

    public UpdatePinDismissListener(UpdatePinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        UpdatePinFragment.focusPinInput(fragment);
    }
}
