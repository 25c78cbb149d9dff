/*
 * Dismiss listener that returns focus to the CAN number field of the given FullCredentialFragment
 * after a dialog closes.
 */
package app.reflect;

import android.content.DialogInterface;

import org.qualaro.bank.logon.fragment.FullCredentialFragment;

public final class FullCredentialDismissListener implements DialogInterface.OnDismissListener {
    private FullCredentialFragment fragment;

    public FullCredentialDismissListener(FullCredentialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        FullCredentialFragment.focusCanNumberField(fragment);
    }
}
