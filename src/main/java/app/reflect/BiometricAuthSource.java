package app.reflect;

import android.content.Context;

/**
 * Gives the biometric authenticator that the device supports (registered in the CommonsRegistry).
 */
public interface BiometricAuthSource {
    BiometricAuthenticator getAuthenticator(Context context);
}
