/*
 * Dismiss listener that puts focus back on the PIN editor of the given PinFragment whenever a
 * dialog closes.
 */
package app.reflect;

import android.content.DialogInterface;

import org.qualaro.bank.logon.fragment.PinFragment;

public final class PinDismissListener implements DialogInterface.OnDismissListener {
    private PinFragment fragment;

    public PinDismissListener(PinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PinFragment.focusPinEditor(fragment);
    }
}
