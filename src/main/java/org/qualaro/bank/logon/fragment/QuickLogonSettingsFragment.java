/*
 * Shows the quick logon settings screen: a switch tied to whether a quick logon credential is
 * stored, a status message chosen by device trust and biometric support, and a card naming the
 * current method. Each refresh starts from QuickLogonHelper.resolveCredentialLabel, where
 * R.string.disabled means nothing is set up. onSwitchChanged either opens the credential menu or
 * asks for confirmation before turning quick logon off. A pick from that menu either prompts for
 * biometric enrollment or starts a setup logon. The public static helpers take the fragment as an
 * argument and are called from the separate dialog actions, such as DeleteProfilePhotoAction.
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
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.dorrifen.banking.android.commons.ui.snackbar.SnackbarMessage;
import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.android.logon.biometric.base.Biometrics;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.session.stg.constant.CredentialType;
import com.dorrifen.banking.session.stg.constant.LogonType;

import java.util.Arrays;

import app.reflect.AppLogger;
import app.reflect.BaseActivity;
import app.reflect.BaseFragment;
import app.reflect.BiometricPolicy;
import app.reflect.ConnectionListener;
import app.reflect.CredentialSelector;
import app.reflect.DebouncedClickListener;
import app.reflect.DeviceEnvironment;
import app.reflect.LoggerHolder;
import app.reflect.LogUtil;
import app.reflect.LogonPolicy;
import app.reflect.MenuDialogPresenter;
import app.reflect.NativeDialogBuilder;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.QuickLogonCheckedListener;
import app.reflect.QuickLogonListener;
import app.reflect.QuickLogonUtils;
import app.reflect.SimpleDialogAction;
import app.reflect.SnackbarHelper;
import app.reflect.ViewUtils2;
import androidx.core.view.WindowInsetsControllerCompat;

import org.qualaro.bank.R;
import org.qualaro.bank.logon.constant.ChangeLogonOption;
import org.qualaro.bank.logon.model.GenericError;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.logon.model.QuickLogonSettingsItem;
import org.qualaro.bank.trustcheck.TrustCheckUpdater;
import org.cyranor.reporter.SimplifiedLogoffReason;
import org.cyranor.reporter.SimplifiedLogonTransaction;

public final class QuickLogonSettingsFragment extends BaseFragment {
    private static final String TAG;
    /**
     * These view fields stay null until onCreateView runs, and they also stay null when the layout
     * lacks the id.
     */
    private CardView logonUsingCard;
    private AppCompatTextView selectedLogonUsingText;
    private SwitchCompat quickLogonSwitch;
    /**
     * This listener is attached to the logon-using card only on a trusted device, and it opens the
     * setup menu.
     */
    private final DebouncedClickListener logonUsingClickListener;
    /**
     * The listener is detached around the programmatic setChecked call in updateSwitchState, so
     * syncing the switch is not reported as a change.
     */
    private final CompoundButton.OnCheckedChangeListener switchCheckedListener;
    /**
     * This listener is passed into the option list that showSetupOptions builds, and it receives
     * the credential type picked there.
     */
    private final CredentialSelector credentialSetupListener;

    static {
        new Companion((byte) 0);
        Intrinsics.checkNotNullExpressionValue("QuickLogonSettingsFragment", "");
        TAG = "QuickLogonSettingsFragment";
    }

    /**
     * The listeners are created once per fragment and capture it. The view fields they rely on are
     * set later, in onCreateView.
     */
    public QuickLogonSettingsFragment() {
        final QuickLogonSettingsFragment fragment = this;
        logonUsingClickListener = new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                Intrinsics.checkNotNullParameter(view, "");
                onLogonUsingClicked(fragment);
            }
        };
        this.switchCheckedListener = new QuickLogonCheckedListener(this);
        this.credentialSetupListener = new CredentialSelector() {
            @Override
            public final void onCredentialTypeSelected(CredentialType type) {
                Intrinsics.checkNotNullParameter(type, "");
                // A fingerprint setup type needs an enrolled biometric. Without one, the user gets
                // the add-credential prompt instead of a setup logon. Every other type goes
                // straight to startQuickLogonSetup.
                if (CredentialType.isSetupTypeFingerprint(type) && !Biometrics.INSTANCE.isBiometricRegistered(fragment.getContext())) {
                    QuickLogonSettingsFragment.showAddCredentialDialog(fragment);
                } else {
                    QuickLogonSettingsFragment.startQuickLogonSetup(fragment, type);
                }
            }

            @Override
            public final void onCredentialScreenSelected(Class<? extends BaseFragment> apply) {
                Intrinsics.checkNotNullParameter(apply, "");
                // This callback only logs; no screen switch happens here.
                String tag = QuickLogonSettingsFragment.getLogTag();
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.info(tag, "switchFragment()");
            }
        };
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    /**
     * This is the cancel path of DeleteProfilePhotoAction. It re-syncs the switch and card with
     * the stored state.
     */
    public static final void refreshSelectedMethod(QuickLogonSettingsFragment fragment) {
        fragment.updateSelectedMethodView();
    }

    public static final void onLogonUsingClicked(QuickLogonSettingsFragment fragment) {
        fragment.showSetupOptions();
    }

    /**
     * The title and message use face or fingerprint wording depending on the device's biometric
     * kind. The positive button, through SecuritySettingsAction, opens the system security
     * settings.
     */
    public static final void showAddCredentialDialog(QuickLogonSettingsFragment fragment) {
        NativeDialogBuilder addPrompt = new NativeDialogBuilder(fragment.getActivity(), new SecuritySettingsAction(fragment));
        BiometricPolicy.BiometricHelper biometricHelper = BiometricPolicy.BiometricHelper;
        addPrompt.setTitleRes(biometricHelper.isFaceBiometric(fragment.getActivity()) ? R.string.add_a_face_unlock : R.string.add_a_fingerprint).setMessageRes(BiometricPolicy.BiometricHelper.isFaceBiometric(fragment.getActivity()) ? R.string.add_face_unlock_message : R.string.add_fingerprint_message).setNegativeTextRes(R.string.btn_cancel).setPositiveTextRes(R.string.settings).build().show();
    }

    public static final String getLogTag() {
        return TAG;
    }

    /**
     * Starts a logon of type QUICK_LOGON_SETUP that carries the settings item matching the chosen
     * credential type.
     */
    public static final void startQuickLogonSetup(QuickLogonSettingsFragment fragment, CredentialType credentialType) {
        LogonRequestData.Builder builder = new LogonRequestData.Builder().logonType(LogonType.QUICK_LOGON_SETUP).logonBtnTextRes(R.string.logon_to_complete_setup);
        int itemIndex;
        if (credentialType == null) {
            itemIndex = -1;
        } else {
            // indexOf returns -1 for an unlisted type, so adding one maps the four listed types to
            // 1..4 and any other type to 0. For example, SECURITY_NUMBER sits at index 2, becomes
            // 3 and selects QuickLogonSettingsItem.SECURITY_NUMBER. A null type is set to -1
            // above, and both 0 and -1 reach the default case.
            itemIndex = Arrays.asList(CredentialType.FINGERPRINT_PIN, CredentialType.FINGERPRINT_PASSWORD, CredentialType.SECURITY_NUMBER, CredentialType.INTERNET_PASSWORD).indexOf(credentialType) + 1;
        }
        QuickLogonSettingsItem item;
        switch (itemIndex) {
            case 1:
                item = QuickLogonSettingsItem.BIOMETRIC_PIN;
                break;
            case 2:
                item = QuickLogonSettingsItem.BIOMETRIC_PASSWORD;
                break;
            case 3:
                item = QuickLogonSettingsItem.SECURITY_NUMBER;
                break;
            case 4:
                item = QuickLogonSettingsItem.INTERNET_PASSWORD;
                break;
            // When no item matches, a warning is logged and the request is still built, with a
            // null settings item.
            default:
                String tag = QuickLogonUtils.getTag();
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.warn(tag, "Quick logon has not been setup yet");
                item = null;
                break;
        }
        LogonRequestData requestData = builder.quickLogonSettingsItem(item).build();
        LogonPolicy.PolicyActions.startLogon((Activity) fragment.getActivity(), requestData, true, 135);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // The view is inflated without attaching it, because the container only supplies layout
        // parameters here.
        View view = inflater.inflate(R.layout.fragment_quick_logon_settings, container, false);
        if (view != null) {
            // Sets setAppearanceLightStatusBars(false), so the status bar icons are light on this
            // screen.
            new WindowInsetsControllerCompat(requireActivity().getWindow(), requireActivity().getWindow().getDecorView()).setAppearanceLightStatusBars(false);
            this.quickLogonSwitch = (SwitchCompat) view.findViewById(R.id.quick_logon_switch);
            TextView statusMessage = (TextView) view.findViewById(R.id.quick_logon_settings_message_tv);
            if (statusMessage != null) {
                // Message precedence: an untrusted device always gets the not-trusted error. A
                // trusted device with biometric login enabled gets the face or fingerprint
                // variant. Any other trusted device keeps this default message.
                int messageResId = R.string.ql_setup_on_non_fingerprint_devices_message;
                if (!DeviceEnvironment.isDeviceTrusted()) {
                    messageResId = R.string.device_not_trusted_error;
                } else if (BiometricPolicy.BiometricHelper.isBiometricLoginEnabled(getActivity())) {
                    messageResId = BiometricPolicy.BiometricHelper.isFaceBiometric(getActivity()) ? R.string.ql_setup_all_face_unlock_message : R.string.ql_setup_all_fingerprint_message;
                }
                // Whichever message is chosen, it is formatted with the bank name string as its
                // only argument.
                String statusMessageText = getString(messageResId, getString(R.string.bank_name));
                Intrinsics.checkNotNullExpressionValue(statusMessageText, "");
                statusMessage.setText(statusMessageText);
            }
            this.logonUsingCard = (CardView) view.findViewById(R.id.logon_using_CV);
            this.selectedLogonUsingText = (AppCompatTextView) view.findViewById(R.id.selected_logon_using_tv);
        }
        return view;
    }

    @Override
    public final void onViewResume() {
        // Re-reads the stored label on every resume, so the switch and card match any state that
        // changed while the screen was away.
        updateSelectedMethodView();
    }

    public static void onSwitchChanged(QuickLogonSettingsFragment fragment, CompoundButton button) {
        Intrinsics.checkNotNullParameter(fragment, "");
        int text = QuickLogonUtils.QuickLogonHelper.resolveCredentialLabel(fragment.getActivity());
        // With nothing set up, the switch is put back to off at once and the setup menu opens. The
        // switch shows on only when a later refresh finds a stored label.
        if (text == R.string.disabled) {
            button.setChecked(false);
            fragment.showSetupOptions();
            return;
        }
        // Something is set up, so the change is treated as a request to turn off.
        // DeleteProfilePhotoAction either disables quick logon or refreshes the view, and the
        // refresh puts the switch back on.
        new NativeDialogBuilder(fragment.getActivity(), new DeleteProfilePhotoAction(fragment)).setTitleRes(R.string.ql_turn_off_confirm_title).setMessageRes(R.string.ql_turn_off_confirm_message).setNegativeTextRes(R.string.btn_cancel).setPositiveTextRes(R.string.turn_off).build().show();
    }

    private final void updateSwitchState(int label) {
        // The switch is enabled and synced only on a trusted device with the switch present. It
        // ends up checked exactly when label is not R.string.disabled.
        if (this.quickLogonSwitch != null && DeviceEnvironment.isDeviceTrusted()) {
            SwitchCompat switchCompat = this.quickLogonSwitch;
            Intrinsics.checkNotNull(switchCompat);
            switchCompat.setEnabled(true);
            CompoundButton compoundButton = this.quickLogonSwitch;
            Intrinsics.checkNotNull(compoundButton);
            compoundButton.setOnCheckedChangeListener(null);
            CompoundButton compoundButton2 = this.quickLogonSwitch;
            Intrinsics.checkNotNull(compoundButton2);
            compoundButton2.setChecked(label != R.string.disabled);
            CompoundButton compoundButton3 = this.quickLogonSwitch;
            Intrinsics.checkNotNull(compoundButton3);
            compoundButton3.setOnCheckedChangeListener(this.switchCheckedListener);
            return;
        }
        // Otherwise the switch is left untouched. The stored trust method, when it is non-empty,
        // is passed to LogUtil together with the device-check transaction name.
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        String trustMethod = (String) PreferenceHolder.store.getString(TrustCheckUpdater.TrustKey.PREF_TRUST_METHOD);
        if (trustMethod != null && trustMethod.length() != 0) {
            LogUtil.logWarn(LogUtil.logDebug(SimplifiedLogonTransaction.DEVICE_CHECK.getTransactionName()), trustMethod);
        }
    }

    /**
     * Only a trusted device gets the credential menu. Otherwise an error dialog is posted to the
     * main thread, and its UnsupportedLogonAction resets credentials. Nothing is shown when the
     * host is not a BaseActivity.
     */
    private final void showSetupOptions() {
        if (DeviceEnvironment.isDeviceTrusted()) {
            // Because the option list is built with credentialSetupListener, a pick comes back
            // through onCredentialTypeSelected.
            MenuDialogPresenter.show(getFragmentManager(), R.string.choose_quick_logon, QuickLogonUtils.QuickLogonHelper.buildQuickLogonOptions(getContext(), this.credentialSetupListener));
            return;
        }
        String message = getString(R.string.secure_hardware_error);
        ConnectionListener listener = new UnsupportedLogonAction();
        Activity activity = (Activity) getActivity();
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            Runnable runnable = new SimpleDialogAction(baseActivity, listener, null, message);
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    private final void updateSelectedMethodView() {
        // This single label drives the switch state, the card's visibility, its text and its
        // accessibility description.
        int labelRes = QuickLogonUtils.QuickLogonHelper.resolveCredentialLabel(getContext());
        updateSwitchState(labelRes);
        // When nothing is set up, the card is hidden and none of its other properties are touched.
        if (labelRes == R.string.disabled) {
            View hiddenCard = this.logonUsingCard;
            if (hiddenCard != null) {
                hiddenCard.setVisibility(View.GONE);
            }
            return;
        }
        String logonMethod = getString(labelRes);
        Intrinsics.checkNotNullExpressionValue(logonMethod, "");
        // Builds the card's content description: the logon_using_my text, then ", ", the method
        // label and ", Button". On an untrusted device, ", " and the disabled label are appended
        // to that.
        StringBuilder description = new StringBuilder(getString(R.string.logon_using_my)).append(", ").append(logonMethod).append(", Button");
        View shownCard = this.logonUsingCard;
        if (shownCard != null) {
            shownCard.setVisibility(View.VISIBLE);
        }
        if (this.selectedLogonUsingText != null) {
            AppCompatTextView appCompatTextView = this.selectedLogonUsingText;
            Intrinsics.checkNotNull(appCompatTextView);
            appCompatTextView.setText(logonMethod);
        }
        // On an untrusted device the card stays visible but is disabled and not clickable. From
        // this point on, logonUsingCard must have been found in the layout, because checkNotNull
        // throws otherwise.
        if (!DeviceEnvironment.isDeviceTrusted()) {
            description.append(", ").append(getString(R.string.disabled));
            View view = this.logonUsingCard;
            Intrinsics.checkNotNull(view);
            view.setEnabled(false);
            View view2 = this.logonUsingCard;
            Intrinsics.checkNotNull(view2);
            view2.setClickable(false);
        } else {
            CardView logonUsingViews = this.logonUsingCard;
            Intrinsics.checkNotNull(logonUsingViews);
            // On a trusted device, card taps go through the debounced listener to
            // showSetupOptions.
            ViewUtils2.setClickListener(logonUsingViews, this.logonUsingClickListener);
        }
        View logonUsingViews2 = this.logonUsingCard;
        Intrinsics.checkNotNull(logonUsingViews2);
        logonUsingViews2.setContentDescription(description);
    }

    public static final void disableQuickLogon(QuickLogonSettingsFragment fragment) {
        BaseActivity activity2 = (BaseActivity) fragment.getActivity();
        // A detached fragment has no activity, and then the method does nothing.
        if (activity2 == null) {
            return;
        }
        // When online, this deregisters, resets the credentials with the post-deregister cleanup
        // reason, shows the disabled snackbar on the content view and then refreshes from the new
        // stored state.
        if (NetworkCheck.isNetworkAvailable(activity2)) {
            LogonPolicy.PolicyActions.deregister((QuickLogonListener) null);
            LogonPolicy.PolicyActions.resetCredentials(ChangeLogonOption.DEFAULT, SimplifiedLogoffReason.POST_DEREGISTER_CLEANUP);
            Activity activity = (Activity) fragment.requireActivity();
            SnackbarMessage.Builder snackBarMessageBuilder = new SnackbarMessage.Builder();
            snackBarMessageBuilder.messageResId = R.string.ql_setup_disabled;
            SnackbarHelper.show(activity.findViewById(android.R.id.content), new SnackbarMessage(snackBarMessageBuilder, null));
            fragment.updateSelectedMethodView();
            return;
        }
        // When offline, nothing is reset, so the refresh runs first and puts the switch back to
        // match the still-stored credential before the error is shown.
        fragment.updateSelectedMethodView();
        // Hands the no-connection error to the activity.
        BaseActivity.showError(activity2, (SBGError) GenericError.NO_INTERNET_CONNECTION);
    }
}
