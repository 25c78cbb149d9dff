/*
 * Fills the shared setup screen with biometric content. Face or fingerprint resources are chosen
 * by isFaceEnabled, and the positive label by whether a biometric is registered on the device. The
 * positive action either moves the host to BiometricConfirmFragment or opens the device security
 * settings. The negative action offers the security number or password through a menu dialog.
 */
package org.qualaro.bank.logon.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorrifen.banking.session.stg.constant.CredentialType;

import java.util.Arrays;

import app.reflect.BiometricPolicy;
import app.reflect.CredentialSelectItem;
import app.reflect.MenuDialogPresenter;

import org.qualaro.bank.R;

public class BiometricLogonSetupFragment extends AbstractLogonSetupFragment {

    @Override
    public void onResume() {
        View view = getView();

        if (view != null) {
            Button button = (Button) view.findViewById(R.id.positive_btn);
            int i = getPositiveTextRes();

            if (button != null && i != -1) {
                button.setText(i);
            }
        }

        super.onResume();
    }

    @Override
    protected final int getPositiveTextRes() {
        boolean isFaceEnabled = BiometricPolicy.isFaceEnabled(getContext());

        if (BiometricPolicy.isBiometricRegistered(getActivity())) {
            return isFaceEnabled ? R.string.use_face_unlock : R.string.use_fingerprint;
        }

        return isFaceEnabled ? R.string.setup_face_unlock_on_your_device : R.string.setup_fingerprint_on_your_device;
    }

    @Override
    protected final int getNegativeTextRes() {
        return R.string.choose_another_logon_method;
    }

    @Override
    protected final int getIconRes() {
        return BiometricPolicy.isFaceEnabled(getContext()) ? R.drawable.ic_face_unlock : R.drawable.ic_fingerprint_ql;
    }

    @Override
    protected final int getTitleRes() {
        return BiometricPolicy.isFaceEnabled(getContext()) ? R.string.start_using_face_unlock : R.string.start_using_fingerprint;
    }

    @Override
    protected final int getDescriptionRes() {
        return BiometricPolicy.isFaceEnabled(getContext()) ? R.string.ql_face_unlock_description : R.string.ql_fingerprint_description;
    }

    @Override
    protected final void onPositiveClick() {
        if (getActivity() != null) {
            if (BiometricPolicy.isBiometricRegistered(getActivity())) {
                this.listener.onCredentialScreenSelected(BiometricConfirmFragment.class);
            } else {
                BiometricPolicy.openSecuritySettings(getContext());
            }
        }
    }

    @Override
    protected final void onNegativeClick() {
        MenuDialogPresenter.show(getFragmentManager(), R.string.choose_quick_logon, Arrays.asList(
                // Security Number
                new CredentialSelectItem(R.string.security_number, CredentialType.SECURITY_NUMBER, listener),
                // Password
                new CredentialSelectItem(R.string.password, CredentialType.INTERNET_PASSWORD, listener)));
    }
}
