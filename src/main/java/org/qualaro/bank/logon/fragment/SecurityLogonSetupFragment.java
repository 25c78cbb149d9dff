/*
 * Supplies the icon, texts and button labels that AbstractLogonSetupFragment shows for the
 * security-number setup offer. Accepting reports SECURITY_NUMBER to the inherited listener.
 * Declining opens a menu whose single option reports INTERNET_PASSWORD to that same listener.
 */
package org.qualaro.bank.logon.fragment;

import com.dorrifen.banking.session.stg.constant.CredentialType;

import java.util.Arrays;

import app.reflect.CredentialSelectItem;
import app.reflect.MenuDialogPresenter;

import org.qualaro.bank.R;

public class SecurityLogonSetupFragment extends AbstractLogonSetupFragment {
    @Override
    protected final int getIconRes() {
        return R.drawable.ic_padlock;
    }

    @Override
    protected final int getTitleRes() {
        return R.string.start_using_security_no;
    }

    @Override
    protected final int getDescriptionRes() {
        return R.string.ql_security_description;
    }

    @Override
    protected final int getPositiveTextRes() {
        return R.string.use_security_number;
    }

    @Override
    protected final int getNegativeTextRes() {
        return R.string.choose_another_logon_method;
    }

    @Override
    protected final void onPositiveClick() {
        this.listener.onCredentialTypeSelected(CredentialType.SECURITY_NUMBER);
    }

    @Override
    protected final void onNegativeClick() {
        // The fallback menu offers only the password; none of the biometric options appear here.
        MenuDialogPresenter.show(getFragmentManager(),R.string.choose_quick_logon, Arrays.asList(new CredentialSelectItem(R.string.password, CredentialType.INTERNET_PASSWORD, this.listener)));
    }
}
