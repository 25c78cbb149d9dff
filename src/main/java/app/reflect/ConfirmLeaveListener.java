/*
 * Confirm handler for the dialog built by SecuredFormFragment.showLeaveDialog: it dismisses the
 * dialog, may mark the form viewed, then posts RestoreOrientationTask through the fragment's
 * aD().runOnUiThread.
 */
package app.reflect;

import android.content.DialogInterface;

public final class ConfirmLeaveListener implements DialogInterface.OnClickListener {
    private SecuredFormFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SecuredFormFragment fragment = this.fragment;
        dialog.dismiss();
        // A null pciState means the page never sent a parsable state message, so the form is
        // marked viewed here instead of by the bridge.
        if (fragment.pciState == null) {
            fragment.markViewed();
        }

        fragment.aD().runOnUiThread(new RestoreOrientationTask(fragment));
    }
    
    public ConfirmLeaveListener(SecuredFormFragment fragment) {
        this.fragment = fragment;
    }
}
