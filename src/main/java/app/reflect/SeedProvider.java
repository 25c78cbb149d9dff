/*
 * Receives the quick logon registration callbacks started by QuickLogonSetupPostLogonHandler. A
 * completed deregistration triggers a new registration for the same credential type. Registration
 * success finishes the activity with a status message and RESULT_OK, and an error finishes it with
 * a message and RESULT_CANCELED. The class also keeps a static seed value that is refreshed
 * periodically.
 */
package app.reflect;

import android.app.Activity;

import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.session.stg.constant.CredentialType;
import com.dorrifen.banking.session.stg.constant.RegistrationType;

import org.qualaro.bank.R;
import org.qualaro.bank.logon.model.LogonRequestData;

public final class SeedProvider implements QuickLogonListener {
    public static int counter = 0;
    public static int seed = 0;
    private BaseActivity activity;
    private CredentialType credentialType;

    SeedProvider(BaseActivity activity, CredentialType credentialType) {
        this.activity = activity;
        this.credentialType = credentialType;
    }

    @Override
    public final void onRegister() {
        String msg = activity.getString(R.string.ql_setup_successful_message,
                activity.getString(QuickLogonUtils.getCredentialLabelRes(activity)));
        LogonRequestData requestData = LogonPolicy.getRequestData(activity.getIntent());
        QuickLogonUtils.finishWithSetupStatus(activity, requestData.getQuickLogonSettingsItem(), msg, null, Activity.RESULT_OK);
    }

    @Override
    public final void onDeregister() {
        // Passing this as the listener brings the outcome back to onRegister or onError.
        LogonPolicy.registerPolicy(activity, credentialType, RegistrationType.MOBILE, this);
    }

    @Override
    public final void onError(SBGError sbgError) {
        // Any credential type other than SECURITY_NUMBER is labelled as a password.
        String credentialLabel = activity.getString(CredentialType.SECURITY_NUMBER.equals(credentialType) ? R.string.security_number : R.string.password);
        String msg = activity.getString(R.string.ql_fingerprint_setup_silver_fuel_failure_message, credentialLabel);
        LogonRequestData requestData = LogonPolicy.getRequestData(activity.getIntent());
        QuickLogonUtils.finishWithSetupStatus(activity, requestData.getQuickLogonSettingsItem(), msg, sbgError, Activity.RESULT_CANCELED);
    }

    public static int getSeed() {
        // The seed is refreshed on the first call, when counter is 0, and then every 7639775
        // calls; between refreshes the cached value is returned. totalMemory is a long, so the
        // cast keeps only its low 32 bits.
        if ((counter++) % 7639775 == 0) {
            seed = (int) Runtime.getRuntime().totalMemory();
        }
        return seed;
    }
}
