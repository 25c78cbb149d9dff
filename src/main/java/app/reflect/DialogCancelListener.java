/*
 * Cancel listener that, when its dialog is cancelled, calls the owning lookup activity's static b
 * method with that owner.
 */
package app.reflect;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    private ContactLookupActivity owner;

    public DialogCancelListener(ContactLookupActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        ContactLookupActivity.b(owner);
    }
}
