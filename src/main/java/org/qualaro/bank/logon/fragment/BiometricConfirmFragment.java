/*
 * Shows the confirmation step of biometric quick logon setup, with face or fingerprint wording
 * chosen by isFaceBiometric. onCreateView builds the body from an intro, a bold coloured keyword,
 * a terms sentence with a clickable link and a closing line, and sets the title. onResume then
 * decides whether the whole body or only the link opens the terms. Cancel and confirm go through
 * static helpers that read LogonRequestData from the host intent. With a quick logon settings
 * item, cancel finishes the setup activity and confirm deregisters first through
 * LogonResultCallback; without one, both report through the CredentialSelector listener shared
 * with that callback.
 */
package org.qualaro.bank.logon.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dorrifen.banking.android.commons.util.Span;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.session.stg.constant.CredentialType;

import java.util.ArrayList;

import app.reflect.BaseActivity;
import app.reflect.BaseFragment;
import app.reflect.BiometricPolicy;
import androidx.core.content.ContextCompat;
import app.reflect.CredentialSelector;
import app.reflect.AccessibilityAnnouncer;
import app.reflect.DebouncedClickListener;
import app.reflect.EnvironmentUrlHolder;
import androidx.fragment.app.FragmentActivity;
import app.reflect.InternalLinkageHelper;
import app.reflect.AnnouncerHolder;
import app.reflect.LogonPolicy;
import app.reflect.QuickLogonUtils;
import kotlin.text.StringsKt;
import app.reflect.ViewUtils2;
import androidx.core.view.WindowCompat;

import org.qualaro.bank.R;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.logon.model.QuickLogonSettingsItem;
import org.qualaro.bank.utils.AppInternalLinkage;

public final class BiometricConfirmFragment extends BaseFragment {

    /**
     * Package-private so LogonResultCallback can read it. Set in onAttach only when the host
     * implements CredentialSelector.
     */
    CredentialSelector listener;

    /**
     * Kept from onCreateView so onResume can rewire the body's click handling. It stays null when
     * the layout lacks confirmation_body_txt.
     */
    private TextView bodyText;

    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        super.onAttach(context);

        if (context instanceof CredentialSelector) {
            this.listener = (CredentialSelector) context;
        }
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so a change in the announcer's state while the screen was paused
        // is applied when it returns.
        super.onResume();

        TextView textView = this.bodyText;

