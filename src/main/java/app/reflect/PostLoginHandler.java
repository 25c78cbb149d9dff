/*
 * Base for handlers that act after a successful logon, selected by logon type, plus static helpers
 * to close the calling activity and to open mobile banking. launchMobileBanking gathers several
 * values into one query map: the session token, the device ID, an optional action type,
 * cash-withdrawal parameters and any extra logon parameters. It appends that map to the configured
 * launch URL and passes the result through AnalyticsTracker.resolveProperty. It then starts
 * MobileBankingV3Activity with the final URL.
 */
package app.reflect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.session.stg.constant.LogonType;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.logon.constant.LogonStep;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.notification.fcm.util.FcmUtils;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.web.ui.activity.MobileBankingV3Activity;

public abstract class PostLoginHandler {

    public abstract boolean supportsLogonType(LogonType logonType);

    public abstract void handlePostLogon(Context context, LogonRequestData data, String token);

    /**
     *  Finish the context if it is an Activity instance.
     */
    public static void finishContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.finish();
        } else {
            // The logger is looked up from CommonsRegistry on first use and kept in the shared
            // LoggerHolder.
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(TAG, "Context is not an Activity instance");
        }
    }

    /**
     *  Launch mobile banking.
     */
    public static void launchMobileBanking(final Context context, final LogonRequestData logonData, final String token) {
        try {
            String url;

            if (DeviceIdHolder.provider == null) {
                DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
            }
            // The device ID provider is cached in DeviceIdHolder in the same way.
            String deviceId = DeviceIdHolder.provider.getId();
            String actionType = logonData != null ? logonData.getAppAction() : null;

            Map<String, String> queryParams = new HashMap<>();
            queryParams.put("SessionID", token);
            queryParams.put("DeviceID", deviceId);

            StringBuilder mobileBankingURLBuilder = new StringBuilder().append(EnvironmentConfig.getURL("kSLMobileBankingLaunchMB3URL"));
            if (actionType != null && !actionType.trim().isEmpty()) {
                queryParams.put("ActionType", actionType);
            }

            // sgcInd is set to "1" only when the cash-availability switch is on, and the switch
            // defaults to false. The cardless token is added only when a non-empty one is stored.
            if (ConfigHolder.get().getBoolean("kGetCashAvailabilitySwitch", false)) {
                queryParams.put("sgcInd", "1");
                String cardlessToken = PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_GET_CASH_TOKEN);
                if (!TextUtils.isEmpty(cardlessToken)) {
                    queryParams.put("cardlesstoken", cardlessToken);
                }
            }

            // These are added last, so an extra parameter with the same name as SessionID,
            // DeviceID, ActionType or a cash parameter replaces the value set above.
            if (logonData != null && logonData.hasParams()) {
                Map<String, String> additionalParams = logonData.getAdditionalParams();
                queryParams.putAll(additionalParams);
            }

            url = mobileBankingURLBuilder.toString();
            // An empty launch URL aborts here. This exception, like one from URI.create on a
            // malformed URL, is caught below, so the method only logs a warning and starts no
            // activity.
            if (url.isEmpty()) {
                throw new IllegalArgumentException("Url can not be empty.");
            }
            UrlBuilder builder = new UrlBuilder(URI.create(url));
            builder.params.putAll(queryParams);
            url = AnalyticsTracker.resolveProperty(builder.build().toString());

            Intent mobileBankingIntent = new Intent(context, MobileBankingV3Activity.class);
            mobileBankingIntent.putExtra("url", url);
            LogonStep logonStep = logonData != null ? logonData.getLogonStep() : null;
            // add login step to intent
            if (logonStep != null) {
                mobileBankingIntent.putExtra("loginStep", logonStep);
            }
            context.startActivity(mobileBankingIntent);

            // FCM token registration happens only after the activity starts, and only when a
            // session token was given.
            if (token != null) {
                FcmUtils.registerFcmToken();
            }
        } catch (IllegalArgumentException e) {
            String errorMessage = "Exception while launching the mobile banking. " + e.getMessage();
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(TAG, errorMessage, e);
        }
    }

    private static final String TAG = "AbstractPostLoginHandler";
}
