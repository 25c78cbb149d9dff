/*
 * Gives the disclaimer screen's code typed access to its views. The constructor takes each view
 * once and keeps it in a final field, with no lookup and no null checks. Every reference therefore
 * stays the same for the binding's whole life, and a null passed in stays null.
 */
package app.reflect;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of layout activity_disclaimer, bound by DisclaimerActivity. */
public final class ActivityDisclaimerBinding {
    public final ConstraintLayout root;
    public final Button agreeAndContinueButton;
    public final TextView agreeAndContinueStatementTextview;
    public final Button declineAndCloseAppButton;
    public final AppCompatImageView idCardImageview;
    public final TextView readPrivacyStatementTextview;
    public final TextView rsaHeadingTextview;
    public final AppCompatImageView securityImageview;
    public final TextView yourInformationDescriptionTextview;
    public final TextView yourInformationTextview;
    public final TextView yourPrivacyDescriptionTextview;
    public final AppCompatImageView yourPrivacyImageview;
    public final TextView yourPrivacyTextview;

    /**
     * Several parameters share a type: seven TextViews, three AppCompatImageViews and two Buttons.
     * Passing two of them in swapped order still compiles but binds the wrong view, so callers
     * must keep exactly this parameter order.
     */
    public ActivityDisclaimerBinding(ConstraintLayout root, Button agreeAndContinueButton, TextView agreeAndContinueStatementTextview,
            Button declineAndCloseAppButton, AppCompatImageView idCardImageview, TextView readPrivacyStatementTextview,
            TextView rsaHeadingTextview, AppCompatImageView securityImageview, TextView yourInformationDescriptionTextview,
            TextView yourInformationTextview, TextView yourPrivacyDescriptionTextview, AppCompatImageView yourPrivacyImageview,
            TextView yourPrivacyTextview) {
        // Each assignment keeps the reference as given; nothing here inflates, finds or checks a
        // view.
        this.root = root;
        this.agreeAndContinueButton = agreeAndContinueButton;
        this.agreeAndContinueStatementTextview = agreeAndContinueStatementTextview;
        this.declineAndCloseAppButton = declineAndCloseAppButton;
        this.idCardImageview = idCardImageview;
        this.readPrivacyStatementTextview = readPrivacyStatementTextview;
        this.rsaHeadingTextview = rsaHeadingTextview;
        this.securityImageview = securityImageview;
        this.yourInformationDescriptionTextview = yourInformationDescriptionTextview;
        this.yourInformationTextview = yourInformationTextview;
        this.yourPrivacyDescriptionTextview = yourPrivacyDescriptionTextview;
        this.yourPrivacyImageview = yourPrivacyImageview;
        this.yourPrivacyTextview = yourPrivacyTextview;
    }
}
