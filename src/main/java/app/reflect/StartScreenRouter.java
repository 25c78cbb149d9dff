/*
 * Picks the screen that a launching activity should hand off to, then finishes that activity.
 * isDeepLinkIntent tells whether the incoming intent is one of five kinds of deep link, and only
 * then does routeToStartScreen build a target from stored flags: disclaimer, security primer,
 * welcome or launch screen. The incoming action and data are then copied onto that target, or for
 * widget links a parsed WidgetDeepLink extra plus an analytics action. The target then starts
 * without animation.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.Serializable;

import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.launch.ui.activity.DisclaimerActivity;
import org.qualaro.bank.launch.ui.activity.LaunchActivity;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.rsa.activity.RSASecurityPrimerActivity;
import org.qualaro.bank.welcome.WelcomeActivity;
import org.qualaro.bank.widget.WidgetDeepLink;

public final class StartScreenRouter {

    /**
     * Checks contact-us, service, external and browser intents in that order, then a widget link
     * that parses to non-null.
     */
    public static boolean isDeepLinkIntent(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        if (ContactUsIntentHelper.isContactUsIntent(activity.getIntent()) ||
                ServiceDeepLinkUtil.handler.isServiceIntent(activity.getIntent()) ||
                ExternalDeepLinkUtil.handler.isExternalDeepLink(activity.getIntent()) ||
                BrowserDeeplinkUtil.handler.isBrowserIntent(activity.getIntent())) {
            return true;
        }
        return WidgetLinkRouter.handler.parse(activity.getIntent()) != null;
    }


    public static void routeToStartScreen(Activity activity) {
        Intent intent = activity.getIntent();

        Intent startIntent = null;

        // A non-deep-link intent leaves startIntent null, so nothing is started and the activity
        // just finishes.
        if (isDeepLinkIntent(activity)) {
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            // The disclaimer comes first: until it has been shown, every deep link goes there.
            if (!PreferenceHolder.store.getBoolean(DefaultSharedPrefConstants.KEY_IS_DISCLAIMER_SHOWN, false)) {
                startIntent = new Intent(activity, DisclaimerActivity.class);
            } else {
                // The primer is shown only while neither it nor the background location rationale has been shown
                boolean showPrimer = false;
                if (!PreferenceHolder.store.getBoolean(DefaultSharedPrefConstants.KEY_IS_RSA_PRIMER_SHOWN, false)) {
                    showPrimer = !PreferenceHolder.store.getBoolean(DefaultSharedPrefConstants.KEY_IS_BG_LOC_RATIONALE_SHOWN, false);
                }
                if (showPrimer) {
                    startIntent = new Intent(activity, RSASecurityPrimerActivity.class);
                } else {
                    // Without a stored simplified logon option and without QuickBalancePolicy
                    // registration, the user goes to WelcomeActivity; either one of them sends the
                    // user to LaunchActivity.
                    startIntent = new Intent(activity, PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_OPTION) == null && !QuickBalancePolicy.isRegistered() ? WelcomeActivity.class : LaunchActivity.class);
                }
            }
            // NEW_TASK together with CLEAR_TASK replaces the current task, so back does not return
            // to this activity.
            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        // The same order as in isDeepLinkIntent decides which branch forwards the original action
        // and data.
        if (ContactUsIntentHelper.isContactUsIntent(activity.getIntent())) {
            if (intent != null && startIntent != null) {
                startIntent.setAction(intent.getAction());
                startIntent.setData(intent.getData());
            }
        } else if (ServiceDeepLinkUtil.handler.isServiceIntent(activity.getIntent())) {
            if (intent != null && startIntent != null) {
                startIntent.setAction(intent.getAction());
                startIntent.setData(intent.getData());
            }
        } else if (ExternalDeepLinkUtil.handler.isExternalDeepLink(activity.getIntent())) {
            if (intent != null && startIntent != null) {
                startIntent.setAction(intent.getAction());
                startIntent.setData(intent.getData());
            }
        } else if (BrowserDeeplinkUtil.handler.isBrowserIntent(activity.getIntent())) {
            if (intent != null && startIntent != null) {
                startIntent.setAction(intent.getAction());
                startIntent.setData(intent.getData());
            }
        } else {
            // Widget links pass a parsed WidgetDeepLink as the serializable "param_widget" extra
            // instead of the intent's data, and its key is reported through AnalyticKey.
            if (WidgetLinkRouter.handler.parse(activity.getIntent()) != null) {
                Intrinsics.checkNotNull(intent);
                Intrinsics.checkNotNull(startIntent);
                WidgetDeepLink widgetLink = WidgetLinkRouter.handler.parse(intent);
                if (widgetLink != null && startIntent != null) {
                    startIntent.putExtra("param_widget", (Serializable) widgetLink);
                }
                WidgetDeepLink trackedLink = WidgetLinkRouter.handler.parse(intent);
                if (trackedLink != null) {
                    AnalyticKey.trackAction(trackedLink.getKey());
                }
            }
        }
        if (startIntent != null) {
            activity.startActivity(startIntent);
            // API 34 and up use overrideActivityTransition and older levels use
            // overridePendingTransition; the zeros mean no animation.
            if (Build.VERSION.SDK_INT >= 34) {
                activity.overrideActivityTransition(0, 0, 0, 0);
            } else {
                activity.overridePendingTransition(0, 0);
            }
        }
        // Finishing happens in every case, including when no target was built.
        activity.finish();
    }
}
