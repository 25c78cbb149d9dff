/*
 * Runs the READ_CONTACTS permission flow for ContactLookupActivity. requestContactsPermission
 * loads contacts at once when the permission is granted, shows a rationale whose callback asks
 * again, or asks the system directly. onRequestPermissionsResult then handles the system's answer.
 * Both halves share the permissions array and request code 6, which must stay in step.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.core.app.ActivityCompat;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

import java.lang.ref.WeakReference;

import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

final class ContactsPermissionHelper
{
    /**
     * The single permission used alike for the request, the rationale check and the grant check.
     */
    private static final String[] permissions = { "android.permission.READ_CONTACTS" };

    static void requestContactsPermission(ContactLookupActivity paramContactLookupActivity)
    {
        String[] arrayOfString = permissions;
        if (LocationPermissionChecker.hasPermissions(paramContactLookupActivity, arrayOfString)) {
            paramContactLookupActivity.loadContacts();
            return;
        }
        if (LocationPermissionChecker.shouldShowRationale(paramContactLookupActivity, arrayOfString))
        {
            paramContactLookupActivity.showRationale(new PermissionRationaleCallback(paramContactLookupActivity, (byte)0));
            return;
        }
        // Request code 6 is what onRequestPermissionsResult checks for; any other code is ignored
        // there.
        ActivityCompat.requestPermissions(paramContactLookupActivity, arrayOfString, 6);
    }

    static void onRequestPermissionsResult(ContactLookupActivity paramContactLookupActivity, int paramInt, int[] paramArrayOfInt)
    {
        try
        {
            if (paramInt == 6)
            {
                // Below API level 23 permissions are granted at install time, so a missing
                // permission there cannot be asked for and counts as a denial.
                if ((LocationPermissionChecker.getApiLevel(paramContactLookupActivity) < 23) && (!LocationPermissionChecker.hasPermissions(paramContactLookupActivity, permissions)))
                {
                    // hands the denial to the activity
                    paramContactLookupActivity.onContactsPermissionDenied();
                    return;
                }
                String[] arrayOfString = permissions;
                // Checks the system's grant results against the requested permissions; on success
                // the contacts load.
                if (LocationPermissionChecker.allGranted(arrayOfString, paramArrayOfInt))
                {
                    paramContactLookupActivity.loadContacts();
                    return;
                }
                // A denial with no rationale left to show means the user chose not to be asked
                // again. The flag is stored in preferences, and a dialog with no title offers to
                // open settings through OpenSettingsAction.
                if (!LocationPermissionChecker.shouldShowRationale(paramContactLookupActivity, arrayOfString))
                {
                    Key localKey = (Key)DefaultSharedPrefConstants.KEY_IS_READ_CONTACT_DENIED_PERMANENTLY;
                    if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                    }
                    PreferenceHolder.store.putBoolean(localKey, true);
                    String str1 = paramContactLookupActivity.getString(org.qualaro.bank.R.string.contacts_permission_never_ask_msg);
                    Intrinsics.checkNotNullExpressionValue(str1, "");
                    String str2 = paramContactLookupActivity.getString(org.qualaro.bank.R.string.btn_settings);
                    Intrinsics.checkNotNullExpressionValue(str2, "");
                    String str3 = paramContactLookupActivity.getString(org.qualaro.bank.R.string.cancel);
                    OpenSettingsAction localOpenSettingsAction = new OpenSettingsAction(paramContactLookupActivity);
                    paramContactLookupActivity.showSettingsDialog(null, str1, str2, str3, localOpenSettingsAction);
                    return;
                }
                // A denial that still allows a rationale goes to the activity as an ordinary
                // refusal.
                paramContactLookupActivity.onContactsPermissionDenied();
            }
        }
        catch (Throwable localThrowable)
        {
            throw sneakyThrow(localThrowable);
        }
    }

    // rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

    static final class PermissionRationaleCallback
            implements Refreshable
    {
        /**
         * Held weakly, so a pending rationale callback does not keep a finished activity alive.
         */
        private final WeakReference<ContactLookupActivity> activityRef;

        PermissionRationaleCallback(ContactLookupActivity paramContactLookupActivity, byte b)
        {
            this(paramContactLookupActivity);
        }

        private PermissionRationaleCallback(ContactLookupActivity paramContactLookupActivity)
        {
            WeakReference<ContactLookupActivity> localWeakReference = new WeakReference<>(paramContactLookupActivity);
            activityRef = localWeakReference;
        }

        @Override
        public final void refresh()
        {
            ContactLookupActivity localContactLookupActivity1 = activityRef.get();
            // If the activity has already been collected, the new request is dropped.
            if (localContactLookupActivity1 == null) {
                return;
            }
            String[] arrayOfString = permissions;
            // The same request code 6, so the answer comes back through
            // onRequestPermissionsResult.
            int i = 6;
            ActivityCompat.requestPermissions(localContactLookupActivity1, arrayOfString, i);
        }
    }
}
