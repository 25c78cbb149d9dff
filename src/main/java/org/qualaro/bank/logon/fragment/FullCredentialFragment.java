/*
 * Builds the full logon screen, where the user enters a customer access number, a security number
 * and a password, and turns those entries into credentials. onCreateView inflates the layout and
 * sets hints and length caps from the config reader's logon.uplift keys. It also decides from the
 * activity intent and the host whether the SSI setup switch shows, and links the issue-number
 * spinner to the access-number field through CanLengthWatcher. getAdditionalData, authenticate and
 * onError read the fields that onCreateView stores, so they rely on it having run first.
 * authenticate checks lengths and throws CompassValidationException on bad input, and
 * showForgotOptions offers help links on welcome logons.
 */
package org.qualaro.bank.logon.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.session.stg.constant.LogonType;
import com.dorrifen.banking.session.stg.exception.CompassValidationException;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import kotlin.collections.CollectionsKt;

import app.reflect.AppContextProvider;
import app.reflect.BaseCredentials;
import app.reflect.ConfigReader;
import app.reflect.CustomerAccessNumber;
import app.reflect.DeviceEnvironment;
import app.reflect.ForgotActionSheetItem;
import app.reflect.FullCredentialDismissListener;
import app.reflect.FullCredentials;
import app.reflect.LiveChatManager;
import app.reflect.LogonFragmentHost;
import app.reflect.LogonPolicy;
import app.reflect.MenuDialogPresenter;
import app.reflect.ConfigHolder;
import app.reflect.SsiApi;
import app.reflect.ViewUtils2;
import androidx.core.view.WindowCompat;

import org.qualaro.bank.R;
import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.logon.model.CompassAuthError;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.logon.view.CredentialsEditText;

public final class FullCredentialFragment extends AbstractLogonFragment {
    /**
     * The three input fields are null until onCreateView finds them, and they stay null if the
     * layout lacks them; every reader below checks for null first.
     */
    private CredentialsEditText canNumberField;
    private CredentialsEditText passwordField;
    private CredentialsEditText securityNumberField;
    /**
     * Public so code outside this class can reach the switch; it is null before onCreateView runs.
     */
    public SwitchCompat ssiSetupSwitch;

