package app.reflect;

import android.content.DialogInterface;

/**
 * A dialog button listener that ignores every click, dialog and button index.
 */
public final class UnauthDialogOkListener implements DialogInterface.OnClickListener {
    @Override public final void onClick(DialogInterface dialog, int which) {
    }
}
