package org.qualaro.bank.trustcheck;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dorrifen.banking.android.commons.preferences.AppPreferencesProvider;
import com.dorrifen.banking.android.wbc.trust.util.Keys;
import com.dorrifen.banking.commons.store.Key;

import java.io.File;

import app.reflect.PreferenceHolder;

import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

/**
 * The device trust check: on each update it checks the device for signs of root access, stores
 * the outcome (rooted, trusted, the method used and the completed status that logon reads) and
 * tells the app's screens with a broadcast.
 */
public final class TrustCheckUpdater {
    /** Sent, within the app, when a trust check has completed. */
    public static final String ACTION_TRUST_CHECK_UPDATED = "org.qualaro.bank.trustcheck.UPDATED";
    public static final String STATUS_COMPLETED = "trust_check_completed";
    static final String METHOD_LOCAL = "local";
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};

    /** Keys of the trust check's own results. */
    public enum TrustKey implements Key {
        PREF_TRUST_METHOD("trustMethod");

        private final String name;

        TrustKey(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getStore() {
            return AppPreferencesProvider.StoreType.SECURE_DEFAULT.store();
        }
    }

    private final Context context;

    public TrustCheckUpdater(Context context) {
        this.context = context;
    }

    public void update() {
        boolean rooted = isRooted();
        PreferenceHolder.get().putBoolean(Keys.PREF_IS_ROOTED, rooted);
        PreferenceHolder.get().putBoolean(Keys.PREF_IS_DEVICE_TRUSTED, !rooted);
        PreferenceHolder.get().putString(TrustKey.PREF_TRUST_METHOD, METHOD_LOCAL);
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_TRUST_CHECK_STATUS, STATUS_COMPLETED);
        context.sendBroadcast(new Intent(ACTION_TRUST_CHECK_UPDATED).setPackage(context.getPackageName()));
    }

    /** A build signed with test keys, or an su binary on the system paths, counts as rooted. */
    static boolean isRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
