/*
 * Opens the mobile banking web screen with a launch URL built from config, device and preference
 * data. handleDeepLink pulls an ActionType from an incoming URI and hands it to
 * launchMobileBanking. launchMobileBanking builds the URL, starts MobileBankingV3Activity with it,
 * and then registers the device for notifications if that step is not yet recorded as done.
 * Services come from CommonsRegistry on first use and are cached in holder fields.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.Map;

import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.web.ui.activity.MobileBankingV3Activity;

public final class MobileBankingWebViewPolicy extends ResponseCallbacks {
      private static final String TAG = "MobileBankingWebViewPolicy";

      private MobileBankingWebViewPolicy() {
      }

      /**
       * A null URI, or one whose query cannot be read, leaves actionType null, so the launch still
       * goes ahead, just without an ActionType.
       */
      public static final void handleDeepLink(BaseActivity activity, Uri uri, Map<String, String> params) {
            String actionType = null;
            Intrinsics.checkNotNull(activity, "");

            if (uri != null) {
                  try {
                        actionType = uri.getQueryParameter("ActionType");
                  } catch (Exception e) {
                        if (LoggerHolder.logger == null) {
                              LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.warn(TAG, "Error while getting ActionType from provided Uri: ".concat(String.valueOf(uri)));
                  }
            }

            launchMobileBanking(activity, actionType, params);
      }

      /**
       * Parameters go in this order: DeviceID, then an optional ActionType, optional cash flags,
       * and the extra params. For example, with base U, device D, actionType "pay bill" and the
       * cash switch off, the URL is U?DeviceID=D&ActionType=pay%20bill.
       */
      public static final void launchMobileBanking(BaseActivity activity, String actionType, Map<String, String> params) {
            Intrinsics.checkNotNull(activity, "");

            if (DeviceIdHolder.provider == null) {
                  DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
            }
            String deviceId = DeviceIdHolder.provider.getDeviceId();
            // While the bank site is blocked for maintenance, nothing is launched and only an error
            // message is shown.
            if (!Boolean.valueOf(ServiceStatus.getBlockingInitiated())) {
                  StringBuilder url = new StringBuilder(EnvironmentConfig.getURL("kSLMobileBankingLaunchMB3URL"));
                  url.append("?DeviceID=").append(deviceId);
                  // A null, empty or blank action type adds nothing; any other value is
                  // percent-encoded by Uri.encode.
                  if (!(actionType == null || actionType.trim().isEmpty())) {
                        url.append("&ActionType=").append(Uri.encode(actionType));
                  }
                  if (ConfigHolder.config == null) {
                        ConfigHolder.config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
                  }
                  // The switch reads as false when the key is missing. When it is on, sgcInd=1 is
                  // always added, and the token only if one is stored.
                  if (ConfigHolder.config.getBoolean("kGetCashAvailabilitySwitch", false)) {
                        if (PreferenceHolder.store == null) {
                              PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                        }
                        String cardlessToken = PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_GET_CASH_TOKEN);
                        url.append("&sgcInd=1");
                        if (cardlessToken != null) {
                              url.append("&cardlesstoken=").append(cardlessToken);
                        }
                  }
                  if (params != null) {
                        for (Map.Entry<String, String> entry : params.entrySet()) {
                              String key = entry.getKey();
                              String value = entry.getValue();
                              // Entries keyed ActionType in any letter case are skipped so they
                              // cannot override the value added above. All other keys and values
                              // are appended as given, after the built-in parameters.
                              if (key == null || !key.equalsIgnoreCase("ActionType")) {
                                    url.append("&").append(key).append('=').append(value);
                              }
                        }
                  }
                  Intent callIntent = new Intent(activity, MobileBankingV3Activity.class);
                  // The built URL is handed to the new activity as the string extra named url.
                  callIntent.putExtra("url", url.toString());
                  // An existing instance is brought forward instead of stacking a new one.
                  callIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                  activity.startActivity(callIntent);

                  if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                  }
                  // Registration happens only after the activity has been started, and only while
                  // the submitted flag is false. It also needs a stored FCM token; without one
                  // nothing more is done.
                  boolean isFcmTokenStatusUpdated = PreferenceHolder.store.getBoolean(DefaultSharedPrefConstants.KEY_FCM_REGISTRATION_TOKEN_SUBMITTED_STATUS, false);
                  if (isFcmTokenStatusUpdated) {
                        return;
                  }
                  if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                  }
                  String fcmToken = PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_FCM_REGISTRATION_TOKEN, null);
                  if (fcmToken != null) {
                        NotificationsPolicy.registerDevice();
                  } else {
                        return;
                  }
            } else {
                  activity.displayMessage(activity.getString(org.qualaro.bank.R.string.error_service_appaction_not_available));
            }
      }
}
