/*
 * Defines the analytics event names the app sends, and the static calls that send them. Each
 * constant carries the string sent to the tracker. Views go through ViewTrackHelper, which drops
 * repeats of the same page. Every action builds its tracking context directly and goes to
 * AnalyticsTracker. Both paths lower-case the string values of the supplied map in place and then
 * call sendQueuedEvents, so a caller's own map is changed after the call.
 */
package org.qualaro.bank.analytic;

import com.adobe.marketing.mobile.Analytics;
import com.dorrifen.banking.android.commons.analytics.context.SBGTrackableContext;

import java.util.Locale;
import java.util.Map;

import app.reflect.AnalyticsTracker;
import app.reflect.LogonPolicy;

public enum AnalyticKey {
    LANDING_HOME_PROMO("LandingHomePromo"),
    LANDING_PRODUCTS_PROMO("LandingProductsPromo"),
    /**
     * FAQS and NONE carry an empty key, and ViewTrackHelper skips empty page names, so passing
     * either to trackView sends nothing.
     */
    FAQS(""),
    TERMS_AND_CONDITIONS("TermsAndConditions"),
    SECURITY_AND_PRIVACY("SecurityAndPrivacy"),
    UPDATE_CONTACT_DETAILS("UpdateContactDetails"),
    CHANGE_LOGON_CREDENTIALS("ChangeLogonCredentials"),

    // Logon
    LOGIN_SUCCESS("LoginSuccess"),
    LOGIN_FAILED("LoginFailed"),
    STG_LOGON_DETAILS_INCORRECT("STGLogonDetailsIncorrect"),
    STG_LOGON_DETAILS_INCORRECT_RESET_PASSWORD("STGLogonDetailsIncorrectResetPassword"),
    STG_MAXIMUM_LOGON_ATTEMPTS("STGMaximumLogonAttempts"),
    STG_MAXIMUM_LOGON_ATTEMPTS_RESET_PASSWORD("STGMaximumLogonAttemptsResetPassword"),
    STG_LOGON_BLOCKED("STGLogonBlocked"),

    // Quick Logon Actions
    CHOOSE_QUICK_LOGON_ACTION("ChooseQuickLogonAction"),
    SIGNED_OUT_SCREEN_CLICK_THROUGHS("signedOutScreen-clickthroughs"),
    // Quick Logon Tracking
    SIGNED_OUT_SCREEN("signedOutScreen"),
    SIGNED_OUT_SCREEN_PROMO("signedOutScreen-impressions"),
    SIGNED_OUT_SCREEN_FEEDBACK_THANK_YOU("signedOutScreen-feedbackthankyou"),

    // Quick Transfer
    QUICK_TRANSFER_COMPLETE("QuickTransferComplete"),
    LOGIN_AFTER_QT_CHALLENGE_ACTION("LoginAfterQTChallengeAction"),

    // Currently Connect specific
    CONNECT_SELECT_LOCATION("ConnectSelectLocation"),
    CONNECT_OUT_OF_HOURS("ConnectOutofhours"),

    // Landing HeyYou tracking
    HEY_YOU_TELL_ME_MORE("HeyYouTellMeMore"),
    HEY_YOU_TELL_ME_MORE_GET_THE_APP("HeyYouTellMeMoreGetTheApp"),
    HEY_YOU_TELL_ME_MORE_NO_THANKS("HeyYouTellMeMoreNoThanks"),
    HEY_YOU_ERROR("HeyYouError"),
    HEY_YOU_ORDER_NOW("HeyYouOrderNow"),

    // Legacy Actions
    LEGACY_MONEY_METER("Legacy-MeterSettings"),
    LEGACY_WIDGET_ACCOUNT_LOGIN("WidgetViewDashboard"),
    LEGACY_WIDGET_SETUP_YOUR_ACCOUNT("WidgetSetupYourAccount"),

    // Digital Card
    DIGITAL_CARD_DYNAMIC_CVV("DigitalCardDynamicCvv"),
    DIGITAL_CARD_DYNAMIC_CVV_NATIVE_ERROR("DigitalCardDynamicCvvNativeError"),

    // Actions
    WELCOME_PAGE_ACTION("WelcomePageAction"),
    LANDING_HOME_ACTION("LandingHomeAction"),
    LANDING_SELF_SERVE_ACTION("LandingSelfServeAction"),
    LANDING_MORE_ACTION("LandingMoreAction"),

