/*
 * Shows the details of an Akamai edge error that arrives as a serializable extra in the launching
 * Intent. onCreateActivity inflates two layouts, looks up each required child view and builds
 * bindings from them, then fills the heading, description, reference ID and client IP from the
 * AkamaiError. Phone numbers in the description become links with a custom style, and the Done
 * button gets its listener. If no error is supplied, the generic error is shown instead. If any
 * expected view is absent from a layout, creation throws a NullPointerException that names the
 * missing resource.
 */
package org.qualaro.bank.akamai;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrifen.banking.commons.http.akamai.AkamaiError;
import com.dorrifen.banking.commons.model.SBGError;

import java.util.regex.Pattern;

import org.qualaro.bank.databinding.ActivityAkamaiErrorBinding;
import org.qualaro.bank.databinding.AkamaiErrorDataLayoutBinding;
import app.reflect.BaseActivity;
import app.reflect.DoneButtonClickListener;
import app.reflect.ViewUtils2;
import app.reflect.LinkStyle;
import app.reflect.LinkifyHelper;
import kotlin.Unit;
import app.reflect.ViewFinder;

import org.qualaro.bank.R;
import org.qualaro.bank.logon.model.GenericError;

public final class AkamaiErrorActivity extends BaseActivity {
    /**
     * Root layout binding, assigned during onCreateActivity. Every later read re-checks it and
     * throws if it is still unset.
     */
    private ActivityAkamaiErrorBinding binding;
    /**
     * Binding for the separately inflated data layout, which holds the data description, IP
     * address and reference ID views.
     */
    private AkamaiErrorDataLayoutBinding dataBinding;

    @Override
    public final boolean hasBackNavigation() {
        // Enables back navigation for this screen.
        return true;
    }

    /**
     * Finishes the given activity. A null argument fails the Intrinsics check and throws before
     * finish is reached.
     */
    public static void closeScreen(AkamaiErrorActivity akamaiErrorActivity) {
        Intrinsics.checkNotNullParameter(akamaiErrorActivity, "");
        akamaiErrorActivity.finish();
    }

