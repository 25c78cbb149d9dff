/*
 * Dialog action that opens the system security settings on confirm. With finishAfter set, the
 * activity also finishes after either confirm or cancel.
 */
package app.reflect;

import android.content.Intent;

public final class SecuritySettingsAction
        extends LoggingDialogClickListener
{
    private boolean finishAfter;
    private BaseActivity activity;

    SecuritySettingsAction(boolean paramBoolean, BaseActivity paramBaseActivity2)
    {
        finishAfter = paramBoolean;
        activity = paramBaseActivity2;
    }

    @Override
    public final void onCancelled()
    {
        if (finishAfter) {
            activity.finish();
        }
    }

    @Override
    public final void onLoaded()
    {
        Intent localIntent = new Intent("android.settings.SECURITY_SETTINGS");
        activity.startActivity(localIntent);
        // finish runs after startActivity, so the settings screen is launched before this activity
        // closes.
        if (finishAfter) {
            activity.finish();
        }
    }
}
