/*
 * Dialog button handler that opens the system app-details settings screen for this app's package,
 * whichever button was pressed.
 */
package app.reflect;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    private Activity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.activity;
        // The action is the app-details settings screen, and NEW_TASK lets it start from this
        // context.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.fromParts("package", context.getPackageName(), (String) null));
        context.startActivity(intent);
    }

    public SettingsClickListener(Activity activity) {
        this.activity = activity;
    }
}