    @Override
    public final void onCreateActivity(Bundle savedInstanceState) {
        AkamaiError akamaiError;
        // Stays null unless error details were applied below. The null check near the end uses it
        // to choose the generic fallback.
        Object result = null;
        LayoutInflater layoutInflater = getLayoutInflater();
        View errorView = layoutInflater.inflate(R.layout.activity_akamai_error, (ViewGroup) null, false);
        // Holds the ID currently being looked up, so the final exception names the first view that
        // could not be found. It is updated before each lookup.
        int missingId = R.id.akamaiScrollContainer;
        // Lookups run in a fixed nested order: scroll container, Done button, info button,
        // description, heading. Execution continues only while each view is found.
        ScrollView scrollContainer = (ScrollView) ViewFinder.findChildViewById(errorView, R.id.akamaiScrollContainer);
        if (scrollContainer != null) {
            missingId = R.id.btnDone;
            Button doneButton = (Button) ViewFinder.findChildViewById(errorView, R.id.btnDone);
            if (doneButton != null) {
                missingId = R.id.btnInfo;
                ImageView infoButton = (ImageView) ViewFinder.findChildViewById(errorView, R.id.btnInfo);
                if (infoButton != null) {
                    missingId = R.id.tvDescription;
                    TextView descriptionView = (TextView) ViewFinder.findChildViewById(errorView, R.id.tvDescription);
                    if (descriptionView != null) {
                        missingId = R.id.tvHeading;
                        TextView headingView = (TextView) ViewFinder.findChildViewById(errorView, R.id.tvHeading);
                        if (headingView != null) {
                            // The binding is built only after all five views exist.
                            ActivityAkamaiErrorBinding errorBinding = new ActivityAkamaiErrorBinding((RelativeLayout) errorView, scrollContainer, doneButton, infoButton, descriptionView, headingView);
                            Intrinsics.checkNotNullExpressionValue(errorBinding, "");
                            this.binding = errorBinding;
                            View dataView = getLayoutInflater().inflate(R.layout.akamai_error_data_layout, (ViewGroup) null, false);
                            // The data layout is checked the same way, tracked in its own
                            // missing-ID variable: description, IP address, then reference ID.
                            int missingDataId = R.id.tvAkamaiErrorDataDescription;
                            TextView dataDescriptionView = (TextView) ViewFinder.findChildViewById(dataView, R.id.tvAkamaiErrorDataDescription);
                            if (dataDescriptionView != null) {
                                missingDataId = R.id.tvAkamaiIpAddress;
                                TextView ipAddressView = (TextView) ViewFinder.findChildViewById(dataView, R.id.tvAkamaiIpAddress);
                                if (ipAddressView != null) {
                                    missingDataId = R.id.tvAkamaiReferenceId;
                                    TextView referenceIdView = (TextView) ViewFinder.findChildViewById(dataView, R.id.tvAkamaiReferenceId);
                                    if (referenceIdView != null) {
                                        AkamaiErrorDataLayoutBinding errorDataBinding = new AkamaiErrorDataLayoutBinding((LinearLayout) dataView, dataDescriptionView, ipAddressView, referenceIdView);
                                        Intrinsics.checkNotNullExpressionValue(errorDataBinding, "");
                                        this.dataBinding = errorDataBinding;
                                        ActivityAkamaiErrorBinding rootBinding = this.binding;
                                        if (rootBinding == null) {
                                            // throwUninitializedPropertyAccessException always
                                            // throws, so the null assignment after it is never
                                            // reached. The same guard repeats before every binding
                                            // read below.
                                            Intrinsics.throwUninitializedPropertyAccessException("");
                                            rootBinding = null;
                                        }
                                        RelativeLayout relativeLayout = rootBinding.rootView;
                                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "");
                                        // Only the root layout becomes the content view.
                                        setContentView(relativeLayout);
                                        // Below API 33 the untyped getSerializableExtra is used
                                        // with a cast; from API 33 the typed overload is used. A
                                        // null Intent gives a null error in both branches.
                                        if (Build.VERSION.SDK_INT < 33) {
                                            Intent intent = getIntent();
                                            akamaiError = (AkamaiError) (intent == null ? null : intent.getSerializableExtra("akamai.error.key"));
                                        } else {
                                            Intent intent = getIntent();
                                            akamaiError = intent == null ? null : intent.getSerializableExtra("akamai.error.key", AkamaiError.class);
                                        }
                                        AkamaiErrorDataLayoutBinding descriptionDataBinding = this.dataBinding;
                                        if (descriptionDataBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("");
                                            descriptionDataBinding = null;
                                        }
                                        // Flag 63 is Html.FROM_HTML_MODE_COMPACT, so the string
                                        // resource's HTML markup is rendered as styled text.
                                        descriptionDataBinding.tvAkamaiErrorDataDescription.setText(Html.fromHtml(getString(R.string.akamai_error_data_description), 63));
                                        ActivityAkamaiErrorBinding clickBinding = this.binding;
                                        if (clickBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("");
                                            clickBinding = null;
                                        }
                                        // The Done button's listener is given this activity.
                                        ViewUtils2.setOnClickListener(clickBinding.btnDone, new DoneButtonClickListener(this));
                                        // The heading, reference, description and IP are filled
                                        // only when an error object was supplied.
                                        if (akamaiError != null) {
                                            ActivityAkamaiErrorBinding headingBinding = this.binding;
                                            if (headingBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("");
                                                headingBinding = null;
                                            }
                                            // The heading shows the error message, and the
                                            // description shows the error's description text.
                                            headingBinding.tvHeading.setText(akamaiError.getWbcErrorMessage());
                                            AkamaiErrorDataLayoutBinding referenceBinding = this.dataBinding;
                                            if (referenceBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("");
                                                referenceBinding = null;
                                            }
                                            referenceBinding.tvAkamaiReferenceId.setText(akamaiError.getWbcErrorId());
                                            String wbcErrorDesc = akamaiError.getWbcErrorDesc();
                                            ActivityAkamaiErrorBinding descriptionBinding = this.binding;
                                            if (descriptionBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("");
                                                descriptionBinding = null;
                                            }
                                            descriptionBinding.tvDescription.setText(wbcErrorDesc);
                                            ActivityAkamaiErrorBinding autoLinkBinding = this.binding;
                                            if (autoLinkBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("");
                                                autoLinkBinding = null;
                                            }
                                            // Turns off the TextView's built-in autolinking so the
                                            // setText call further down does not re-run automatic
                                            // linking over the styled spans added here.
                                            autoLinkBinding.tvDescription.setAutoLinkMask(0);
                                            // The link style is underlined, not bold, uses the
                                            // gel_text colour, and linkifies phone numbers only.
                                            LinkStyle.Builder styleBuilder = new LinkStyle.Builder();
                                            styleBuilder.underlined = true;
                                            styleBuilder.bold = false;
                                            styleBuilder.color = getResources().getColor(R.color.gel_text, null);
                                            styleBuilder.linkMask = Linkify.PHONE_NUMBERS;
                                            LinkStyle linkStyle = new LinkStyle(styleBuilder.bold, styleBuilder.underlined, styleBuilder.color, styleBuilder.linkMask, (byte) 0);
                                            ActivityAkamaiErrorBinding linkBinding = this.binding;
                                            if (linkBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("");
                                                linkBinding = null;
                                            }
                                            TextView descriptionText = linkBinding.tvDescription;
                                            Intrinsics.checkNotNullExpressionValue(descriptionText, "");
                                            Intrinsics.checkNotNullParameter(descriptionText, "");
                                            Intrinsics.checkNotNullParameter(linkStyle, "");
                                            // Runs Linkify's own phone-number detection first.
                                            Linkify.addLinks(descriptionText, linkStyle.linkMask);
                                            // Phone numbers also get matched in local formats
                                            if ((4 & linkStyle.linkMask) > 0) {
                                                Linkify.addLinks(descriptionText, Pattern.compile("(\\d{2}\\(?0?\\)?\\d{9})|(\\d{4}[\\s]?\\d{3}[\\s]?\\d{3})"), "tel:");
                                            }
                                            // Replace plain URL spans with styled ones
                                            SpannableString spannableString = new SpannableString(descriptionText.getText());
                                            URLSpan[] spans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
                                            Intrinsics.checkNotNull(spans);
                                            for (URLSpan span : spans) {
                                                int spanStart = spannableString.getSpanStart(span);
                                                int spanEnd = spannableString.getSpanEnd(span);
                                                spannableString.removeSpan(span);
                                                String url = span.getURL();
                                                Intrinsics.checkNotNullExpressionValue(url, "");
                                                spannableString.setSpan(new LinkifyHelper.StyledUrlSpan(url, linkStyle), spanStart, spanEnd, 0);
                                            }
                                            // Writing the restyled text back is what makes the new
                                            // spans visible.
                                            descriptionText.setText(spannableString);
                                            AkamaiErrorDataLayoutBinding ipBinding = this.dataBinding;
                                            if (ipBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("");
                                                ipBinding = null;
                                            }
                                            // The IP address view shows the client value from the
                                            // error.
                                            ipBinding.tvAkamaiIpAddress.setText(akamaiError.getWbcErrorClient());
                                            // Marks that error details were applied, which skips
                                            // the fallback below.
                                            result = Unit.INSTANCE;
                                        }
                                        // No error details were passed: show the generic error instead
                                        if (result == null) {
                                            showError((SBGError) GenericError.GENERIC_COMPASS, true);
                                        }
                                        // The success path ends here. The throws below are reached
                                        // only when a lookup failed.
                                        return;
                                    }
                                }
                            }
                            // Reached when a data-layout view is missing. getResourceName gives
                            // the full "package:id/name" form of the tracked ID.
                            throw new NullPointerException("Missing required view with ID: ".concat(dataView.getResources().getResourceName(missingDataId)));
                        }
                    }
                }
            }
        }
        // Reached when a root-layout view is missing, naming the last ID that was attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(errorView.getResources().getResourceName(missingId)));
    }
}
