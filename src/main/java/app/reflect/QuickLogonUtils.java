/*
 * Helpers for quick logon settings. They read the saved quick-logon credential type from encrypted
 * preferences, build the list of other credential types a user can switch to, map the saved type
 * to a label resource, and finish the setup activity with its result. The saved type is stored as
 * the string form of a CredentialType ordinal, and both the option list and the label are derived
 * from it. The outer static methods delegate to QuickLogonHelper.
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;

import com.dorrifen.banking.android.commons.ui.bottomsheet.BaseAdapterItem;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.session.stg.constant.CredentialType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.qualaro.bank.R;
import org.qualaro.bank.logon.model.GenericError;
import org.qualaro.bank.logon.model.QuickLogonSettingsItem;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

public final class QuickLogonUtils {
    public static final String getTag() {
        return TAG;
    }

    public static final class QuickLogonHelper {

        public static List<BaseAdapterItem> buildQuickLogonOptions(Context context,
                CredentialSelector selector) {

            List<BaseAdapterItem> result = new ArrayList<BaseAdapterItem>();
            // All three items are created before the trust check, but a device that is not trusted
            // gets an empty list.
            final CredentialSelectItem credentialSelectItem = new CredentialSelectItem(R.string.password,
                            CredentialType.INTERNET_PASSWORD, selector);
            int fingerprintLabel =
                    BiometricPolicy.BiometricHelper.isFaceBiometric(context) ? R.string.face_unlock : R.string.fingerprint;
            final CredentialSelectItem credentialSelectItem2 =
                    new CredentialSelectItem(fingerprintLabel,
                        CredentialType.FINGERPRINT_PIN, selector);
            final CredentialSelectItem credentialSelectItem3 =
                    new CredentialSelectItem(R.string.security_number,
                        CredentialType.SECURITY_NUMBER, selector);

            if(!DeviceEnvironment.isDeviceTrusted()) {
                return result;
            }

            // The biometric item, labelled face unlock or fingerprint depending on the device, is
            // offered only when biometric login is enabled and secure hardware is available. The
            // list order is biometric, then security number, then password.
            if(BiometricPolicy.BiometricHelper.isBiometricLoginEnabled(context) && SsiApi.Helper.isSecureHardwareAvailable()) {
                result.add(credentialSelectItem2);
            }
            result.add(credentialSelectItem3);
            result.add(credentialSelectItem);

            // The saved type is removed so only alternatives remain. Example: saved
            // SECURITY_NUMBER with biometrics on gives [biometric, password], and saved
            // FINGERPRINT_PIN gives [security number, password]. Any other type, such as the
            // default FULL_CREDENTIALS, keeps every item and logs a warning.
            CredentialType savedType = CredentialType.values()[getSavedCredentialType()];
            switch (savedType) {
                case FINGERPRINT_PIN:
                case FINGERPRINT_PASSWORD:
                    result.remove(credentialSelectItem2);
                    break;
                case INTERNET_PASSWORD:
                    result.remove(credentialSelectItem);
                    break;
                case SECURITY_NUMBER:
                    result.remove(credentialSelectItem3);
                    break;
                default:
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.warn(QuickLogonUtils.getTag(), "Quick logon has not been setup yet");
                    break;
            }
            return result;
        }

        /**
         * Reads the saved option and parses it as an int. When nothing is stored, the default is
         * the ordinal of FULL_CREDENTIALS. A non-numeric value throws NumberFormatException, and a
         * number outside CredentialType.values() makes the array lookup in the callers throw.
         */
        private static int getSavedCredentialType() {
            String defaultValue = String.valueOf(CredentialType.FULL_CREDENTIALS.ordinal());
            String str = PreferenceHolder.get().getStringOrDefault(
                    SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_OPTION,
                    defaultValue);

            return Integer.parseInt(str);
        }

        /**
         * Returns the string resource naming the saved type. Both fingerprint types give face
         * unlock or fingerprint, and the other named types give security number or password.
         * Anything else gives disabled and logs a warning.
         */
        public static int resolveCredentialLabel(Context context) {

            CredentialType savedType = CredentialType.values()[getSavedCredentialType()];
            switch (savedType) {
                case FINGERPRINT_PIN:
                case FINGERPRINT_PASSWORD:

                    int return_val =
                            BiometricPolicy.BiometricHelper.isFaceBiometric(context) ?
                                    R.string.face_unlock : R.string.fingerprint;

                    return return_val;
                case SECURITY_NUMBER:
                    return R.string.security_number;
                case INTERNET_PASSWORD:
                    return R.string.password;
                default:
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.warn(QuickLogonUtils.getTag(), "Quick logon has not been setup yet");
                    return R.string.disabled;
            }
        }

        /**
         * Finish with setup status
         */
        public static void finishSetupActivity(BaseActivity activity,
                QuickLogonSettingsItem quickLogonSettingsItem,
                String statusMessage,
                SBGError error,
                int resultCode) {
            // A null activity does nothing. The item is always put on the activity's own intent.
            // The status message is added only when non-empty, and the error name only alongside
            // such a message and only for a GenericError. The result is set before finish so the
            // caller receives it.
            if (activity != null) {
                final Intent intent = activity.getIntent();
                intent.putExtra("QuickLogonSettingsItem", (Serializable)quickLogonSettingsItem);
                if (statusMessage != null) {
                    if (!statusMessage.isEmpty()) {
                        intent.putExtra("setup_status_message", statusMessage);
                        if (error != null && error instanceof GenericError) {
                            intent.putExtra("setup_status_error", ((GenericError)error).name());
                        }
                    }
                }

                activity.setResult(resultCode, intent);
                activity.finish();
            }
        }

        private QuickLogonHelper() {
        }

        public QuickLogonHelper(byte b) {
            this();
        }
    }

    public static final void finishWithSetupStatus(BaseActivity activity,
            QuickLogonSettingsItem quickLogonSettingsItem,
            String statusMessage, SBGError error, int resultCode) {

        QuickLogonHelper.finishSetupActivity(activity, quickLogonSettingsItem, statusMessage, error, resultCode);
    }

    public static final int getCredentialLabelRes(Context context) {
        return QuickLogonHelper.resolveCredentialLabel(context);
    }

    /**
     * Shared helper instance built through the byte constructor, because the no-argument
     * constructor is private.
     */
    public static final QuickLogonHelper helper = new QuickLogonHelper((byte) 0);

    private static final String TAG = "QuickLogonUtil";
}
