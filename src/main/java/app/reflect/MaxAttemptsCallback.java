/*
 * Dialog callback for the maximum logon attempts error. The onLoaded path opens the forgotten
 * password page in an in-app web view and tracks the reset-password action. Both paths then finish
 * the activity when it is a fingerprint setup logon.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.config.EnvironmentConfig;

public final class MaxAttemptsCallback extends LoggingDialogClickListener {
    private BaseActivity activity;
    private LogonErrorHandler handler;

    MaxAttemptsCallback(BaseActivity activity, LogonErrorHandler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void onLoaded() {
        LogonPolicy.PolicyActions helper = LogonPolicy.PolicyActions.INSTANCE;
        BaseActivity baseActivity2 = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity2, "");
        String forgotPwdURL = EnvironmentConfig.getURL("kFForgottenPwdURL");
        InternalLinkageHelper.openInAppWebView(baseActivity2, forgotPwdURL);

        AnalyticKey.trackAction(AnalyticKey.STG_MAXIMUM_LOGON_ATTEMPTS_RESET_PASSWORD);
        LogonErrorHandler.finishIfFingerprintSetup(activity);
    }

    @Override
    public final void onCancelled() {
        LogonErrorHandler.finishIfFingerprintSetup(activity);
    }
}
