/*
 * Dialog button handler that only dismisses the dialog, leaving the form state and the locked
 * orientation untouched.
 */
package app.reflect;

import android.content.DialogInterface;

public final class CancelLeaveListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
