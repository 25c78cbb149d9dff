/*
 * Routes links of the STG flavor scheme to native screens. canHandle accepts that scheme with an
 * "app" or "connect" host. navigate records the link with the session tracker, drops the target
 * URL parameter, strips the scheme and compares the rest against NativeFeatureDeeplinkRegister
 * entries to pick a screen. Tab choices reach LaunchActivity through flags in a preference store
 * that is looked up once and cached in PreferenceHolder.store.
 */
package app.reflect;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

import java.util.Set;

import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.config.Flavor;
import org.qualaro.bank.deeplink.internal.NativeFeatureDeeplinkRegister;
import org.qualaro.bank.launch.ui.activity.LaunchActivity;
import org.qualaro.bank.logout.ui.activity.LogoutActivity;
import org.qualaro.bank.more.AboutActivity;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.profile.ProfileActivity;
import org.qualaro.bank.utils.AppInternalLinkage;

public final class StgDeepLinkHandler extends DeepLinkHandler {
    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    static {
        new Marker((byte) 0);
        // Resolved once at class load, so every instance compares against the same scheme.
        flavorScheme = Flavor.Companion.schemeFor("STG");
        appHost = "app";
        connectHost = "connect";
        // Name of the query parameter removed before matching; the comparison ignores case.
        targetUrlKey = "target_url";
    }

    private static final String flavorScheme;
    private static final String appHost;
    private static final String connectHost;
    private static final String targetUrlKey;

    @Override
    public final boolean canHandle(String link) {
        boolean handled = false;
        if (link != null) {
            Uri uri = Uri.parse(link);
            return Intrinsics.areEqual(flavorScheme, uri != null ? uri.getScheme() : null)
                    && (Intrinsics.areEqual(appHost, uri.getHost()) || Intrinsics.areEqual(connectHost, uri.getHost()))
                    ? true : handled;
        }
        return false;
    }

