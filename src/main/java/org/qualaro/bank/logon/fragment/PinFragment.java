/*
 * Runs the security-number (PIN) logon screen, which logs on by itself once the entry reaches the
 * expected length. onCreateView reads that length from the encrypted preference store, defaulting
 * to 4, and caps the editor to it. It also attaches PinAutoSubmitWatcher, which calls attemptLogon
 * with a null token when the text length equals pinLength, and PinEditorActionListener. onResume
 * focuses the editor after a short delay, and authenticate wraps the digits and token in a
 * SecurityNumberCredential. onError clears the editor after an invalid-credential error.
 */
package org.qualaro.bank.logon.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrifen.banking.android.commons.ui.bottomsheet.BaseAdapterItem;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.commons.store.Key;
import com.dorrifen.banking.session.stg.exception.CompassValidationException;

import java.util.Arrays;

import app.reflect.BaseCredentials;
import app.reflect.ChangeSecurityNumberItem;
import androidx.fragment.app.FragmentManager;
import app.reflect.UrlAdapterItem;
import app.reflect.MenuDialogPresenter;
import app.reflect.PinDismissListener;
import app.reflect.PinEditorActionListener;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.SecurityNumberCredential;
import androidx.core.view.WindowCompat;

import org.qualaro.bank.R;
import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.logon.model.CompassAuthError;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.ui.view.PinEditText;

public final class PinFragment extends AbstractLogonFragment {

    /**
     * The expected number of digits. It stays 4 unless the stored preference holds a value, and
     * both auto-submit paths compare the text length against it.
     */
    private int pinLength = 4;

    private PinEditText pinEditor;

    /**
     * The inflated root is kept so that onResume can find the editor again.
     */
    private View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_pin, container, false);
        rootView = view;
        if (view != null) {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
            setupButtons(view);
            pinEditor = view.findViewById(R.id.pin_editor);
            Key key = SBGEncryptedPreferenceConstants.KEY_SLKEY_SECURITY_NUM_LENGTH;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String pinLengthString = PreferenceHolder.store.getString(key);
            // An empty or missing preference keeps the default of 4. A stored "6" sets pinLength
            // to 6, limits the editor to six digits, and makes the 6th digit trigger logon. Text
            // that is not a number makes parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(pinLengthString)) {
                Intrinsics.checkNotNull(pinLengthString);
                int storedLength = pinLength = Integer.parseInt(pinLengthString);
                PinEditText lengthEditor = pinEditor;
                if (lengthEditor != null) {
                    lengthEditor.setMaxLength(storedLength);
                }
            }
            PinEditText pinEditor = this.pinEditor;
            if (pinEditor != null) {
                pinEditor.addTextChangedListener(new PinAutoSubmitWatcher(this));
            }
            PinEditText pinEditor2 = this.pinEditor;
            if (pinEditor2 != null) {
                pinEditor2.setOnEditorActionListener(new PinEditorActionListener(this));
            }
        }
        return view;
    }

    /**
     * Static accessor that lets PinAutoSubmitWatcher read pinLength.
     */
    public static final int getPinLength(PinFragment pinFragment) {
        return pinFragment.pinLength;
    }

    @Override
    protected final boolean isLogonButtonVisible() {
        // The screen has no logon button, because the auto-submit watcher and the editor action
        // start logon.
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        View root = rootView;
        if (root != null) {
            Intrinsics.checkNotNull(root);
            // The editor is looked up again from the retained root on every resume.
            pinEditor = root.findViewById(R.id.pin_editor);
            final PinFragment pinFragment = this;
            // Focusing waits 200 ms on the main thread before showing the keyboard. If the editor
            // is missing by then, checkNotNull throws inside the callback.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Intrinsics.checkNotNullParameter(pinFragment, "");
                PinEditText pinEditText = pinFragment.pinEditor;
                Intrinsics.checkNotNull(pinEditText);
                focusAndShowKeyboard(pinEditText);
            }, 200L);
        }
    }

    @Override
    public final BaseCredentials authenticate(byte[] token) throws CompassValidationException {
        PinEditText pinEditText = pinEditor;
        Intrinsics.checkNotNull(pinEditText);
        // The entered digits are passed as they are; this method does no length check.
        String securityNumber = String.valueOf(pinEditText.getText());
        SecurityNumberCredential.SecurityNumberCredentialBuilder securityNumberCredentialBuilder = new SecurityNumberCredential.SecurityNumberCredentialBuilder();
        securityNumberCredentialBuilder.securityNumber = securityNumber;
        securityNumberCredentialBuilder.token = token;
        return securityNumberCredentialBuilder.build();
    }

    @Override
    protected final void showForgotOptions() {
        hideKeyboard();
        FragmentManager fragmentHost = getParentFragmentManager();
        int menuTitle = R.string.forgot_title;
        BaseAdapterItem[] items = new BaseAdapterItem[3];
        UrlAdapterItem forgotSecurityNumberItem = new UrlAdapterItem(R.string.forgot_security_number_title, EnvironmentConfig.getURL("kFForgottenPwdURL"));
        items[0] = forgotSecurityNumberItem;
        // This item gets the host callback so it can start the change-security-number flow.
        ChangeSecurityNumberItem changeSecurityNumberItem = new ChangeSecurityNumberItem(R.string.change_security_number_title, getCallback());
        items[1] = changeSecurityNumberItem;
        items[2] = createQuickLogonItem();
        // The three items appear in array order: forgotten security number, change security
        // number, then quick logon.
        MenuDialogPresenter.show(fragmentHost, menuTitle, Arrays.asList(items)).dismissListener = new PinDismissListener(this);
    }

    @Override
    protected final int getHelpLabelRes() {
        return R.string.need_help;
    }

    @Override
    public final void onError(SBGError e) {
        Intrinsics.checkNotNullParameter(e, "");
        if (CompassAuthError.isInvalidCredentialError(e)) {
            PinEditText pinEditText = pinEditor;
            Intrinsics.checkNotNull(pinEditText);
            pinEditText.setText("");
            PinEditText pinEditText2 = pinEditor;
            Intrinsics.checkNotNull(pinEditText2);
            focusAndShowKeyboard(pinEditText2);
        }
    }

    /**
     * Handles editor actions, but only action id 2; any other id returns false so the action is
     * not consumed.
     */
    public static boolean submitOnEditorAction(PinFragment pinFragment, TextView textView, int i) {
        Intrinsics.checkNotNullParameter(pinFragment, "");
        if (i != 2) {
            return false;
        }
        CharSequence text = textView.getText();
        boolean pinComplete = true;
        // For example, with pinLength 4, "123" returns false and logon is not attempted, while
        // "1234" starts logon and returns true. Empty or null text is never complete.
        if (TextUtils.isEmpty(text) || text.length() != pinFragment.pinLength) {
            pinComplete = false;
        }
        if (pinComplete) {
            pinFragment.attemptLogon((byte[]) null);
            return true;
        }
        return false;
    }

    /**
     * Static helper that refocuses the PIN editor and raises the keyboard; it throws if the editor
     * was never found.
     */
    public static void focusPinEditor(PinFragment pinFragment) {
        Intrinsics.checkNotNullParameter(pinFragment, "");
        PinEditText pinEditText = pinFragment.pinEditor;
        Intrinsics.checkNotNull(pinEditText);
        focusAndShowKeyboard(pinEditText);
    }
}
