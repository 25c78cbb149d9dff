/*
 * Contract a logon fragment uses to reach its host: switching fragments by class, showing
 * progress, navigating with an access number and credentials, and logon-flow hooks.
 */
package app.reflect;

import org.qualaro.bank.logon.fragment.AbstractLogonFragment;

public interface LogonFragmentHost {
    String getScreenTag();

    void hideProgressIndicator();

    boolean isActive();

    void navigate(CustomerAccessNumber customerAccessNumber, BaseCredentials baseCredentials);

    void showFragment(Class<? extends AbstractLogonFragment> cls);

    void showProgress();

    boolean isWelcomeLogon();

    void launchBiometricSettingsNotification();

    void handleDeviceSecurityCheck();

    void onLoginPageLoaded();
}
