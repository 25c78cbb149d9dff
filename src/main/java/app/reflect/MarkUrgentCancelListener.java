/*
 * Negative-button handler for the mark-urgent dialog that only closes the dialog.
 */
package app.reflect;

import android.content.DialogInterface;

public final class MarkUrgentCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
