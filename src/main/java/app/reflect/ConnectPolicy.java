/*
 * Static helpers for the connect flow: launching ConnectCategoriesActivity, choosing a call region
 * from geocoded addresses, reading action types from links, building connect URLs, and sending
 * place-call and cancel-call requests. startConnectActivity saves the features session id in the
 * preference store. placeCallByCode, cancelCall and trackWithSessionId later read it back under
 * the same key, so without a prior launch they get the default empty value. The preference store,
 * logger and device id provider are looked up lazily from CommonsRegistry and cached in holder
 * fields. The phone service is taken from ServiceLocator, or registered there on first use.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.net.Uri;

import com.dorrifen.banking.android.idc.sbg.model.CardTokenData;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.services.ServiceLocator;
import com.dorrifen.banking.sgb.connect.services.model.PhoneCancelRequest;
import com.dorrifen.banking.sgb.connect.services.model.PlaceCallRequest;
import com.dorrifen.banking.sgb.connect.services.model.PlaceCallResponse;

import java.io.File;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.telratro.morello.util.EnvironmentSetting;
import org.telratro.morello.util.PList;
import org.qualaro.bank.dev.AEMConsumerType;
import org.qualaro.bank.felix.activity.ConnectCategoriesActivity;
import org.qualaro.bank.felix.enums.CallRegion;
import org.qualaro.bank.felix.model.CallIntentMenuItemDMO;
import org.qualaro.bank.felix.model.ConnectActionType;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

public final class ConnectPolicy extends ResponseCallbacks {

    /**
     * Set on every startConnectActivity call and may be null; being static, it holds the most
     * recent launch's value for the whole process.
     */
    private static String lpSessionId;

    private static final EnvironmentSetting environmentSetting;
    private static final String logTag;
    private static final AsyncPhoneService connectService;

    /**
     * If another service is already registered it wins; otherwise the static default is
     * registered, so later lookups by any caller return that same instance.
     */
    private static AsyncPhoneService getConnectService() {
        if (ServiceLocator.INSTANCE.isRegistered(
                AsyncPhoneService.class)) {
            Object service = ServiceLocator.INSTANCE.lookup(AsyncPhoneService.class);
            Intrinsics.checkNotNullExpressionValue(service, "");
            return (AsyncPhoneService) service;
        }
        ServiceLocator.INSTANCE.register(AsyncPhoneService.class, connectService);
        return connectService;
    }

    public static final String getLpSessionId() {
        return lpSessionId;
    }

    public static void startConnectActivity(
            Context context,
            String featuresSessionId,
            String liveChatSessionId,
            Uri deeplinkUri,
            boolean fromDashboard,
            int defMask) {
        // Bits of defMask select the default values of the optional parameters.
        if ((defMask & 4) != 0) {
            // Example: defMask 12 sets bits 4 and 8, so both the chat session id and the deeplink
            // become null while fromDashboard keeps the passed value; defMask 16 alone only forces
            // fromDashboard to true.
            liveChatSessionId = null;
        }
        if ((defMask & 8) != 0) {
            deeplinkUri = null;
        }
        if ((defMask & 16) != 0) {
            fromDashboard = true;
        }

        Intrinsics.checkNotNullParameter(context, "");
        lpSessionId = liveChatSessionId;

        PreferenceStore store = PreferenceHolder.store;
        if (store == null) {
            store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            PreferenceHolder.store = store;
        }
        // Clearing the saved region makes each new launch start with no region chosen.
        store.remove(SBGEncryptedPreferenceConstants.KEY_CONNECT_CALL_REGION);

        PreferenceStore store2 = PreferenceHolder.store;
        if (store2 == null) {
            store2 = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            PreferenceHolder.store = store2;
        }
        // This is the session id that the later place-call, cancel-call and tracking requests
        // read.
        store2.putString(SBGEncryptedPreferenceConstants.KEY_CONNECT_SESSION_ID, featuresSessionId);

        Intent intent = new Intent(context, ConnectCategoriesActivity.class);
        if (deeplinkUri != null) {
            intent.setData(deeplinkUri);
        }
        intent.putExtra("lp_session_id", liveChatSessionId);
        intent.putExtra("is_from_dashboard", fromDashboard);
        // The activity always starts with the UNKNOWN region's country, whatever region was used
        // before.
        intent.putExtra("region", CallRegion.UNKNOWN.country);
        Date date = new Date(System.currentTimeMillis());
        String dateStr = date.toString();
        Intrinsics.checkNotNullExpressionValue(dateStr, "");
        // The launch time goes in Date.toString form, in the device's default time zone.
        intent.putExtra("current_date_time", dateStr);
        context.startActivity(intent);
    }

    /**
     * Empty input gives UNKNOWN. The addresses are then scanned in order, and the first whose
     * country name equals DOMESTIC's country, ignoring case, returns DOMESTIC. For example, with
     * three addresses where only the third matches, the loop still returns DOMESTIC. If none
     * match, the result is OVERSEAS.
     */
    public static final CallRegion detectCallRegion(List<? extends Address> addresses) {
        Intrinsics.checkNotNullParameter(addresses, "");
        if (addresses == null || addresses.isEmpty()) {
            return CallRegion.UNKNOWN;
        }

        for (Address address : addresses) {
            String domestic = CallRegion.DOMESTIC.country;
            Intrinsics.checkNotNull(address);
            String countryName = address.getCountryName();
            boolean isDomestic = (domestic == null) ? (countryName == null) : domestic.equalsIgnoreCase(countryName);
            if (isDomestic) {
                return CallRegion.DOMESTIC;
            }
        }

        return CallRegion.OVERSEAS;
    }

    /**
     * Only a URL whose path exactly equals the CHAT action type string yields CHAT. Any other
     * path, a missing path, or an exception during parsing yields NONE, and the exception is only
     * logged at debug level.
     */
    public static final ConnectActionType parseActionType(String linkUrl) {
        try {
            String path = Uri.parse(linkUrl).getPath();
            boolean isChat = Intrinsics.areEqual(path, ConnectActionType.CHAT.getActionType());
            return isChat ? ConnectActionType.CHAT : ConnectActionType.NONE;
        } catch (Exception e) {
            String msg = new StringBuilder("Exception while getting ConnectActionType. exception: ")
                    .append(e.getMessage())
                    .toString();
            AppLogger logger = LoggerHolder.logger;
            if (logger == null) {
                logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger = logger;
            }
            logger.debug(logTag, msg);
            return ConnectActionType.NONE;
        }
    }

    /**
     * Tracks with no explicit session id and an empty map, so ConnectSessionID is the only key
     * sent.
     */
    public static final void track(BaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        LinkedHashMap map = new LinkedHashMap();
        trackWithSessionId(activity, (String) null, (Map) map);
    }

    public static final void trackWithSessionId(BaseActivity activity, String sessionId, Map<String, String> keyValues) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(keyValues, "");
        PreferenceStore store = PreferenceHolder.store;
        if (store == null) {
            store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            PreferenceHolder.store = store;
        }
        String sessionIdValue = store.getString(SBGEncryptedPreferenceConstants.KEY_CONNECT_SESSION_ID, "");
        Intrinsics.checkNotNull(sessionIdValue);
        // The caller's map is modified in place, and any ConnectSessionID value it already held is
        // overwritten with the stored id.
        keyValues.put("ConnectSessionID", sessionIdValue);
        MobileBankingWebViewPolicy.launchMobileBanking(activity, sessionId, keyValues);
    }

    /**
     * The environment and prefix are written onto the single shared setting on every call, and the
     * setting is passed as the only element of args to PList.dispatch, whose result is cast to
     * String.
     */
    public static final String getConnectUrl() {
        Object[] args = new Object[1];
        EnvironmentSetting setting = environmentSetting;
        EnvironmentSetting.Env env = EnvironmentSetting.loadEnvironment();
        Intrinsics.checkNotNullParameter(env, "");
        setting.environment = env;
        args[0] = setting;
        String prefix = DeviceIdPrefix.value;
        Intrinsics.checkNotNullExpressionValue(prefix, "");
        setting.setPrefix(prefix);
        int key0 = CardTokenData.sampleFreeMemory();
        int key1 = CardTokenData.sampleFreeMemory();
        String result = (String) PList.dispatch(CardTokenData.sampleFreeMemory(), -2029970985, 2029970985, CardTokenData.sampleFreeMemory(), key0, args, key1);
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    public static final String getConnectBaseUrl() {
        String result = null;
        Uri uri = Uri.parse(getConnectUrl());
        if (uri != null) {
            Uri.Builder builder = new Uri.Builder();
            String scheme = uri.getScheme();
            builder.scheme(scheme);
            String authority = uri.getAuthority();
            builder.authority(authority);
            Uri builtUri = builder.build();
            String uriString = builtUri.toString();
            result = uriString;
        }
        return result;
    }

    public static final File getCallIntentCacheFile(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // getDir creates the private directory if needed; the file inside it is only named here,
        // not created or read.
        File dir = context.getDir("cits", Context.MODE_PRIVATE);
        return dir != null ? new File(dir, "csints.obj") : null;
    }

    public static final void placeCall(CallIntentMenuItemDMO menuItem, CallRegion region, ResultListener<PlaceCallResponse> resultListener) {
        Intrinsics.checkNotNullParameter(menuItem, "");
        Intrinsics.checkNotNullParameter(region, "");
        String itemCode = menuItem.getItemCode();
        placeCallByCode(itemCode, region, resultListener);
    }

    /**
     * The request is sent asynchronously, and the response goes to resultListener through
     * AsyncPhoneService.
     */
    public static final void placeCallByCode(String itemCode, CallRegion region, ResultListener<PlaceCallResponse> resultListener) {
        Intrinsics.checkNotNullParameter(itemCode, "");
        Intrinsics.checkNotNullParameter(region, "");
        AsyncPhoneService service = getConnectService();
        PlaceCallRequest.Builder builder = new PlaceCallRequest.Builder();
        DeviceIdProvider deviceIdProvider = DeviceIdHolder.provider;
        if (deviceIdProvider == null) {
            deviceIdProvider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
            DeviceIdHolder.provider = deviceIdProvider;
        }
        String deviceId = deviceIdProvider.getDeviceId();
        builder.deviceID(deviceId);
        PreferenceStore store = PreferenceHolder.store;
        if (store == null) {
            store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            PreferenceHolder.store = store;
        }
        String sessionId = store.getString(SBGEncryptedPreferenceConstants.KEY_CONNECT_SESSION_ID, "");
        builder.sessionID(sessionId);
        builder.callIntent(itemCode);
        // The overseas flag is the region's ordinal as text, so reordering the CallRegion
        // constants changes the value sent to the service.
        String overseasFlag = String.valueOf(region.ordinal());
        builder.isOverseas(overseasFlag);
        PlaceCallRequest callRequest = builder.build();
        service.placeCallAsync(callRequest, resultListener);
    }

    /**
     * Cancels by session id alone and passes no listener, so the outcome is not reported back.
     */
    public static final void cancelCall() {
        AsyncPhoneService service = getConnectService();
        PhoneCancelRequest.Builder builder = new PhoneCancelRequest.Builder();
        PreferenceStore store = PreferenceHolder.store;
        if (store == null) {
            store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            PreferenceHolder.store = store;
        }
        String sessionId = store.getString(SBGEncryptedPreferenceConstants.KEY_CONNECT_SESSION_ID, "");
        builder.sessionID(sessionId);
        PhoneCancelRequest cancelRequest = builder.build();
        service.cancelPhoneAsync(cancelRequest);
    }

    private ConnectPolicy() {
    }

    static {
        new ConnectPolicy();

        // The shared setting is built once for the CONNECT consumer type; getConnectUrl then
        // updates its environment and prefix on each call.
        EnvironmentSetting setting = new EnvironmentSetting(AEMConsumerType.CONNECT);
        environmentSetting = setting;
        logTag = "ConnectPolicy";
        // This default service is only used if ServiceLocator has nothing registered when
        // getConnectService first runs.
        connectService = new AsyncPhoneServiceImpl();
    }
}
