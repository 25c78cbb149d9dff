/*
 * Dialog callback that switches the logon host to the update PIN screen when its onLoaded fires.
 */
package app.reflect;

import org.qualaro.bank.logon.fragment.UpdatePinFragment;

public final class UpdatePinCallback extends LoggingDialogClickListener {
    private LogonFragmentHost host;

    UpdatePinCallback(LogonFragmentHost host) {
        this.host = host;
    }

    @Override
    public final void onLoaded() {
        host.showFragment(UpdatePinFragment.class);
    }
}
