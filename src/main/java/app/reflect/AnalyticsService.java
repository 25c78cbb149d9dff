/*
 * Collects analytics events in an in-memory queue and hands them, together with a map of user and
 * device properties, to the component returned by Infra.instance.getLoggos(). logUserEvent stamps
 * each payload with the current time and the account id, enqueues it, and calls flushEvents once
 * ten events are queued or the event is LOGOUT or HANDLE_PUSH. flushEvents fills userProperties
 * through setUserProperties when the map is empty, and sends only while enabled and while no
 * earlier send has set the sending flag. Callers must assign context before properties are built.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.evdedex.infra.Infra;
import com.evdedex.infra.analytics.EventName;
import com.evdedex.infra.utils.DeviceUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

public class AnalyticsService {
    public Context context;
    /**
     * Null until assigned; logUserEvent replaces null with an empty string, so events logged
     * before the brand is known carry an empty accountID.
     */
    public String brandId;
    /**
     * Set to true when a send starts; while it is true, flushEvents hands nothing further over.
     */
    private boolean sending;
    /**
     * Empty means unknown; setUserProperties then tries to read it from shared preferences under a
     * key built from brandId.
     */
    public String appId = "";
    /**
     * Filled by setUserProperties; flushEvents rebuilds it only when it is empty.
     */
    private HashMap<String, Object> userProperties = new HashMap<>();
    /**
     * Unbounded, so add never blocks and the queue grows until it is drained.
     */
    private LinkedBlockingQueue<EventPayload> eventQueue = new LinkedBlockingQueue<>();
    public boolean enabled = true;
    /**
     * Empty until the first setUserProperties call, which stores a random UUID that this instance
     * then reuses.
     */
    private String sessionId = "";

    static {
        new Companion((byte) 0);
    }

    /**
     * Builds a new property array from two common properties plus the payload's own, and queues a
     * new EventPayload with the same owner. Any exception is logged and the event is dropped.
     */
    public final void logUserEvent(final EventPayload eventPayload) {
        try {
            if (!enabled) {
                Intrinsics.checkNotNullParameter("AnalyticsService", "");
                Intrinsics.checkNotNullParameter("logUserEvent: Analytics is disabled. Do not log event.", "");
                Logger.debug("AnalyticsService", "logUserEvent: Analytics is disabled. Do not log event.", null);
                return;
            }
            if (brandId == null) {
                Intrinsics.checkNotNullParameter("AnalyticsService", "");
                Intrinsics.checkNotNullParameter("logUserEvent: We don't have brandId yet. Use empty", "");
                Logger.debug("AnalyticsService", "logUserEvent: We don't have brandId yet. Use empty", null);
                brandId = "";
            }
            // Slot 0 holds event_time from Clock.now() and slot 1 holds accountID.
            EventProperty[] eventPropertyArr = new EventProperty[2];
            Clock clock2 = Clock.INSTANCE;
            Long eventTimeServer = Clock.now();
            eventPropertyArr[0] = new EventProperty("event_time", eventTimeServer);
            String brandId = this.brandId;
            if (brandId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                brandId = null;
            }
            eventPropertyArr[1] = new EventProperty("accountID", brandId);
            EventProperty[] zipPayloadGroupProperties = eventPayload.propertyList;
            Intrinsics.checkNotNullParameter(eventPropertyArr, "");
            Intrinsics.checkNotNullParameter(zipPayloadGroupProperties, "");
            // The common properties come first, followed by the event's own ones
            int length = zipPayloadGroupProperties.length;
            // copyOf pads to the combined length with nulls, and arraycopy fills them from index
            // 2. For example, a payload with 3 properties yields 5 entries: event_time, accountID,
            // then the payload's three in their original order.
            Object[] copyOf = Arrays.copyOf(eventPropertyArr, length + 2);
            System.arraycopy(zipPayloadGroupProperties, 0, copyOf, 2, length);
            Intrinsics.checkNotNull(copyOf);
            final EventProperty[] array = (EventProperty[]) copyOf;
            String addingMessage = "logUserEvent: Adding user event " + eventPayload.owner + " into the list.";
            Intrinsics.checkNotNullParameter("AnalyticsService", "");
            Intrinsics.checkNotNullParameter(addingMessage, "");
            Logger.debug("AnalyticsService", addingMessage, null);
            LinkedBlockingQueue<EventPayload> linkedBlockingQueue = eventQueue;
            final Object owner = eventPayload.owner;
            linkedBlockingQueue.add(new EventPayload(owner, Arrays.copyOf(array, array.length)));
            String totalMessage = "logUserEvent: Total events cached: " + eventQueue.size();
            Intrinsics.checkNotNullParameter("AnalyticsService", "");
            Intrinsics.checkNotNullParameter(totalMessage, "");
            Logger.debug("AnalyticsService", totalMessage, null);
            // Events are sent once 10 are cached, or right away on logout and push handling
            if (eventQueue.size() < 10) {
                Object eventName = eventPayload.owner;
                // The owner is compared by identity with the two EventName constants.
                if (eventName != EventName.EvdeDex.LOGOUT && eventName != EventName.EvdeDex.HANDLE_PUSH) {
                    return;
                }
            }
            flushEvents(false);
        } catch (Exception e) {
            Logger.error("AnalyticsService", "logUserEvent: Failed to log user event: ", e);
        }
    }

    /**
     * Puts host app name and version, SDK version, account id, device and locale data, and the
     * session id into userProperties. If brandId or context is null, the Kotlin
     * uninitialized-property exception is thrown and caught below, so the entries after that point
     * are not added.
     */
    public final void setUserProperties() {
        try {
            HashMap<String, Object> properties = userProperties;
            if (appId.length() == 0) {
                String currentBrandId = brandId;
                if (currentBrandId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    currentBrandId = null;
                }
                // The preference lookup runs only when appId is empty and brandId is non-empty.
                if (currentBrandId.length() > 0) {
                    Intrinsics.checkNotNullParameter("AnalyticsService", "");
                    Intrinsics.checkNotNullParameter("getBrandAppId: Missing appId, trying to get it from shared preference.", "");
                    Logger.debug("AnalyticsService", "getBrandAppId: Missing appId, trying to get it from shared preference.", null);
                    // initialize runs before SdkPreferences.preferences is read so that the
                    // preferences object is set up first.
                    SdkPreferences.initialize();
                    String preferenceBrandId = brandId;
                    if (preferenceBrandId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        preferenceBrandId = null;
                    }
                    SharedPreferences sharedPreferences = SdkPreferences.preferences;
                    String key = SdkPreferences.buildKey("APP_ID_PREFERENCE_KEY", preferenceBrandId);
                    // A missing preference gives an empty string, which leaves appId empty, so the
                    // lookup is tried again on the next call.
                    String string = sharedPreferences.getString(key, "");
                    Intrinsics.checkNotNullExpressionValue(string, "");
                    appId = string;
                }
            }
            properties.put("hostAppName", appId);
            HashMap<String, Object> versionProperties = userProperties;
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                context = null;
            }
            versionProperties.put("hostAppVersion", SdkVersionChecker.getAppVersion(context));
            userProperties.put("sdkVersion", "5.22.0");
            HashMap<String, Object> accountProperties = userProperties;
            String accountId = brandId;
            if (accountId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                accountId = null;
            }
            accountProperties.put("accountID", accountId);
            userProperties.put("deviceApi", Integer.valueOf(Build.VERSION.SDK_INT));
            userProperties.put("language", Locale.getDefault().toString());
            userProperties.put("region", Locale.getDefault().getCountry());
            userProperties.put("geoip.timezone", TimeZone.getDefault().getID());
            userProperties.put("deviceFamily", Build.MANUFACTURER);
            userProperties.put("deviceModel", Build.MODEL);
            userProperties.put("deviceOS", DeviceUtils.a());
            userProperties.put("deviceOSVersion", Build.VERSION.RELEASE);
            HashMap<String, Object> sessionProperties = userProperties;
            if (sessionId.length() == 0) {
                String newSessionId = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(newSessionId, "");
                sessionId = newSessionId;
            }
            sessionProperties.put("sessionId", sessionId);
        } catch (Exception e) {
            Logger.error("AnalyticsService", "setUserProperties: Exception while mapping user properties.", e);
        }
    }

    /**
     * If the queue or the property map has anything in it, both are passed over with a callback,
     * provided analytics is enabled and no send is already in progress.
     */
    public final void flushEvents(boolean force) {
        if (userProperties.isEmpty()) {
            setUserProperties();
        }
        // userProperties is normally filled just above; the queue check matters when
        // setUserProperties failed before adding any entry.
        if (enabled && !sending && (!userProperties.isEmpty() || !eventQueue.isEmpty())) {
            sending = true;
            Infra.instance.getLoggos().c(this.userProperties, this.eventQueue, new AnalyticsUploader.Callback() {
            });
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
