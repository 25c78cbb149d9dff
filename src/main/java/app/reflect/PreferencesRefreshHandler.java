/*
 * WebViewHook that applies analytics and marketing consent. loadUrl parses the model object of the
 * forwarded JSON and stores the canUseMarketingId choice in preferences. It triggers
 * ConsentManager when that choice changed, and asks for Firebase Analytics collection only when
 * canUseMarketingId and thirdPartyMarketing both equal enabled. attach asks for collection to be
 * switched off. Firebase is touched only when the configured analytics.firebase value matches the
 * reference string each path passes.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.webkit.WebView;

import com.dorrifen.banking.android.commons.preferences.Keys;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorrifen.banking.commons.CommonsRegistry;

import org.json.JSONObject;

public final class PreferencesRefreshHandler implements WebViewHook {

    private static final String TAG = "RefreshDataForPreferencesHandler";

    /**
     * The reference used by loadUrl; consent is applied only when the analytics.firebase setting
     * equals enabled.
     */
    private static final String CAN_ENABLED_FLAG = "enabled";
    private static final String FIREBASE_FLAG = "analytics.firebase";
    /**
     * Serves both as the default config value and as the reference used by attach, and as the
     * default for a missing canUseMarketingId.
     */
    private static final String FIREBASE_DISABLE_FLAG = "disabled";

    static {
        new ConstructorMarker((byte) 0);
    }

    @Override
    public void loadUrl(final WebView webView, String data) {
        Intrinsics.checkNotNullParameter(data, "");

        final Context context = webView != null ? webView.getContext() : null;
        // Arguments are evaluated first, so consent is parsed and stored even when the context is
        // null, before applyAnalyticsConsent throws IllegalArgumentException.
        applyAnalyticsConsent(context, CAN_ENABLED_FLAG, parseMarketingConsent(data));
    }

    @Override public void attach(final Context context) {
        // Collection is switched off only when the analytics.firebase value read, with disabled as
        // its default, equals disabled.
        applyAnalyticsConsent(context, FIREBASE_DISABLE_FLAG, false);
    }

    private static void applyAnalyticsConsent(Context context, String firebaseReferenceEnable, boolean enabled) {
        if (context == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }

        if (ConfigHolder.reader == null) {
            ConfigHolder.reader = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
        }
        // For example, config enabled with reference enabled applies the consent, while config
        // disabled with reference enabled leaves collection unchanged.
        final boolean firebaseEnabled = Intrinsics.areEqual(ConfigHolder.reader.getString(FIREBASE_FLAG, FIREBASE_DISABLE_FLAG), firebaseReferenceEnable);

        if (firebaseEnabled) {
            FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(enabled);
        }
    }

    private static boolean parseMarketingConsent(String data) {
        Intrinsics.checkNotNullParameter(data, "");

        final String stringConsent = "enabled";
        try {
            final JSONObject jsonObject = new JSONObject(data).optJSONObject("model");
            if (jsonObject != null) {
                // A missing canUseMarketingId counts as disabled, so only the exact string enabled
                // grants it.
                final String marketingIdValue = jsonObject.optString("canUseMarketingId", FIREBASE_DISABLE_FLAG);
                Intrinsics.checkNotNullExpressionValue(marketingIdValue, "");
                final boolean canUseMarketingId = Intrinsics.areEqual(marketingIdValue, stringConsent);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                // The previous value defaults to true when nothing is stored yet, so a first
                // message refusing consent counts as a change.
                final boolean canUseMarketingIdBefore = PreferenceHolder.store.getBoolean(Keys.CAN_USE_MARKETING_ID_FLAG, true);
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putBoolean(Keys.CAN_USE_MARKETING_ID_FLAG, canUseMarketingId);

                // ConsentManager.update runs only on a change, for example from stored true to a
                // new disabled; repeating the same value skips it.
                if (canUseMarketingIdBefore != canUseMarketingId) {
                    ConsentManager.INSTANCE.update();
                }

                final boolean thirdPartyMarketing = Intrinsics.areEqual(jsonObject.optString("thirdPartyMarketing"), stringConsent);
                // True only when both fields are enabled. A missing model object or any parse
                // failure falls through to false, which asks for collection off when the config
                // check passes.
                return thirdPartyMarketing && canUseMarketingId;
            }
        } catch (final Exception e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(TAG, "Given data can not be converted into JSON object. " + e);
        }
        return false;
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }
}