    PROFILE_SETTINGS_ACTION("LogonAndProfileSettingsAction"),
    LOGIN_REGISTER_ACTION("LoginAction"),
    CONNECT_CALL_US_ACTION("kConnectCallUs"),
    CALL_US_DETAILS_ACTION("kCallUsDetails"),
    FORGOT_ACTION_SHEET_ACTION("ForgotActionSheet"),
    CONNECT_ACTION("ConnectAction"),
    LANDING_HOME_LEARN_MORE_ACTION("LandingHomeLearnMore"),
    SIGNED_OUT_SCREEN_FEEDBACK_ACTION("signedOutScreen-feedback"),
    LANDING_PRODUCTS_PROMO_ACTION("LandingProductsPromoClickThrough"),
    SHARE_BSB_AND_ACCOUNT_ACTION("ShareBSBandAccountAction"),
    EXPENSE_SPLITTER_ACTION("ExpenseSplitterAction"),
    ON_BOARDING_QUICK_BALANCE_SETUP_ACTION("OnBoardingQuickBalanceSetupAction"),
    ON_BOARDING_CONFIRM_EXIT_ACTION("OnBoardingConfirmExitAction"),
    DIGITAL_CARD_DYNAMIC_CVV_ACTION("DigitalCardDynamicCvvAction"),
    CONTACT_NUMBERS("SBGContactNumber"),

    // Legacy actions
    LEGACY_FEEDBACK_PROMPT("Legacy-FeedbackPromptRateAction"),
    LEGACY_MONEY_METER_REGISTER("Legacy-MeterSettingsRegister"),
    LEGACY_WIDGET_MANUAL_REFRESH("WidgetManualRefresh"),
    LEGACY_CONNECT_GO_TO_BANKING("Legacy-ConnectGoToBanking"),
    LEGACY_CONNECT_GO_BACK_TO_CONNECT("Legacy-ConnectGoBackToConnect"),

    // Security Page Tracking
    SECURITY_CONSENT("security-consent"),
    SECURITY_CONSENT_THANK_YOU("security-consent-thankyou"),

    // Links
    UNIVERSAL_LINK("UniversalLink"),
    UNIVERSAL_LINK_MID("UniversalLinkMid"),
    INTERNAL_LINK_PID("InternalLinkPid"),
    EXTERNAL_LINK("ExternalLink"),
    EXTERNAL_LINK_CID("ExternalLinkCid"),
    FEATURED_LINK_FID("FeaturedLinkFid"),

    NONE(""),

    //For impression clicks
    TARGET_IMPRESSION("targetImpression"),
    TARGET_BINDING_IMPRESSION("targetBindingImpression"),
    TARGET_CLICK_THROUGH("targetClickThrough"),
    TARGET_DISMISS("targetDismiss"),
    TARGET_EXPAND("targetExpand");


    /**
     * The name sent to the tracker as the page or action; getKey returns the same value.
     */
    public final String key;

    AnalyticKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Shorthand with no extra values: a null map passes the lower-casing step untouched, and
     * ViewTrackHelper then compares on the page name alone.
     */
    public static void trackView(AnalyticKey key) {
        trackView(key, null);
    }

    public static void trackAction(AnalyticKey key) {
        trackAction(key, null);
    }

    /**
     * The helper may suppress the view as a repeat, but sendQueuedEvents is called either way.
     */
    public static void trackView(AnalyticKey key, Map<String, Object> values) {
        ViewTrackHelper.INSTANCE.track(key, values);
        sendQueuedEvents();
    }

    /**
     * Actions are never de-duplicated: each call builds a context from the key, the lower-cased
     * values and whether LogonPolicy reports a stored secret, and hands it to AnalyticsTracker.
     */
    public static void trackAction(AnalyticKey key, Map<String, Object> values) {
        SBGTrackableContext context = new SBGTrackableContext(key.key, changeTrackingValuesToLowerCase(values), LogonPolicy.hasStoredSecret());
        AnalyticsTracker.trackAction(context);
        sendQueuedEvents();
    }

    /**
     * Called at the end of every trackView and trackAction; it delegates to one static call on the
     * Analytics class.
     */
    public static void sendQueuedEvents() {
        Analytics.c();
    }

    public static String getConfigFileName() {
        return "config_release.json";
    }
    
    /**
     * Rewrites each String value to lower case with Locale.ROOT, so the result does not depend on
     * the device language; keys and non-String values stay as they are. The map is changed in
     * place and also returned, so it must be mutable, and null comes back as null. Example:
     * {"Type": "Promo", "count": 3} becomes {"Type": "promo", "count": 3}.
     */
    static Map<String, Object> changeTrackingValuesToLowerCase(final Map<String, Object> values) {
        if (values != null) {
            for (final Map.Entry<String, Object> entry : values.entrySet()) {
                final Object value = entry.getValue();
                if (value instanceof String) {
                    values.put(entry.getKey(), ((String) value).toLowerCase(Locale.ROOT));
                }
            }
        }

        return values;
    }
}