    @Override
    public final void navigate(BaseActivity activity, String link) {
        Intrinsics.checkNotNullParameter(activity, "");
        // A null link does nothing.
        if (link != null) {
            Uri uri = Uri.parse(link);
            AdobeSessionTracker.trackUniversalLink(uri);
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            // The query is cleared and rebuilt from the original names. Because the names form a
            // set and getQueryParameter returns the first value, a repeated parameter keeps only
            // its first value.
            Uri.Builder builder = uri.buildUpon().clearQuery();
            // Keep every query parameter except the target URL one
            for (String paramName : queryParameterNames) {
                Intrinsics.checkNotNullExpressionValue(paramName, "");
                // Case-insensitive, so "Target_URL" is dropped as well as "target_url".
                if (paramName == null ? targetUrlKey != null : !paramName.equalsIgnoreCase(targetUrlKey)) {
                    builder.appendQueryParameter(paramName, uri.getQueryParameter(paramName));
                }
            }
            String strippedLink = builder.build().toString();
            Intrinsics.checkNotNullExpressionValue(strippedLink, "");
            String featureLink = StringsKt.substringAfter(strippedLink, ":", strippedLink);
            if (Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.FEEDBACK.getFeatureLink())) {
                // Feedback is shown through LogoutActivity with the showFeedback extra rather than
                // a screen of its own.
                activity.startActivity(new Intent(activity, LogoutActivity.class).putExtra("showFeedback", true));
            } else if (Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.INFO_ABOUT.getFeatureLink())) {
                activity.startActivity(new Intent(activity, AboutActivity.class));
            } else if (Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.INFO_FAQS_WIDGET.getFeatureLink()) || Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.INFO_FAQS.getFeatureLink())) {
                // Both FAQ entries open the same configured URL wrapped as an in-app web URL, the
                // same way as the security and registration branches.
                AppInternalLinkage.handleUrl(activity, InternalLinkageHelper.buildWebInAppUrl(EnvironmentConfig.getURL("kFAQURL"), null).toString());
            } else if (Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.INFO_SECURITY.getFeatureLink())) {
                AppInternalLinkage.handleUrl(activity, InternalLinkageHelper.buildWebInAppUrl(EnvironmentConfig.getURL("kPrivacyURL"), null).toString());
            } else if (Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.INFO_TERMS_AND_CONDITIONS.getFeatureLink())) {
                // Terms and conditions go through openViewLink with a URL built from its key, not
                // through handleUrl.
                InternalLinkageHelper.openViewLink(activity, EnvironmentUrlHolder.UrlBuilder.buildUrl("kTermsAndConditionsURL"));
            } else if (Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.LOCATE_US.getFeatureLink())) {
                new LocateUsNavigator();
                activity.startActivity(LocateUsNavigator.createIntent(activity, false));
            } else {
                // Tab branches write a show-tab flag first and then start LaunchActivity, so the
                // flag is in place before that activity starts.
                if (Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.PRODUCTS.getFeatureLink())) {
                    Key key = SBGEncryptedPreferenceConstants.KEY_IS_SHOW_PRODUCTS_TAB;
                    // The preference store is looked up lazily
                    if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                    }
                    PreferenceHolder.store.putBoolean(key, true);
                    activity.startActivity(new Intent(activity, LaunchActivity.class));
                } else if (!Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.PRODUCT_CARAVAN_TRAILER_INSURANCE.getFeatureLink()) && !Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.PRODUCT_BOAT_INSURANCE.getFeatureLink()) && !Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.PRODUCTS_FAMILY_TRAVEL.getFeatureLink()) && !Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.PRODUCT_INSURANCE.getFeatureLink())) {
                    if (Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.PROFILE.getFeatureLink())) {
                        // The profile branches differ only in the boolean extra they add, if any.
                        activity.startActivity(new Intent(activity, ProfileActivity.class));
                    } else if (Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.PROFILE_CHANGE_CREDENTIALS.getFeatureLink())) {
                        activity.startActivity(new Intent(activity, ProfileActivity.class).putExtra("changeCredentials", true));
                    } else if (Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.PROFILE_FORGOT_CREDENTIALS.getFeatureLink())) {
                        activity.startActivity(new Intent(activity, ProfileActivity.class).putExtra("forgotCredentials", true));
                    } else if (Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.PROFILE_LOGON_SETTINGS.getFeatureLink())) {
                        activity.startActivity(new Intent(activity, ProfileActivity.class).putExtra("logonSettings", true));
                    } else if (Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.QUICK_BALANCE.getFeatureLink())) {
                        // Quick balance and home set the same home-tab flag.
                        Key key = SBGEncryptedPreferenceConstants.KEY_IS_SHOW_HOME_TAB;
                        if (PreferenceHolder.store == null) {
                            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                        }
                        PreferenceHolder.store.putBoolean(key, true);
                        activity.startActivity(new Intent(activity, LaunchActivity.class));
                    } else if (Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.QUICK_BALANCE_SETUP.getFeatureLink())) {
                        // Quick balance setup opens the profile screen with its own extra, unlike
                        // quick balance itself.
                        activity.startActivity(new Intent(activity, ProfileActivity.class).putExtra("quickBalanceSetup", true));
                    } else if (Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.REGISTER_ONLINE_BANKING.getFeatureLink())) {
                        AppInternalLinkage.handleUrl(activity, InternalLinkageHelper.buildWebInAppUrl(EnvironmentConfig.getURL("kRegistrationURL"), null).toString());
                    } else if (Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.CONNECT_MENU.getFeatureLink())) {
                        Key key = SBGEncryptedPreferenceConstants.KEY_IS_SHOW_CONNECT_TAB;
                        if (PreferenceHolder.store == null) {
                            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                        }
                        PreferenceHolder.store.putBoolean(key, true);
                        activity.startActivity(new Intent(activity, LaunchActivity.class));
                    } else if (Intrinsics.areEqual(featureLink, NativeFeatureDeeplinkRegister.HOME.getFeatureLink())) {
                        Key key = SBGEncryptedPreferenceConstants.KEY_IS_SHOW_HOME_TAB;
                        if (PreferenceHolder.store == null) {
                            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                        }
                        PreferenceHolder.store.putBoolean(key, true);
                        // A link that matches no entry starts nothing.
                        activity.startActivity(new Intent(activity, LaunchActivity.class));
                    }
                } else {
                    // These product links show the products tab like the PRODUCTS branch, and also
                    // store the link under a title key.
                    Key key = SBGEncryptedPreferenceConstants.KEY_IS_SHOW_PRODUCTS_TAB;
                    if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                    }
                    PreferenceHolder.store.putBoolean(key, true);
                    Key titleKey = SBGEncryptedPreferenceConstants.KEY_PRODUCTS_NATIVE_DEEPLINK_TITLE;
                    if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                    }
                    // Saves the original link, target_url included, not the stripped text used for
                    // matching.
                    PreferenceHolder.store.putString(titleKey, link);
                    activity.startActivity(new Intent(activity, LaunchActivity.class));
                }
            }
        }
    }

}