        if (textView != null) {
            FragmentActivity hostActivity = getActivity();

            // The announcer is looked up once from the registry and cached in a static field for
            // later calls.
            if (AnnouncerHolder.announcer == null) {
                AnnouncerHolder.announcer = CommonsRegistry.INSTANCE.lookup(AccessibilityAnnouncer.class);
            }

            if (AnnouncerHolder.announcer.isEnabled(hostActivity)) {
                // the whole body text opens the terms and conditions
                TextView textView2 = this.bodyText;
                Intrinsics.checkNotNull(textView2);
                ViewUtils2.setClickListener(textView2, new DebouncedClickListener() {
                    @Override
                    public final void onDebouncedClick(View view) {
                        Intrinsics.checkNotNullParameter(view, "");
                        openTermsAndConditions(BiometricConfirmFragment.this);
                    }
                });
            } else {
                // only the link span inside the body text is clickable
                TextView textView3 = this.bodyText;
                Intrinsics.checkNotNull(textView3);
                ViewUtils2.setClickListener(textView3, (View.OnClickListener) null);
                TextView textView4 = this.bodyText;
                Intrinsics.checkNotNull(textView4);
                textView4.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        View view = inflater.inflate(R.layout.fragment_biometric_setup_confirmation, container, false);

        // Everything below needs both the inflated view and an attached activity. If either is
        // missing, the bare view is returned with no text or listeners set.
        if (view != null) {
            Activity activity = getActivity();

            if (activity != null) {
                WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
                // The bottom inset is applied only when the host is a BaseActivity.
                BaseActivity closeIcon = activity instanceof BaseActivity ? (BaseActivity) activity : null;

                if (closeIcon != null) {
                    closeIcon.setBottomInset(view.findViewById(R.id.root_layout));
                }

                // Drives every face versus fingerprint choice below: the intro, the keyword and
                // the title.
                boolean hasFacial = BiometricPolicy.BiometricHelper.isFaceBiometric(activity);
                TextView findViewById = (TextView) view.findViewById(R.id.confirmation_body_txt);
                this.bodyText = findViewById;

                if (findViewById != null) {
                    Intrinsics.checkNotNull(findViewById);
                    String intro = getString(hasFacial ? R.string.face_unlock_confirmation_txt_1 : R.string.fingerprint_confirmation_txt_1);
                    Intrinsics.checkNotNull(intro);
                    String highlighted = getString(hasFacial ? R.string.face_unlock_confirmation_txt_2 : R.string.fingerprint_confirmation_txt_2);
                    Intrinsics.checkNotNull(highlighted);
                    String closing = getString(R.string.fingerprint_confirmation_txt_5);
                    Intrinsics.checkNotNullExpressionValue(closing, "");
                    // The array order is the display order: intro, highlighted keyword, terms
                    // sentence with link, closing line.
                    CharSequence[] parts = new CharSequence[4];
                    parts[0] = intro;
                    FragmentActivity hostActivity = getActivity();
                    Intrinsics.checkNotNull(hostActivity);
                    int textColor = ContextCompat.getColor(hostActivity, R.color.gel_text);
                    // The keyword gets two styles, bold and the gel_text foreground colour. Each
                    // Span becomes a new CharacterStyle for each match, because setSpan on an
                    // object that is already attached only moves its range.
                    ArrayList<Span> spans = new ArrayList<>();
                    Span.Builder boldBuilder = new Span.Builder();
                    boldBuilder.type = Span.SpanType.BOLD;
                    spans.add(new Span(boldBuilder));
                    Span.Builder colorBuilder = new Span.Builder();
                    colorBuilder.type = Span.SpanType.FOREGROUND_COLOR;
                    colorBuilder.color = textColor;
                    spans.add(new Span(colorBuilder));
                    SpannableStringBuilder highlightBuilder = new SpannableStringBuilder();
                    // An empty keyword leaves the builder empty, so the second part adds nothing
                    // to the body.
                    if (!TextUtils.isEmpty(highlighted)) {
                        highlightBuilder.append(highlighted);
                        // every occurrence of the keyword (here the whole text) gets all spans
                        if (!TextUtils.isEmpty(highlighted) && highlighted.contains(highlighted)) {
                            int start = highlighted.indexOf(highlighted);
                            int length = highlighted.length();
                            int end;
                            // Trace with the keyword "Face ID", length 7: start is 0 and both
                            // styles cover [0,7). end then becomes 8, and the search from 8 finds
                            // nothing, so the loop runs once.
                            for (; start >= 0; start = highlighted.indexOf(highlighted, end)) {
                                end = start + length;
                                for (Span span : spans) {
                                    CharacterStyle style;
                                    // A Span with no type, or with any other type, yields no style
                                    // and is skipped.
                                    if (span.type != null) {
                                        switch (span.type) {
                                            case BOLD:
                                                style = new StyleSpan(Typeface.BOLD);
                                                break;
                                            case FOREGROUND_COLOR:
                                                style = new ForegroundColorSpan(span.color);
                                                break;
                                            default:
                                                style = null;
                                                break;
                                        }
                                    } else {
                                        style = null;
                                    }
                                    if (style != null) {
                                        highlightBuilder.setSpan(style, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                }
                                end++;
                            }
                        }
                    }
                    parts[1] = highlightBuilder;
                    String termsText = getString(R.string.fingerprint_confirmation_txt_3);
                    Intrinsics.checkNotNullExpressionValue(termsText, "");
                    String linkText = getString(R.string.fingerprint_confirmation_txt_4);
                    Intrinsics.checkNotNullExpressionValue(linkText, "");
                    // A single span instance holding this fragment, placed once, so a tap on the
                    // link opens the terms.
                    ClickableSpan termsSpan = new TermsClickableSpan(this);
                    SpannableStringBuilder termsBuilder = new SpannableStringBuilder();
                    CharSequence termsSequence = termsText;
                    termsBuilder.append(termsSequence);
                    // The match is case-sensitive. If the link text is not inside the terms
                    // sentence, the sentence is shown plain; the terms can then open only through
                    // the whole-body click that onResume sets when the announcer is enabled.
                    if (StringsKt.contains(termsSequence, linkText, false)) {
                        // Example: the terms text "Read our terms here" with the link text "terms"
                        // gives linkStart 9 and linkEnd 14.
                        int linkStart = StringsKt.indexOf(termsSequence, linkText, 0, false);
                        int linkEnd = linkText.length() + linkStart;
                        // The colour is applied separately because TermsClickableSpan does not
                        // apply the link colour itself.
                        termsBuilder.setSpan(termsSpan, linkStart, linkEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        FragmentActivity linkActivity = getActivity();
                        Intrinsics.checkNotNull(linkActivity);
                        // The link colour comes from nr_positive_btn_color and covers exactly the
                        // clickable range.
                        int linkColor = ContextCompat.getColor(linkActivity, R.color.nr_positive_btn_color);
                        termsBuilder.setSpan(new ForegroundColorSpan(linkColor), linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    parts[2] = termsBuilder;
                    parts[3] = closing;
                    // TextUtils.concat keeps each part's spans, so the bold keyword and the link
                    // survive in the joined body.
                    CharSequence bodyTextValue = TextUtils.concat(parts);
                    Intrinsics.checkNotNullExpressionValue(bodyTextValue, "");
                    findViewById.setText(bodyTextValue);
                }

                // Italicises the four characters of the first "your" in the title. For example,
                // index 6 gives the span [6,10). The string must contain "your", as setSpan
                // rejects a negative start.
                if (hasFacial) {
                    String string = getString(R.string.simp_terms_face_unlock_title);
                    Intrinsics.checkNotNullExpressionValue(string, "");
                    CharSequence charSequence = string;
                    String str = "your";
                    int iIndexOf$default = StringsKt.indexOf(charSequence, str, 0, false);
                    SpannableString spannableString = new SpannableString(charSequence);
                    spannableString.setSpan(new StyleSpan(Typeface.ITALIC), iIndexOf$default, iIndexOf$default + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    View titleView = view.findViewById(R.id.title_tv);
                    Intrinsics.checkNotNullExpressionValue(titleView, "");
                    ((TextView) titleView).setText(spannableString);
                } else {
                    View titleView = view.findViewById(R.id.title_tv);
                    Intrinsics.checkNotNullExpressionValue(titleView, "");
                    ((TextView) titleView).setText(R.string.fingerprint_security_confirmation_question);
                }

                // Both buttons are optional in the layout; a missing one is simply left without a
                // listener.
                Button clsCancel = (Button) view.findViewById(R.id.negative_btn);
                if (clsCancel != null) {
                    ViewUtils2.setClickListener(clsCancel, new DebouncedClickListener() {
                        @Override
                        public final void onDebouncedClick(View view) {
                            Intrinsics.checkNotNullParameter(view, "");
                            onCancelClicked(BiometricConfirmFragment.this);
                        }
                    });
                }

                Button biometricSetupYes = (Button) view.findViewById(R.id.positive_btn);
                if (biometricSetupYes != null) {
                    ViewUtils2.setClickListener(biometricSetupYes, new DebouncedClickListener() {
                        @Override
                        public final void onDebouncedClick(View view) {
                            Intrinsics.checkNotNullParameter(view, "");
                            onConfirmClicked(BiometricConfirmFragment.this);
                        }
                    });
                }
            }
        }

        return view;
    }

    /**
     * Builds an in-app web URL from the environment's kTermsAndConditionsURL entry and appends
     * "&margin_top=true". It then hands the result, with the host activity, to AppInternalLinkage.
     * Both the whole-body click and TermsClickableSpan use it.
     */
    public static final void openTermsAndConditions(final BiometricConfirmFragment recipient) {
        AppInternalLinkage.handleUrl(recipient.getActivity(), InternalLinkageHelper.buildWebInAppUrl(EnvironmentUrlHolder.Companion.buildUrl("kTermsAndConditionsURL"), null).append("&margin_top=true").toString());
    }

    /**
     * Cancel has two outcomes. Without a quick logon settings item, the flow goes back to the
     * biometric setup screen. With one, the setup activity finishes with an "unsuccessful" message
     * matching face or fingerprint. The host must be a BaseActivity, or the cast throws.
     */
    public static final void onCancelClicked(final BiometricConfirmFragment recipient) {
        BaseActivity baseActivity = (BaseActivity) recipient.getActivity();
        Intrinsics.checkNotNull(baseActivity);
        LogonRequestData logonRequestData = LogonPolicy.PolicyActions.extractRequestData(baseActivity.getIntent());

        // Back to the setup screen via the listener. If no listener is attached, this path does
        // nothing.
        if (logonRequestData == null || logonRequestData.getQuickLogonSettingsItem() == null) {
            CredentialSelector credentialSelector = recipient.listener;

            if (credentialSelector != null) {
                Intrinsics.checkNotNull(credentialSelector);
                credentialSelector.onCredentialScreenSelected(BiometricLogonSetupFragment.class);
                return;
            }
            return;
        }

        Intrinsics.checkNotNull(logonRequestData);
        QuickLogonSettingsItem quickLogonSettingsItem = logonRequestData.getQuickLogonSettingsItem();
        // The message follows isFaceBiometric, the same check that chose the screen's wording.
        QuickLogonUtils.QuickLogonHelper.finishSetupActivity(baseActivity, quickLogonSettingsItem, recipient.getString(BiometricPolicy.BiometricHelper.isFaceBiometric(baseActivity) ? R.string.ql_face_unlock_setup_unsuccessful_message : R.string.ql_fingerprint_setup_unsuccessful_message), null, 0);
    }

    /**
     * Request data must be in the host intent. checkNotNull throws if it is missing, including
     * when a detached fragment makes the intent lookup receive null.
     */
    public static final void onConfirmClicked(final BiometricConfirmFragment recipient) {
        BaseActivity baseActivity = (BaseActivity) recipient.getActivity();
        LogonRequestData logonRequestData = LogonPolicy.PolicyActions.extractRequestData(baseActivity != null ? baseActivity.getIntent() : null);
        Intrinsics.checkNotNull(logonRequestData);

        // An existing settings item means a loading state, then deregistration.
        // LogonResultCallback selects FINGERPRINT_PIN whether deregistration succeeds or fails.
        if (logonRequestData.getQuickLogonSettingsItem() != null) {
            recipient.showLoading();
            LogonPolicy.PolicyActions.deregister(new LogonResultCallback(recipient));
            return;
        }

        // A fresh setup selects FINGERPRINT_PIN, or FINGERPRINT_PASSWORD when simplified logon is
        // on. The listener must be set at this point, or checkNotNull throws.
        CredentialType credentialTypeSelected = CredentialType.FINGERPRINT_PIN;

        if (LogonPolicy.PolicyActions.isSimplifiedLogon(recipient.getContext())) {
            credentialTypeSelected = CredentialType.FINGERPRINT_PASSWORD;
        }

        CredentialSelector credentialSelector = recipient.listener;
        Intrinsics.checkNotNull(credentialSelector);
        credentialSelector.onCredentialTypeSelected(credentialTypeSelected);
    }

    public static final class ConstructorMarker {

        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }

    static {
        new ConstructorMarker((byte) 0);
    }
}
