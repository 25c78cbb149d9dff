/*
 * Wraps the androidx BiometricPrompt for strong biometrics, and subclasses decide through
 * isEnabled whether it is offered at all. Both isAvailable and isRegistered ask
 * BiometricManager.canAuthenticate with BIOMETRIC_STRONG, but they read its status differently.
 * authenticate builds a prompt on the caller's activity and executor. It maps each prompt error
 * code to a BiometricFailureReason for the callback, and on success it passes the unlocked cipher
 * on.
 */
package app.reflect;

import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.dorrifen.banking.android.logon.biometric.base.Biometrics;
import com.dorrifen.banking.android.logon.biometric.model.BiometricAuthDialogAttributes;
import com.dorrifen.banking.android.logon.biometric.model.BiometricAuthFailureDetails;
import com.dorrifen.banking.android.logon.biometric.model.BiometricType;

import java.util.concurrent.Executor;

/**
 * A biometric authenticator over the platform's biometric prompt (face by default). Too many
 * failed tries report LOCKOUT with the failure details, a locked-out device LOCKOUT_PERMANENT with
 * the paused details; the fallback button reports OPTED_PASSWORD.
 */
public abstract class BiometricFailureBase implements BiometricAuthenticator {
    /**
     * Sent with LOCKOUT, while authPausedDetails goes with LOCKOUT_PERMANENT; the constructor
     * checks neither, so a null here reaches the callback as is.
     */
    private final BiometricAuthFailureDetails authFailureDetails;
    private final BiometricAuthFailureDetails authPausedDetails;

    public BiometricFailureBase(BiometricAuthFailureDetails authFailureDetails, BiometricAuthFailureDetails authPausedDetails) {
        this.authFailureDetails = authFailureDetails;
        this.authPausedDetails = authPausedDetails;
    }

    /** Whether this kind of biometric may be offered by the app. */
    public abstract boolean isEnabled();

    @Override
    public BiometricType getType() {
        return BiometricType.FACE;
    }

    @Override
    public boolean isSupported() {
        return isEnabled();
    }

    @Override
    public boolean isAvailable(Context context) {
        int status = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        // A device with the hardware but nothing enrolled still counts as available, so
        // isAvailable can be true while isRegistered is false; any other status, such as no
        // hardware, gives false.
        return status == BiometricManager.BIOMETRIC_SUCCESS || status == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
    }

    @Override
    public boolean isRegistered(Context context) {
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    @Override
    public void authenticate(Executor executor, BiometricPrompt.CryptoObject cryptoObject, Context context,
            final Biometrics.BiometricCallback callback, BiometricAuthDialogAttributes attributes) {
        // The context must be a FragmentActivity; any other Context throws ClassCastException at
        // this cast.
        BiometricPrompt prompt = new BiometricPrompt((FragmentActivity) context, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                // The callback gets a null cipher when the prompt ran without a CryptoObject.
                callback.onAuthenticated(result.getCryptoObject() != null ? result.getCryptoObject().getCipher() : null);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Codes not listed here, such as a timeout or a hardware error, fall to
                // API_FAILURE with no details.
                switch (errorCode) {
                    case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                        callback.onFailure(Biometrics.BiometricFailureReason.OPTED_PASSWORD, null);
                        break;
                    case BiometricPrompt.ERROR_USER_CANCELED:
                    case BiometricPrompt.ERROR_CANCELED:
                        callback.onFailure(Biometrics.BiometricFailureReason.CANCELLED, null);
                        break;
                    case BiometricPrompt.ERROR_LOCKOUT:
                        callback.onFailure(Biometrics.BiometricFailureReason.LOCKOUT, authFailureDetails);
                        break;
                    case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                        callback.onFailure(Biometrics.BiometricFailureReason.LOCKOUT_PERMANENT, authPausedDetails);
                        break;
                    default:
                        callback.onFailure(Biometrics.BiometricFailureReason.API_FAILURE, null);
                }
            }
        });
        // A ready title string in the attributes wins over the title resource id.
        String title = attributes.getTitleString() != null ? attributes.getTitleString() : context.getString(attributes.getTitle());
        // Device credentials are not allowed on this prompt, so the builder needs the negative
        // button text; pressing that button comes back as ERROR_NEGATIVE_BUTTON, which is reported
        // as OPTED_PASSWORD.
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setDescription(context.getString(attributes.getDescription()))
                .setNegativeButtonText(context.getString(attributes.getFallbackLabel()))
                .build();
        prompt.authenticate(info, cryptoObject);
    }
}
