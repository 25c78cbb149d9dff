/*
 * Dialog callback for quick balance token errors. Its onLoaded always runs the token error path
 * with the hide flag set, which resets credentials with the DEFAULT option and switches straight
 * to the full credential screen.
 */
package app.reflect;

import org.qualaro.bank.logon.model.CompassAuthError;

public final class TokenExpiredCallback extends LoggingDialogClickListener {
    private CompassAuthError authError;
    private BaseActivity activity;
    private LogonFragmentHost host;

    TokenExpiredCallback(BaseActivity activity, LogonFragmentHost host, CompassAuthError authError, boolean hideCredentialType) {
        this.activity = activity;
        this.host = host;
        this.authError = authError;
    }

    @Override
    public final void onLoaded() {
        LogonErrorHandler.TokenErrorHandler.handleTokenError(activity, host, authError, true);
    }
}
