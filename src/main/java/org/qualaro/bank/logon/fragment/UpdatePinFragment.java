/*
 * Logon screen for entering a security number. attemptLogon checks only the length of the typed
 * text before handing over to the base class. authenticate wraps the same text and the given token
 * in a SecurityNumberCredential. The editor and dismiss listeners are separate classes constructed
 * with this fragment, while onPinEditorAction and focusPinInput are static and take the fragment
 * as an argument.
 */
package org.qualaro.bank.logon.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.google.android.material.textfield.TextInputEditText;
import com.dorrifen.banking.session.stg.exception.CompassValidationException;

import java.util.Arrays;

import app.reflect.BaseActivity;
import app.reflect.BaseCredentials;
import app.reflect.UrlAdapterItem;
import app.reflect.MenuDialogPresenter;
import app.reflect.SecurityNumberCredential;
import app.reflect.SimpleDialogAction;
import app.reflect.UpdatePinDismissListener;
import app.reflect.UpdatePinEditorActionListener;
import androidx.core.view.WindowInsetsControllerCompat;

import org.qualaro.bank.R;
import org.qualaro.bank.config.EnvironmentConfig;

public final class UpdatePinFragment extends AbstractLogonFragment {
    private TextInputEditText pinInput;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // The base class's view is not used; the method returns this fragment's own layout
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_update_pin, container, false);
        if (view != null) {
            new WindowInsetsControllerCompat(requireActivity().getWindow(), requireActivity().getWindow().getDecorView()).setAppearanceLightStatusBars(false);
            setupButtons(view);
            this.pinInput = (TextInputEditText) view.findViewById(R.id.update_pin_et);
            TextInputEditText textInputEditText = this.pinInput;
            if (textInputEditText != null) {
                // The PIN field receives focus with the keyboard shown as soon as the view is
                // created.
                focusAndShowKeyboard(textInputEditText);
                textInputEditText.setOnEditorActionListener(new UpdatePinEditorActionListener(this));
            }
        }
        return view;
    }

    @Override
    protected final void attemptLogon(byte[] token) {
        TextInputEditText textInputEditText = this.pinInput;
        Intrinsics.checkNotNull(textInputEditText);
        String textValue = String.valueOf(textInputEditText.getText());
        int length = textValue.length();
        // Only length is checked, and 4 to 6 characters of any kind pass. For example, "123" (3)
        // and "1234567" (7) get the error dialog, while "1234" goes on to the base logon.
        if (textValue == null || textValue.isEmpty() || length < 4 || length > 6) {
            hideKeyboard();
            String title = getString(R.string.unable_to_logon);
            String message = getString(R.string.security_number_invalid_msg);
            Activity activity = (Activity) getActivity();
            // No error dialog appears when the host is not a BaseActivity, but the method still
            // returns without logging on.
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                // The dialog is posted to the main looper and shown only when the host is a
                // BaseActivity.
                Runnable runnable = new SimpleDialogAction(baseActivity, null, title, message);
                new Handler(Looper.getMainLooper()).post(runnable);
            }
            return;
        }
        // token reaches the base class unchanged.
        super.attemptLogon(token);
    }

    @Override
    public final BaseCredentials authenticate(byte[] token) throws CompassValidationException {
        TextInputEditText textInputEditText = this.pinInput;
        Intrinsics.checkNotNull(textInputEditText);
        // The field is read again at this call, so the credential holds whatever the field
        // contains now.
        String securityNumber = String.valueOf(textInputEditText.getText());
        SecurityNumberCredential.SecurityNumberCredentialBuilder securityNumberCredentialBuilder = new SecurityNumberCredential.SecurityNumberCredentialBuilder();
        securityNumberCredentialBuilder.securityNumber = securityNumber;
        securityNumberCredentialBuilder.token = token;
        return (BaseCredentials) securityNumberCredentialBuilder.build();
    }

    @Override
    protected final void showForgotOptions() {
        hideKeyboard();
        // The forgot menu has one link, whose URL EnvironmentConfig looks up by its key. The
        // dismiss listener is set on the presenter that show returns.
        MenuDialogPresenter.show(getFragmentManager(), R.string.forgot_title, Arrays.asList(new UrlAdapterItem(R.string.forgot_security_number_title, EnvironmentConfig.getURL("kFForgottenPwdURL")))).dismissListener = new UpdatePinDismissListener(this);
    }

    public static boolean onPinEditorAction(UpdatePinFragment fragment, int actionId) {
        Intrinsics.checkNotNullParameter(fragment, "");
        // Only the IME Go action submits, and it does so with a null token. Returning true
        // consumes that action, while any other action returns false for default handling.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            fragment.attemptLogon((byte[]) null);
            return true;
        }
        return false;
    }

    public static void focusPinInput(UpdatePinFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        // pinInput must have been found in onCreateView, because checkNotNull throws otherwise.
        TextInputEditText pinInput = fragment.pinInput;
        Intrinsics.checkNotNull(pinInput);
        focusAndShowKeyboard((View) pinInput);
    }
}
