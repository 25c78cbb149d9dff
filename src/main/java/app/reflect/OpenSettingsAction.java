package app.reflect;

import android.content.DialogInterface;

/**
 * The settings button of the contact picker's never-ask-again dialog: opens the app's settings
 * page (where the contacts permission is granted) and closes the picker.
 */
final class OpenSettingsAction implements DialogInterface.OnClickListener {
    private final ContactLookupActivity activity;

    OpenSettingsAction(ContactLookupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityUtils.startIntentSafely(activity, ActivityUtils.getAppSettingsIntent(activity));
        activity.onContactsPermissionDenied();
    }
}
