package app.reflect;

import android.content.DialogInterface;

/**
 * A dialog button listener whose click handler ignores both the dialog and the button index.
 */
public final class SilentDialogClickListener implements DialogInterface.OnClickListener {
    @Override public final void onClick(DialogInterface dialog, int which) {
    }
}