    static {
        new FullCredentialFragment.Companion((byte) 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_full_credential, container, false);
        // Passing false lets the content draw behind the system bars instead of being inset by
        // them.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
        // All setup is skipped if inflation gives no view, and then the method returns null.
        if (view != null) {
            setupButtons(view);
            canNumberField = (CredentialsEditText) view.findViewById(R.id.can_number_ET);
            securityNumberField = (CredentialsEditText) view.findViewById(R.id.security_number_ET);
            passwordField = (CredentialsEditText) view.findViewById(R.id.internet_password_ET);
            // The config reader is looked up lazily and cached in the shared static ConfigHolder,
            // so later checks here and in PasswordFragment reuse it.
            if (ConfigHolder.configReader == null) {
                ConfigHolder.configReader = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
            }
            // equalsIgnoreCase also accepts "ENABLED", and it returns false for a null value, so a
            // missing key keeps the default hints and limits.
            if ("enabled".equalsIgnoreCase(ConfigHolder.configReader.getString("logon.uplift"))) {
                TextInputLayout canNumberLayout = view.findViewById(R.id.can_number_layout);
                Intrinsics.checkNotNullExpressionValue(canNumberLayout, "");
                canNumberLayout.setHint(getString(R.string.login_with_customer_access_number));
                EditText editText = canNumberField;
                if (editText != null) {
                    editText.setContentDescription(getString(R.string.login_with_customer_access_number));
                }
                TextInputLayout securityNumberLayout = view.findViewById(R.id.security_number_layout);
                Intrinsics.checkNotNullExpressionValue(securityNumberLayout, "");
                securityNumberLayout.setHint(getString(R.string.security_no_if_applicable));
                EditText securityNumberText = securityNumberField;
                if (securityNumberText != null) {
                    securityNumberText.setContentDescription(getString(R.string.accessibility_security_no_if_applicable));
                }
                EditText password = passwordField;
                if (password != null) {
                    // setFilters replaces any filters already on the password field with a single
                    // 30-character cap.
                    password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                }
            }
            // This repeats the lazy lookup. Once the first lookup has stored a reader, this check
            // skips it.
            if (ConfigHolder.configReader == null) {
                ConfigHolder.configReader = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
            }
            // With an 8-character cap, CanLengthWatcher never sees more than eight characters, so
            // it never makes the issue-number layout visible.
            if ("disabled".equalsIgnoreCase(ConfigHolder.configReader.getString("logon.uplift.cardlogon"))) {
                EditText canNumberText = canNumberField;
                if (canNumberText != null) {
                    canNumberText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                }
            }
            ssiSetupSwitch = view.findViewById(R.id.ssi_setup_Switch);
            LogonPolicy.PolicyActions policyActions = LogonPolicy.PolicyActions.INSTANCE;
            Intent intent = requireActivity().getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "");
            LogonRequestData requestData = policyActions.extractRequestData(intent);
            // If requestData is null, both comparisons meet a null and fail, so the block below
            // runs only with non-null request data.
            if ((requestData != null ? requestData.getLogonType() : null) == LogonType.MOBILE_BANKING || (requestData != null ? requestData.getLogonType() : null) == LogonType.WELCOME) {
                if (requestData.getAppAction() == null) {
                    // On this path the switch is only made visible; checkSsiSwitch is what also
                    // turns it on.
                    if (DeviceEnvironment.isDeviceTrusted()) {
                        // Run the SSI helper task on the application-wide scope
                        SsiApi.Helper.clearStore();
                        View ssiSetup = ssiSetupSwitch;
                        if (ssiSetup != null) {
                            ssiSetup.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // The spinner's container layout is passed to CanLengthWatcher, so it is this whole
            // layout that appears or hides as the access number changes length.
            View issueNoSpinnerLayout = view.findViewById(R.id.issues_no_SpinnerLayout);
            Spinner spinnerIssueNo = issueNoSpinnerLayout.findViewById(R.id.spinner_issue_no);
            EditText canNumberField = this.canNumberField;
            if (canNumberField != null) {
                canNumberField.addTextChangedListener(new CanLengthWatcher(issueNoSpinnerLayout));
            }
            // This throws at once if the layout has no spinner_issue_no view, instead of failing
            // later inside setAdapter.
            Intrinsics.checkNotNull(spinnerIssueNo);
            // The spinner entries come from the issue_number string-array resource, and the same
            // item layout is used for the closed spinner and its dropdown.
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireActivity(), R.array.issue_number, R.layout.simple_spinner_dropdown_item);
            Intrinsics.checkNotNullExpressionValue(adapter, "");
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            spinnerIssueNo.setAdapter(adapter);
            LogonFragmentHost logonFragmentHost = getCallback();
            // A welcome logon shows the registration link and, on a trusted device, turns the SSI
            // switch on and shows it.
            if (logonFragmentHost != null && logonFragmentHost.isWelcomeLogon()) {
                View registrationLayout = view.findViewById(R.id.registration_link_layout);
                if (registrationLayout != null) {
                    registrationLayout.setVisibility(View.VISIBLE);
                }
                checkSsiSwitch();
                ViewUtils2.setClickListener(registrationLayout, new RegistrationClickListener(this));
                // The soft keyboard is not shown when the window opens.
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            } else {
                // The intent is read a second time here. The switch is turned on only if the
                // request carries an additional param isShowSSISetupSwitchEnabled.
                LogonPolicy.PolicyActions policyActions2 = LogonPolicy.PolicyActions.INSTANCE;
                LogonRequestData requestData2 = policyActions2.extractRequestData(requireActivity().getIntent());
                // Boolean.parseBoolean returns true only for "true" in any letter case, so a
                // missing or null param leaves the switch as it is.
                if (requestData2 != null && requestData2.hasParams() && Boolean.parseBoolean(requestData2.getAdditionalParams().get("isShowSSISetupSwitchEnabled"))) {
                    checkSsiSwitch();
                }
            }
        }
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        AppContextProvider appContextProvider = AppContextProvider.getInstance();
        Intrinsics.checkNotNullExpressionValue(appContextProvider, "");
        // Live chat is set up with the app-wide context each time the view is created.
        LiveChatManager.init(appContextProvider);
    }

    /**
     * The switch is turned on and shown only if it exists and the device is trusted. Otherwise it
     * is left unchanged.
     */
    private void checkSsiSwitch() {
        SwitchCompat switchCompat = ssiSetupSwitch;
        if (switchCompat != null && DeviceEnvironment.isDeviceTrusted()) {
            SwitchCompat switchCompat2 = ssiSetupSwitch;
            if (switchCompat2 != null) {
                switchCompat2.setChecked(true);
            }
            SwitchCompat switchCompat3 = ssiSetupSwitch;
            if (switchCompat3 != null) {
                switchCompat3.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected final CustomerAccessNumber getAdditionalData() throws CompassValidationException {
        // If the field was never found, String.valueOf turns the null Editable into the
        // four-character text "null".
        EditText editText = canNumberField;
        Editable text = editText != null ? editText.getText() : null;
        return new CustomerAccessNumber(String.valueOf(text));
    }

    @Override
    public final BaseCredentials authenticate(byte[] token) throws CompassValidationException {
        // The access number is not part of these credentials; it is supplied separately through
        // getAdditionalData.
        EditText editText = securityNumberField;
        Editable text = editText != null ? editText.getText() : null;
        String securityNumber = String.valueOf(text);
        EditText editText2 = passwordField;
        Editable text2 = editText2 != null ? editText2.getText() : null;
        String password = String.valueOf(text2);
        FullCredentials.FullCredentialsBuilder fullCredentialsBuilder = new FullCredentials.FullCredentialsBuilder();
        fullCredentialsBuilder.securityNumber = securityNumber;
        fullCredentialsBuilder.password = password;
        // The security-number check uses bounds 4 and 6, and the password check below uses bounds
        // 6 and 12, or 6 and 30 with the uplift.
        String enteredSecurityNumber = fullCredentialsBuilder.securityNumber;
        // The security number length is only checked while the uplift is disabled
        if (!BaseCredentials.CredentialBuilder.isUpliftEnabled() && !BaseCredentials.CredentialBuilder.isLengthInRange(enteredSecurityNumber, 4, 6)) {
            throw new CompassValidationException("Please enter your security number and try again");
        }
        String enteredPassword = fullCredentialsBuilder.password;
        // The upper bound of 30 matches the 30-character filter that onCreateView puts on the
        // password field when logon.uplift is enabled.
        if (enteredPassword == null || enteredPassword.isEmpty()
                || !BaseCredentials.CredentialBuilder.isLengthInRange(fullCredentialsBuilder.password, 6, BaseCredentials.CredentialBuilder.isUpliftEnabled() ? 30 : 12)) {
            throw new CompassValidationException("Please enter your password and try again");
        }
        return new FullCredentials(fullCredentialsBuilder, (byte) 0);
    }

    @Override
    public final void onError(SBGError e) {
        Intrinsics.checkNotNullParameter(e, "");
        // After an invalid-credential error, the security number and password are cleared while
        // the access number is kept. Focus then moves to the security-number field for re-entry.
        if (CompassAuthError.isInvalidCredentialError(e)) {
            EditText editText = securityNumberField;
            if (editText != null) {
                editText.setText("");
            }
            EditText editText2 = passwordField;
            if (editText2 != null) {
                editText2.setText("");
            }
            EditText editText3 = securityNumberField;
            if (editText3 != null) {
                focusAndShowKeyboard(editText3);
            }
        }
    }

    @Override
    protected final void showForgotOptions() {
        hideKeyboard();
        LogonFragmentHost logonFragmentHost = getCallback();
        // Only welcome logons get this two-item sheet; other hosts fall back to the base class's
        // forgot options.
        if (logonFragmentHost != null && logonFragmentHost.isWelcomeLogon()) {
            FragmentActivity hostActivity = getActivity();
            // This stays null if the fragment is not attached to an activity, and that null is
            // passed on to MenuDialogPresenter.show.
            FragmentManager fragmentHost = hostActivity != null ? hostActivity.getSupportFragmentManager() : null;
            int resId = R.string.forgot_title;
            ForgotActionSheetItem[] forgotActionSheetItemArr = new ForgotActionSheetItem[2];
            // Each item pairs a title, a URL read from the environment config by key, and a label
            // resource.
            ForgotActionSheetItem forgotActionSheetItem = new ForgotActionSheetItem(R.string.forgot_can_title, EnvironmentConfig.getURL("kFForgottenCANURL"), R.string.can);
            forgotActionSheetItemArr[0] = forgotActionSheetItem;
            ForgotActionSheetItem forgottenSecInfo = new ForgotActionSheetItem(R.string.forgot_security_and_password_title, EnvironmentConfig.getURL("kFForgottenPwdURL"), R.string.security_no_and_password);
            forgotActionSheetItemArr[1] = forgottenSecInfo;
            // The dismiss listener is set on the dialog that show returns, and it receives this
            // fragment.
            MenuDialogPresenter.show(fragmentHost, resId, CollectionsKt.listOf(forgotActionSheetItemArr)).dismissListener = new FullCredentialDismissListener(this);
            return;
        }
        super.showForgotOptions();
    }

    /**
     * Static helper that focuses the access-number field and shows the keyboard, and does nothing
     * if the field was not found.
     */
    public static void focusCanNumberField(FullCredentialFragment fullCredentialFragment) {
        Intrinsics.checkNotNullParameter(fullCredentialFragment, "");
        EditText editText = fullCredentialFragment.canNumberField;
        if (editText != null) {
            focusAndShowKeyboard(editText);
        }
    }

    /**
     * Static entry point that RegistrationClickListener uses to open a link through this
     * fragment's openInAppLink.
     */
    public static final void openUrl(FullCredentialFragment fullCredentialFragment, final String str) {
        fullCredentialFragment.openInAppLink(str);
    }

    /**
     * Holds no state. The byte constructor only delegates to the private no-argument one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }
}
