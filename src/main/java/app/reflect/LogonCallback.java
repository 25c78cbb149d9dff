/*
 * Callback for a simplified logon, told either of cancellation or of a successful response.
 */
package app.reflect;

import org.qualaro.bank.onboarding.model.SimplifiedLogonResponse;

public interface LogonCallback {
    void onCancel();

    void onSuccess(SimplifiedLogonResponse simplifiedLogonResponse);
}
