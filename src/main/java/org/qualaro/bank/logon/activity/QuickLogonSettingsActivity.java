/*
 * Hosts the quick logon settings screen. The activity inflates a layout whose content_view
 * container receives a QuickLogonSettingsFragment when setupFragment runs. handleActivityResult
 * turns the extras of a result returned under request code 135 into an error or a snackbar.
 * Companion.start uses that same code when asked to start for a result. The logger is looked up
 * from CommonsRegistry on first use and cached in the shared LoggerHolder.
 */
package org.qualaro.bank.logon.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorrifen.banking.android.commons.ui.snackbar.SnackbarMessage;
import com.dorrifen.banking.commons.CommonsRegistry;

import app.reflect.BaseActivity;
import androidx.fragment.app.FragmentTransaction;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.SnackbarHelper;
import kotlin.text.StringsKt;

import org.qualaro.bank.R;
import org.qualaro.bank.logon.fragment.QuickLogonSettingsFragment;
import org.qualaro.bank.logon.model.GenericError;

public final class QuickLogonSettingsActivity extends BaseActivity {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Tag passed to every logger call in this class, set once in the static initializer.
     */
    private static final String logTag;

    @Override
    public final boolean hasBackButton() {
        return true;
    }

    static {
        logTag = "QuickLogonSettingsActivity";
    }

    @Override
    public final void setupFragment(boolean flag) {
        // The incoming flag is not passed on; super always receives true.
        super.setupFragment(true);
        setTitle(R.string.quick_logon);
        FragmentTransaction transaction = fragmentManager().beginTransaction();
        try {
            String name = QuickLogonSettingsFragment.class.getName();
            // The fragment is built through the manager's FragmentFactory rather than a
            // constructor, so any factory installed on the manager decides the instance; with a
            // null class loader no fragment is made and nothing is committed.
            ClassLoader classLoader = QuickLogonSettingsFragment.class.getClassLoader();
            Fragment fragment = null;
            if (classLoader != null) {
                fragment = fragmentManager().getFragmentFactory().instantiate(classLoader, QuickLogonSettingsFragment.class.getName());
            }
            if (fragment != null) {
                FragmentTransaction withFragment = transaction.replace(R.id.content_view, fragment);
                if (withFragment != null) {
                    withFragment.commit();
                }
            }
        } catch (Exception e) {
            String tag = logTag;
            // The logger is looked up once and stored in the shared holder, so later calls
            // anywhere reuse it.
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(tag, (Throwable) e);
        }
    }

    @Override
    public final void setupContentView(Bundle bundle) {
        setContentView(R.layout.activity_logon_setup);
    }

    @Override
    public final boolean handleActivityResult(int requestCode, int resultCode, Intent intent) {
        String statusError;
        String statusMessage;
        // Only request code 135 is handled here, and it returns true whatever the result code or
        // extras; any other code returns false.
        if (requestCode == 135) {
            if (intent != null) {
                statusMessage = intent.getStringExtra("setup_status_message");
                statusError = intent.getStringExtra("setup_status_error");
                String tag = logTag;
                StringBuilder sb = new StringBuilder();
                sb.append("Is result ok: ");
                boolean resultOk = false;
                // It only affects this log line.
                if (resultCode == Activity.RESULT_OK) {
                    resultOk = true;
                }
                sb.append(resultOk);
                String logMessage = sb.toString();
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.debug(tag, logMessage);
            } else {
                // With no intent both values stay null, so neither branch below shows anything,
                // yet the result still counts as handled.
                statusError = null;
                statusMessage = null;
            }
            // A non-blank error takes precedence: if both extras are set, only the error is shown.
            // The extra is read again and must be the exact name of a GenericError constant, as
            // valueOf requires.
            if (statusError != null && !StringsKt.isBlank((CharSequence) statusError)) {
                showError(GenericError.valueOf(intent.getStringExtra("setup_status_error")), true);
            } else if (statusMessage != null && !StringsKt.isBlank((CharSequence) statusMessage)) {
                // The snackbar carries only the message text and is anchored to the window's root
                // content view.
                SnackbarMessage.Builder builder = new SnackbarMessage.Builder();
                builder.message = statusMessage;
                SnackbarMessage message = new SnackbarMessage(builder, null);
                SnackbarHelper.show(findViewById(android.R.id.content), message);
            }
            return true;
        }
        return false;
    }

    /**
     * Uses start with forResult false, so the calling activity is finished right after this one
     * starts.
     */
    public static final void open(Activity activity) {
        QuickLogonSettingsActivity.Companion.start(activity, false);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        public static void start(Activity activity, boolean forResult) {
            Intent intent = new Intent(activity, QuickLogonSettingsActivity.class);
            // When a result is wanted, the caller stays alive to receive it under code 135;
            // otherwise the caller is finished.
            if (forResult) {
                activity.startActivityForResult(intent, 135);
                return;
            }
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
