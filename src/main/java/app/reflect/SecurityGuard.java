package app.reflect;

import android.app.Activity;

import com.dorrifen.banking.android.wbc.trust.util.Keys;

import org.qualaro.bank.R;

/**
 * Stops the app on a device that the trust check found rooted: the screen shows why and closes.
 */
public final class SecurityGuard {

    public static boolean isCompromised(Activity activity) {
        return PreferenceHolder.get().getBoolean(Keys.PREF_IS_ROOTED, false);
    }

    public static void handleCompromised(final Activity activity) {
        new NativeDialogBuilder(activity, new LoggingDialogClickListener() {
            @Override
            public void onLoaded() {
                activity.finishAndRemoveTask();
            }
        }).setMessageRes(R.string.compromised_device_message)
                .setPositiveTextRes(R.string.exit)
                .build().show();
    }
}
