/*
 * Dialog callback for the incorrect credentials error. The cancel path opens the forgotten
 * password page in an in-app web view and tracks a reset-password action. Both paths then finish
 * the activity when it is a fingerprint setup logon.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.config.EnvironmentConfig;

public final class IncorrectDetailsCallback extends LoggingDialogClickListener {
    private LogonErrorHandler handler;
    private BaseActivity activity;

    IncorrectDetailsCallback(BaseActivity activity, LogonErrorHandler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void onCancelled() {
        LogonPolicy.PolicyActions helper = LogonPolicy.PolicyActions.INSTANCE;
        BaseActivity baseActivity2 = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity2, "");
        // The page address comes from the environment config under this key, so it follows the
        // active environment.
        String forgottenPwdURL = EnvironmentConfig.getURL("kFForgottenPwdURL");
        InternalLinkageHelper.openInAppWebView(baseActivity2, forgottenPwdURL);

        AnalyticKey.trackAction(AnalyticKey.STG_LOGON_DETAILS_INCORRECT_RESET_PASSWORD);
        LogonErrorHandler.finishIfFingerprintSetup(activity);
    }

    @Override
    public final void onLoaded() {
        LogonErrorHandler.finishIfFingerprintSetup(activity);
    }
}
