/*
 * Dialog button listener that restarts the app through the categories activity, whichever dialog
 * or button fires it, since both the dialog and the which index are ignored.
 */
package app.reflect;

import android.content.DialogInterface;

import org.qualaro.bank.felix.activity.ConnectCategoriesActivity;

public final class CategoryDialogClickListener implements DialogInterface.OnClickListener {

    private ConnectCategoriesActivity activity;

    public CategoryDialogClickListener(ConnectCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        ConnectCategoriesActivity.restartApp(activity);
    }
}
