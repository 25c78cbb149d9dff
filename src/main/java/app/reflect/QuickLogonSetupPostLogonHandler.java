/*
 * Handles the QUICK_LOGON_SETUP logon type by choosing a set-up action from the request's
 * QuickLogonSettingsItem. The biometric PIN path hands off to LogonSetupActivity. The security
 * number and password paths start a deregistration whose outcome arrives in SeedProvider, which
 * registers again and then finishes the activity with a success or failure status.
 */
package app.reflect;

import android.content.Context;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.session.stg.constant.CredentialType;
import com.dorrifen.banking.session.stg.constant.LogonType;

import org.qualaro.bank.logon.activity.LogonSetupActivity;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.logon.model.QuickLogonSettingsItem;

/**
 * Serves quick logon set-up only for a BaseActivity context whose request has a settings item.
 * Otherwise it returns silently.
 */
public final class QuickLogonSetupPostLogonHandler extends PostLoginHandler {

    private static final String LOG_TAG = QuickLogonSetupPostLogonHandler.class.getSimpleName();

    @Override
    public final boolean supportsLogonType(LogonType logonType) {
        return LogonType.QUICK_LOGON_SETUP.equals(logonType);
    }

    @Override
    public final void handlePostLogon(Context context, LogonRequestData logonRequestData,
                                      String mobileBankingKey) {
        if (context instanceof BaseActivity) {
            // logonRequestData must be non-null; it is read without a check.
            QuickLogonSettingsItem qlsi = logonRequestData.getQuickLogonSettingsItem();
            if (qlsi != null) {
                BaseActivity activity = (BaseActivity) context;

                // Biometric PIN restarts set-up, forwarding the result, and closes this screen. Security
                // number and password first deregister; the SeedProvider then registers the same
                // credential type again.
                if (QuickLogonSettingsItem.BIOMETRIC_PIN.equals(qlsi)) {
                    LogonSetupActivity.startActivityForwardingResult(activity, logonRequestData);
                    // Finishing right after the hand-off removes this screen from the back stack.
                    activity.finish();
                } else if (QuickLogonSettingsItem.SECURITY_NUMBER.equals(qlsi)) {
                    // Each SeedProvider keeps the activity and the credential type, which its
                    // callbacks use to register again and to choose the message label.
                    LogonPolicy.deregisterPolicy(new SeedProvider(activity, CredentialType.SECURITY_NUMBER));
                } else if (QuickLogonSettingsItem.INTERNET_PASSWORD.equals(qlsi)) {
                    LogonPolicy.deregisterPolicy(new SeedProvider(activity, CredentialType.INTERNET_PASSWORD));
                } else {
                    // Any other settings item only logs a warning; the activity stays open and no
                    // result is set.
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.warn(LOG_TAG, "Requested quick logon method does not seem to be one of the types can be served");
                }
            }
        }
    }
}
