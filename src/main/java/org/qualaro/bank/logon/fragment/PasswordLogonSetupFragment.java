/*
 * Fills in the title, icon, description and button labels that the base setup fragment asks for,
 * for a prompt that offers password logon. Pressing the positive button reports INTERNET_PASSWORD
 * to the base fragment's listener, while the negative button only writes a log line.
 */
package org.qualaro.bank.logon.fragment;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.session.stg.constant.CredentialType;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;

import org.qualaro.bank.R;

public class PasswordLogonSetupFragment extends AbstractLogonSetupFragment {
    private static final String TAG = "PasswordLogonSetupFragment";

    @Override
    protected final void onPositiveClick() {
        this.listener.onCredentialTypeSelected(CredentialType.INTERNET_PASSWORD);
    }

    @Override
    protected final void onNegativeClick() {
        // The negative action only logs. The logger is looked up lazily and cached in the shared
        // static LoggerHolder.
        String tag = TAG;
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(tag, "doChooseAnother()");
    }

    @Override
    protected final int getTitleRes() {
        return R.string.start_using_password;
    }

    @Override
    protected final int getIconRes() {
        return R.drawable.ic_padlock;
    }

    @Override
    protected final int getPositiveTextRes() {
        return R.string.use_password;
    }

    @Override
    protected final int getNegativeTextRes() {
        // Returns 0, which is never a valid resource id, in place of a negative-button label.
        return 0;
    }

    @Override
    protected final int getDescriptionRes() {
        return R.string.ql_password_description;
    }
}
