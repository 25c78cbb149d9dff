/*
 * Runs the password-only logon screen and turns the typed password, with the token passed in, into
 * PasswordCredentials. onCreateView stores the password field, raises its cap to 30 characters
 * when the config reader's logon.uplift value is enabled, and focuses it. authenticate, onError
 * and focusPasswordField all use that stored field and throw through checkNotNull if the layout
 * lacked it. showForgotOptions lists a forgotten-password link and a quick-logon item.
 */
package org.qualaro.bank.logon.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.session.stg.exception.CompassValidationException;

import com.dorrifen.banking.android.commons.ui.bottomsheet.BaseAdapterItem;

import app.reflect.BaseCredentials;
import app.reflect.ConfigReader;
import androidx.fragment.app.FragmentManager;
import app.reflect.UrlAdapterItem;
import kotlin.collections.CollectionsKt;
import app.reflect.MenuDialogPresenter;
import app.reflect.ConfigHolder;
import app.reflect.PasswordCredentials;
import app.reflect.PasswordDismissListener;
import androidx.core.view.WindowCompat;

import org.qualaro.bank.R;
import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.logon.model.CompassAuthError;
import org.qualaro.bank.logon.view.CredentialsEditText;

public final class PasswordFragment extends AbstractLogonFragment {
    private CredentialsEditText passwordField;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_password, container, false);
        if (view != null) {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
            setupButtons(view);
            CredentialsEditText circlePasswordView = view.findViewById(R.id.internet_password_ET);
            // The field is stored before the null check, so a missing view leaves passwordField
            // null and the later checkNotNull calls throw.
            this.passwordField = circlePasswordView;
            if (circlePasswordView != null) {
                if (ConfigHolder.configReader == null) {
                    ConfigHolder.configReader = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
                }
                // Any value other than "enabled", in any letter case, leaves the layout's own
                // length limits in place.
                if ("enabled".equalsIgnoreCase(ConfigHolder.configReader.getString("logon.uplift"))) {
                    circlePasswordView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                }
                // The field is focused and the keyboard raised as soon as the view is built, so
                // the user can type at once.
                focusAndShowKeyboard(circlePasswordView);
            }
        }
        return view;
    }

    @Override
    public final BaseCredentials authenticate(byte[] token) throws CompassValidationException {
        EditText editText = passwordField;
        // This throws if onCreateView did not find the password field.
        Intrinsics.checkNotNull(editText);
        String password = String.valueOf(editText.getText());
        PasswordCredentials.PasswordCredentialsBuilder passwordCredentialsBuilder = new PasswordCredentials.PasswordCredentialsBuilder();
        passwordCredentialsBuilder.password = password;
        // The token passed to authenticate travels with the password inside the built credentials.
        passwordCredentialsBuilder.token = token;
        return passwordCredentialsBuilder.build();
    }

    @Override
    protected final void showForgotOptions() {
        hideKeyboard();
        // getParentFragmentManager throws IllegalStateException if the fragment is not attached.
        FragmentManager fragmentHost = getParentFragmentManager();
        BaseAdapterItem[] items = new BaseAdapterItem[2];
        UrlAdapterItem forgotPasswordItem = new UrlAdapterItem(R.string.forgot_password_title, EnvironmentConfig.getURL("kFForgottenPwdURL"));
        items[0] = forgotPasswordItem;
        // The quick-logon item comes from the base fragment and sits below the forgotten-password
        // link.
        items[1] = createQuickLogonItem();
        MenuDialogPresenter.show(fragmentHost, R.string.forgot_title, CollectionsKt.listOf(items)).dismissListener = new PasswordDismissListener(this);
    }

    @Override
    public final void onError(SBGError e) {
        Intrinsics.checkNotNullParameter(e, "");
        // Only the INVALID_USER_CREDENTIALS constant itself clears the field, a narrower test than
        // the isInvalidCredentialError check used by the other logon fragments.
        if (e instanceof CompassAuthError && e == CompassAuthError.INVALID_USER_CREDENTIALS) {
            CredentialsEditText credentialsEditText = passwordField;
            Intrinsics.checkNotNull(credentialsEditText);
            credentialsEditText.setText("");
            CredentialsEditText credentialsEditText2 = passwordField;
            Intrinsics.checkNotNull(credentialsEditText2);
            focusAndShowKeyboard(credentialsEditText2);
        }
    }

    /**
     * Static helper that refocuses the password field; it throws if the field was never found.
     */
    public static void focusPasswordField(PasswordFragment passwordFragment) {
        Intrinsics.checkNotNullParameter(passwordFragment, "");
        CredentialsEditText credentialsEditText = passwordFragment.passwordField;
        Intrinsics.checkNotNull(credentialsEditText);
        focusAndShowKeyboard(credentialsEditText);
    }
}
