/*
 * Maps logon failures to user-facing responses. GenericError values are shown directly. For a
 * CompassAuthError, each constant leads to a dialog, a token reset or the update PIN screen, and
 * the blocked, incorrect-details and max-attempt cases also record analytics. Dialogs built as
 * SimpleDialogAction are posted to the main looper rather than shown inline. TokenErrorHandler
 * resets stored credentials for token failures and brings back the full credential screen, and the
 * dialog callbacks share finishIfFingerprintSetup.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.session.stg.constant.CredentialType;

import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.logon.activity.LogonActivity;
import org.qualaro.bank.logon.constant.ChangeLogonOption;
import org.qualaro.bank.logon.fragment.FullCredentialFragment;
import org.qualaro.bank.logon.model.CompassAuthError;
import org.qualaro.bank.logon.model.GenericError;
import org.cyranor.reporter.SimplifiedLogoffReason;

public final class LogonErrorHandler {

    public static final TokenErrorHandler tokenErrorHandler = new TokenErrorHandler();

    /**
     * An error of any other type, including null, matches neither branch, so nothing is shown.
     */
    public static void handleError(SBGError sbgError, BaseActivity activity, boolean isQuickBalance,
            LogonErrorHandler handler, LogonFragmentHost host) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(handler, "");
        Intrinsics.checkNotNullParameter(host, "");
        if (sbgError instanceof GenericError)
            activity.showError((SBGError) (GenericError) sbgError, isQuickBalance);
        else if (sbgError instanceof CompassAuthError) {
            CompassAuthError error = (CompassAuthError) sbgError;
            switch (error) {
                // Access disabled offers a call-us choice through FraudBlockCallback alongside OK.
                case INVALID_USER_CREDENTIALS_ACCESS_DISABLED: {
                    ConnectionListener callback = new FraudBlockCallback(handler, activity);
                    activity.showDialog(R.string.unable_to_logon, error.getMessage(),
                            R.string.ok_dialog_btn, R.string.call_us,
                            callback);
                    AnalyticKey.trackView(AnalyticKey.STG_LOGON_BLOCKED);
                    break;
                }
                // These five constants share one plain dialog with the constant's own message and
                // no callback.
                case INVALID_USER_CREDENTIALS_ACCESS_SUSPENDED:
                case INVALID_SERVICE_NAME:
                case INVALID_INPUT_PARAMETERS:
                case SERVICE_CURRENTLY_UNAVAILABLE:
                case SYSTEM_ERROR: {
                    String title = activity.getString(R.string.unable_to_logon);
                    String message = error.getMessage();
                    // Posting to the main looper defers the dialog until after this call returns
                    // and runs it on the UI thread.
                    Runnable switchPlan = new SimpleDialogAction(activity, null, title, message);
                    (new Handler(Looper.getMainLooper())).post(switchPlan);
                    break;
                }
                // An invalid token resets with the DEFAULT option and switches straight to the
                // full credential screen; an expired token resets with NONE and shows a dialog
                // first.
                case INVALID_TOKEN:
                    TokenErrorHandler.handleTokenError(activity, host, error, true);
                    break;
                case TOKEN_EXPIRED:
                    TokenErrorHandler.handleTokenError(activity, host, error, false);
                    break;
                case INVALID_USER_CREDENTIALS:
                case QB_INVALID_USER_CREDENTIAL_ERROR: {
                    // Outside quick balance these errors get a plain dialog with the constant's
                    // own message and no callback.
                    if (isQuickBalance) {
                        // In quick balance the message is replaced with the security number text,
                        // and confirming opens the update PIN screen. The enum constant keeps its
                        // own message.
                        String message = activity.getString(R.string.security_number_changed_msg);
                        Runnable switchPlan = new SimpleDialogAction(activity, new UpdatePinCallback(host),
                                activity.getString(R.string.unable_to_logon), message);
                        (new Handler(Looper.getMainLooper())).post(switchPlan);
                    } else {
                        Runnable switchPlan = new SimpleDialogAction(activity, null, activity.getString(R.string.unable_to_logon), error.getMessage());
                        (new Handler(Looper.getMainLooper())).post(switchPlan);
                    }
                    break;
                }
                // Both quick balance token errors show one quick balance message; the callback's
                // onLoaded then runs the invalid-token path, resetting credentials and showing the
                // full credential screen.
                case QB_INVALID_SIMPLIFIED_LOGON_TOKEN_ERROR:
                case QB_SIMPLIFIED_LOGON_TOKEN_EXPIRED_ERROR: {
                    String qb_logon_error_msg = activity.getString(R.string.qb_logon_error_msg);
                    ConnectionListener listener = (ConnectionListener)
                            (new TokenExpiredCallback(activity, host, error, true));
                    Runnable switchPlan = new SimpleDialogAction(activity, listener, activity.getString(R.string.unable_to_logon), qb_logon_error_msg);
                    (new Handler(Looper.getMainLooper())).post(switchPlan);
                    break;
                }
                // The incorrect details dialog offers try again and reset password;
                // IncorrectDetailsCallback handles the result.
                case INVALID_CREDENTIALS:
                    activity.showDialog(R.string.invalid_logon_details_title, error.getMessage(), R.string.try_again, R.string.reset_password, new IncorrectDetailsCallback(activity, handler));
                    AnalyticKey.trackView(AnalyticKey.STG_LOGON_DETAILS_INCORRECT);
                    break;
                // The max attempts dialog puts reset password first and cancel second, the reverse
                // of the incorrect details dialog.
                case INVALID_CREDENTIALS_MAX_ATTEMPT_REACHED:
                    activity.showDialog(R.string.invalid_logon_details_max_attempt_title, error.getMessage(), R.string.reset_password, R.string.cancel, new MaxAttemptsCallback(activity, handler));
                    AnalyticKey.trackView(AnalyticKey.STG_MAXIMUM_LOGON_ATTEMPTS);
                    break;
                // Same dialog as quick balance invalid credentials but with the constant's own
                // message; onLoaded opens the update PIN screen.
                case SECURITY_NUMBER_CHANGED: {
                    Runnable switchPlan = new SimpleDialogAction(activity, new UpdatePinCallback(host),
                            activity.getString(R.string.unable_to_logon), error.getMessage());
                    (new Handler(Looper.getMainLooper())).post(switchPlan);
                    break;
                }
                // Any CompassAuthError constant not listed above falls back to the generic compass
                // error.
                default:
                    activity.showError((SBGError) GenericError.GENERIC_COMPASS, isQuickBalance);
            }
        }
    }

    /**
     * Finishes only when the activity is a LogonActivity and the saved credential type setting is
     * a fingerprint setup type; otherwise it does nothing.
     */
    public static final void finishIfFingerprintSetup(BaseActivity activity) {
        if (activity instanceof LogonActivity) {
            LogonPolicy.PolicyActions actions = LogonPolicy.PolicyActions.INSTANCE;
            if (CredentialType.isSetupTypeFingerprint(LogonPolicy.PolicyActions.getCredentialTypeSetting())) {
                activity.finish();
            }
        }
    }

    public static final class TokenErrorHandler {
        private TokenErrorHandler() {
        }

        /**
         * The flag picks both the reset option and whether a dialog comes first: true gives
         * DEFAULT and an immediate switch, false gives NONE and a dialog whose onLoaded shows the
         * screen.
         */
        static void handleTokenError(BaseActivity activity, LogonFragmentHost host, CompassAuthError error, boolean hideCredentialType) {
            ChangeLogonOption logonOption = hideCredentialType ? ChangeLogonOption.DEFAULT : ChangeLogonOption.NONE;
            LogonPolicy.PolicyActions helper = LogonPolicy.PolicyActions.INSTANCE;
            // Credentials are reset before any screen change, so the full credential screen opens
            // after the reset.
            LogonPolicy.PolicyActions.resetCredentials(logonOption, SimplifiedLogoffReason.TOKEN_ERROR);
            if (hideCredentialType) {
                host.showFragment(FullCredentialFragment.class);
            } else {
                // The anonymous callback captures host, so the fragment switch waits until the
                // dialog's onLoaded fires.
                LoggingDialogClickListener callback = new LoggingDialogClickListener() {
                    @Override
                    public void onLoaded() {
                        host.showFragment(FullCredentialFragment.class);
                    }
                };
                String title = activity.getString(R.string.unable_to_logon);
                String message = error.getMessage();
                ConnectionListener listener = callback;
                Runnable switchPlan = new SimpleDialogAction(activity,
                        listener,
                        title,
                        message);
                (new Handler(Looper.getMainLooper())).post(switchPlan);
            }
        }
    }
}
