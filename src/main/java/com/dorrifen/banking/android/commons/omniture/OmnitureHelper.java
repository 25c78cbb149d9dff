/*
 * Sends app analytics through a shared Measurement instance, using two bundled JSON files.
 * loadConfiguration reads the first file into this singleton once. loadTrackingEvents reads a
 * second file that maps page keys and page types to tracking metadata. Each track, start and stop
 * method runs applyTrackingParams first, which resets Measurement and reapplies the app-wide
 * eVars, props, hierarchy, time slot, connection type and visitor ID; the method then sets its own
 * variables and sends. The page-ID path looks up a page, merges its page-type and step data, fills
 * ${...} placeholders and hands the result to the meta-based trackPage, while the branch, ATM and
 * team methods build a colon-joined hierarchy instead. loadConfiguration must succeed before any
 * tracking call, and loadTrackingEvents must run before the page-ID overload.
 */
package com.dorrifen.banking.android.commons.omniture;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.dorrifen.banking.android.commons.omniture.model.AccessibilityEnable;
import com.dorrifen.banking.android.commons.omniture.model.OmniConfig;
import com.dorrifen.banking.android.commons.omniture.model.OmnitureCommonPerScreenParams;
import com.dorrifen.banking.android.commons.omniture.model.OmnitureCommonTrackingParams;
import com.dorrifen.banking.android.commons.omniture.model.OmnitureSetup;
import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.json.JsonParserException;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import internal.AccessibilityChecker;
import internal.JsonParserProvider;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import internal.Measurement;
import internal.MeasurementBase;
import internal.TrackingTextFormatter;

import org.qualaro.bank.R;

/**
 * The single INSTANCE holds the loaded configuration, the event list and the cached brand, name
 * and platform, so every caller in the process shares them.
 */
public enum OmnitureHelper {
    INSTANCE;

    private static final String LOG_TAG = OmnitureHelper.class.getSimpleName();

    /**
     * brand, appName and appPlatform stay null until loadConfiguration copies them from the common
     * tracking params, so the getters return null before that.
     */
    private String brand;

    private String appName;

    private String appPlatform;

    /**
     * Null until loadConfiguration succeeds; the null check there makes the file load only once,
     * and every method that reads this field needs it loaded first.
     */
    private OmniConfig omnitureConfiguration;

    /**
     * Formats the half-hour time slot sent in the time eVar, for example Tue 14:30 in an English
     * default locale; one formatter is shared by all calls.
     */
    private final DateFormat dateFormatter = new SimpleDateFormat("EEE HH:mm");

    /**
     * Raw parsed tracking JSON whose top-level pageKey and pageType maps are read by the page-ID
     * lookup; it stays null until loadTrackingEvents succeeds.
     */
    private Map<String, Object> omnitureEventList;

    public final String getAppName() {
        return appName;
    }

    public final String getAppPlatform() {
        return appPlatform;
    }

    public final String getBrand() {
        return brand;
    }

    /**
     * Reads OmnitureConfig.json from the app assets only while no configuration is set, so later
     * calls do nothing. A read or parse failure is logged and rethrown as
     * OmnitureConfigurationException, leaving the field null so a later call tries again.
     */
    public final void loadConfiguration(final Context context) throws OmnitureConfigurationException {
        if (omnitureConfiguration == null) {
            try (InputStream omnitureConfigurationIS = context.getAssets().open("OmnitureConfig.json")) {
                omnitureConfiguration = new JsonParserProvider().getParser().parse(omnitureConfigurationIS, OmniConfig.class);
            } catch (IOException | JsonParserException e) {
                loge(LOG_TAG, "Failed to load omniture configuration", e);

                throw new OmnitureConfigurationException("Failed to load omniture configuration", e);
            }

            // The brand, name and platform fields must be set before applyTrackingParams runs,
            // because it builds the server string, the hierarchy eVars and the app version from
            // them.
            OmnitureCommonTrackingParams commonTrackingParams = omnitureConfiguration.getOmnitureCommonTrackingParams();

            OmnitureSetup setup = omnitureConfiguration.getOmnitureSetup();

            brand = commonTrackingParams.getBrand();
            appName = commonTrackingParams.getAppName();
            appPlatform = commonTrackingParams.getPlatform();

            // The connection eVar is sent as NONE here; each later tracking call reapplies the
            // params with the connection type measured at that moment.
            applyTrackingParams(context, NetworkCheck.ConnectionType.NONE);

            Measurement sc = Measurement.getInstance(context);
            sc.linkTrackEvents = MeasurementBase.normalize("None");
            sc.currencyCode = setup.getCurrency();
            sc.setOfflineTrackingEnabled(setup.getOfflineTracking());
            String reportingSuiteID = setup.getReportingSuiteID();
            String trackingServer = setup.getTrackingServer();
            // The report suite ID is written while holding the Measurement instance's lock, the
            // same lock applyTrackingParams holds when it writes the visitor ID.
            synchronized (sc) {
                sc.reportSuiteIds = MeasurementBase.normalize(reportingSuiteID);
            }
            sc.trackingServer = trackingServer;
            sc.setDebugLogging(setup.getDebugLogging());
            sc.ssl = setup.getsSLEnabled();
        }
    }

    /**
     * Reads WBCAndroidTrackingConfig.json into a plain map on every call, and replaces the stored
     * list only after a successful parse. On failure it logs, keeps the previous list and rethrows
     * as OmnitureEventException.
     */
    public final void loadTrackingEvents(final Context context) throws OmnitureEventException {
        try (InputStream omnitureConfigurationIS = context.getAssets().open("WBCAndroidTrackingConfig.json")) {
            HashMap<String, Object> eventList = new JsonParserProvider().getParser().parse(omnitureConfigurationIS, HashMap.class);
            omnitureEventList = eventList;
        } catch (IOException | JsonParserException e) {
            loge(LOG_TAG, "Failed to load omniture event list", e);

            throw new OmnitureEventException("Failed to load omniture event list", e);
        }
    }

    /**
     * Reapplies the common params with the current connection type before notifying Measurement,
     * then clears the variables; an exception from either step is logged as a warning and not
     * rethrown.
     */
    public final void startActivity(final Context context) {
        Measurement sc = Measurement.getInstance(context);

        applyTrackingParams(context, NetworkCheck.getConnectionType(context));

        try {
            sc.startActivity(context);
            sc.clearVars();
        } catch (Exception e) {
            logw(LOG_TAG, e);
        }
    }

    /**
     * Mirrors startActivity: it refreshes the params with the live connection type, stops the
     * session and clears the variables, and it logs failures instead of throwing.
     */
    public final void stopActivity(final Context context) {
        Measurement sc = Measurement.getInstance(context);

        applyTrackingParams(context, NetworkCheck.getConnectionType(context));

        try {
            sc.stopActivity();
            sc.clearVars();
        } catch (Exception e) {
            logw(LOG_TAG, e);
        }
    }

    /**
     * Copies each entry into the eVar numbered by its key, so key 12 with value x sets eVar 12 to
     * x. Keys must be decimal integers or Integer.parseInt throws NumberFormatException, and
     * values must be non-null because toString is called on each.
     */
    private static void applyEvars(final Measurement sc, final Map<String, Object> params) {
        for (Map.Entry<String, Object> entry : nullSafeEntrySet(params)) {
            sc.setEvar(Integer.parseInt(entry.getKey()), entry.getValue().toString());
        }
    }

    /**
     * Same contract as applyEvars, but for props; a later call with the same number overwrites the
     * earlier value, which is how per-screen props replace common ones.
     */
    private static void applyProps(final Measurement sc, final Map<String, Object> params) {
        for (Map.Entry<String, Object> entry : nullSafeEntrySet(params)) {
            sc.setProp(Integer.parseInt(entry.getKey()), entry.getValue().toString());
        }
    }

    /**
     * Only switches tracking on or off in Measurement; no tracking variable is changed.
     */
    public final void toggleTracking(final Context context, final boolean enabled) {
        Measurement sc = Measurement.getInstance(context);

        if (enabled) {
            sc.enableTracking();
        } else {
            sc.disableTracking();
        }
    }

    /**
     * Rebuilds the app-wide variables every tracking call starts from: server, platform, brand,
     * experience, configured and app version eVars, props, hierarchy, channel, time slot,
     * connection and visitor ID. It requires loadConfiguration to have set the configuration and
     * the brand, name and platform fields. Every tracking method sets its own variables only after
     * calling this method.
     */
    private void applyTrackingParams(Context context, NetworkCheck.ConnectionType currentConnection) {
        Measurement sc = Measurement.getInstance(context);
        OmnitureCommonTrackingParams commonTrackingParams = omnitureConfiguration.getOmnitureCommonTrackingParams();
        OmnitureCommonPerScreenParams commonPerScreenParams = omnitureConfiguration.getOmnitureCommonPerScreenParams();

        // For example, appName app and platform android give app-android, which is reused in the
        // server, version, plist and hierarchy values.
        String appNamePlatform = appName + "-" + appPlatform;
        // The experience map must hold a String under mobile; another type makes the cast throw,
        // and a missing entry is formatted as null.
        String experience = (String) commonTrackingParams.getExperience().get("mobile");
        // Null when the package manager cannot find this package, and then the app version
        // contains the text null.
        String versionName = getVersionName(context);

        String os = Build.VERSION.RELEASE;
        // The joined text is never null and always holds the space, so it is always lowercased;
        // for example Maker ModelX becomes maker modelx.
        String manufacturerModel = Build.MANUFACTURER + " " + Build.MODEL;
        if (manufacturerModel != null && !manufacturerModel.isEmpty()) {
            manufacturerModel = manufacturerModel.toLowerCase(Locale.ENGLISH);
        }
        // Five colon-joined parts, for example m:app-android:1.2:maker modelx:13 for experience m,
        // version 1.2 and OS release 13.
        String appVersion = String.format("%s:%s:%s:%s:%s", experience, appNamePlatform, versionName, manufacturerModel, os);

        String omnitureVersion = commonTrackingParams.getOmnitureVersion();
        String buildVersion = context.getResources().getString(R.string.app_build);

        // These run before any variable is set in this method; callers set their own variables
        // only after this method returns.
        Measurement.prepare();
        sc.applyDefaults();
        sc.clearVars();

        // For example brand b with app-android gives b:app:app-android.
        sc.server = String.format("%s:app:%s", brand, appNamePlatform);

        // The eVar numbers come from the config as strings, and each must parse as an integer or
        // loading and every tracking call fail with NumberFormatException.
        sc.setEvar(Integer.parseInt(commonTrackingParams.getPlatformEvar()), String.format("%s:%s", brand, appNamePlatform));
        sc.setEvar(Integer.parseInt(commonTrackingParams.getBrandEvar()), brand);
        sc.setEvar(Integer.parseInt(commonTrackingParams.getEperienceEvar()), experience);

        // Configured eVars come after the three fixed ones, so a configured entry with the same
        // number replaces them. The app version eVar is set afterwards, so no configured entry can
        // replace it.
        applyEvars(sc, commonTrackingParams.getEvars());

        sc.setEvar(Integer.parseInt(commonTrackingParams.getAppVersionEvar()), appVersion);

        applyProps(sc, commonTrackingParams.getProps());

        // Per-screen props are applied second, so they win over common props that use the same
        // number.
        applyProps(sc, commonPerScreenParams.getProps());

        // Apply accessibility props when accessibility is enabled
        if (context != null && sc != null) {
            // Accessibility props are added only when an AccessibilityChecker is registered, it
            // reports enabled, and the config has an accessibility block.
            final AccessibilityChecker accessibilityChecker = CommonsRegistry.INSTANCE.lookup(AccessibilityChecker.class);
            if (accessibilityChecker != null && accessibilityChecker.isEnabled(context)) {
                final AccessibilityEnable accessibility = omnitureConfiguration.getAccessibilityEnable();
                if (accessibility != null) {
                    applyProps(sc, accessibility.getProps());
                }
            }
        }

        final Number cConfigVersion = Integer.parseInt(commonTrackingParams.getTrackingVersionProp());
        if (cConfigVersion != null) {
            // The config template uses %@ placeholders, which become %s and are filled in order
            // with the Measurement version, the app_build string resource and app-android. A
            // template with more than three placeholders makes String.format throw.
            String trackingVersion = String.format(omnitureVersion.replace("%@", "%s"),
                    sc.version, buildVersion, appNamePlatform);
            sc.setProp(cConfigVersion.intValue(), trackingVersion);
        }

        final Number cPlistVersion = Integer.parseInt(commonTrackingParams.getPlistVersionProp());
        if (cPlistVersion != null) {
            // Base value, for example app-android:5 for plist version 5; the meta-based trackPage
            // overwrites this prop with the page key appended.
            String plistVersion = String.format("%s:%s", appName + "-" + appPlatform, omnitureConfiguration.getPlistVersion());
            sc.setProp(cPlistVersion.intValue(), plistVersion);
        }

        // Hierarchy keys must be numeric strings, like the eVar and prop keys, and values must be
        // non-null.
        for (Map.Entry<String, Object> hierarchyEntry : commonTrackingParams.getHierarchy().entrySet()) {
            sc.setHierarchy(Integer.parseInt(hierarchyEntry.getKey()), hierarchyEntry.getValue().toString());
        }

        sc.channel = commonTrackingParams.getChannel();

        Calendar calendar = Calendar.getInstance();
        // Rounds the minute down to the half hour: the integer division yields 0 or 1, so 14:47
        // becomes 14:30 and 14:29 becomes 14:00, and Math.round has no effect on the int.
        calendar.set(Calendar.MINUTE, (Math.round(calendar.get(Calendar.MINUTE) / 30) * 30));

        String dateTime = dateFormatter.format(calendar.getTime());
        sc.setEvar(Integer.parseInt(commonTrackingParams.getTimeEvar()), dateTime);
        sc.setEvar(Integer.parseInt(commonTrackingParams.getConnectionEvar()), currentConnection.displayName);

        String cookieValue = sc.getDeviceId();
        if (cookieValue != null) {
            // The template's %@ becomes %s and receives the device ID with every dev_ removed, for
            // example template v:%@ and dev_abc give v:abc.
            String prefixedValue = String.format(commonTrackingParams.getVisitorID().replace("%@","%s"), cookieValue.replace("dev_", ""));
            synchronized (sc) {
                // A blank result sets the visitor ID to null instead of whitespace; the write
                // holds the Measurement lock, as the report suite write in loadConfiguration does.
                if (prefixedValue != null && prefixedValue.trim().length() != 0) {
                    sc.visitorId = prefixedValue;
                } else {
                    sc.visitorId = null;
                }
            }
        }

        // The global events are the default; the meta-based trackPage replaces them with the
        // global plus page events when the page has any.
        sc.events = MeasurementBase.normalize(commonTrackingParams.getGlobalEvents());
    }

    /**
     * Returns null instead of throwing when the package lookup fails.
     */
    private static String getVersionName(final Context context) {
        String versionName = null;

        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return versionName;
    }

    /**
     * Sends one page view from a prepared meta map. After resetting the common params, it applies
     * products, purchase ID, events, eVars, props and list vars from meta, then copies the
     * remaining simple values into context data as pageDetails keys. Finally it sets hierarchy
     * eVars and props 2 to 5 and the lowercased page name, then calls trackState. meta must be
     * non-null, and values read as String or Map must have those types or the casts throw.
     */
    public final void trackPage(Context context, String pageName, Map<String, Object> meta, NetworkCheck.ConnectionType currentConnection) {
        Measurement sc = Measurement.getInstance(context);

        applyTrackingParams(context, currentConnection);

        final OmnitureCommonTrackingParams commonTrackingParams = omnitureConfiguration.getOmnitureCommonTrackingParams();

        logd(LOG_TAG, String.format("Tracking Page Name: %s meta: %s", pageName, meta));

        String productIds = (String) meta.get("productID");
        // Spaces around commas are removed, for example a, b ,c becomes a,b,c.
        if (productIds != null && !productIds.isEmpty()) {
            // Handle multiple products concatenated
            if (productIds == null || productIds.length() == 0) {
                sc.products = productIds;
            } else {
                // If there's a ", " then replace with "," (i.e. no space)
                productIds = productIds.replaceAll(", ", ",");
                // If there's a " ," then replace with "," (i.e. no space)
                sc.products = productIds.replaceAll(" ,", ",");
            }
        }

        // Set transaction IDs if available
        String transactionIds = (String) meta.get("transactionID");
        // Only a non-empty transaction ID sets purchaseId.
        if (transactionIds != null && !transactionIds.isEmpty()) {
            sc.purchaseId = transactionIds;
        }

        final String staticKEevents = commonTrackingParams.getGlobalEvents();
        final String pKevents = (String) meta.get("kEvents");

        final boolean isStaticEventsBlank =
                staticKEevents == null || staticKEevents.isEmpty();
        final boolean isPKEventsBlank =
                pKevents == null || pKevents.isEmpty();

        // For example, global event1 and page event5 give event1,event5. When both are blank, the
        // value applyTrackingParams set stays.
        if (!isStaticEventsBlank && !isPKEventsBlank) {
            // If both are present then concat them with ","
            sc.events = MeasurementBase.normalize(String.format("%s,%s", staticKEevents, pKevents));
        } else if (!isStaticEventsBlank) {
            sc.events = MeasurementBase.normalize(staticKEevents);
        } else if (!isPKEventsBlank) {
            sc.events = MeasurementBase.normalize(pKevents);
        }

        // EVARs and Props
        Map<String, Object> kEvars = (Map<String, Object>) meta.get("kEvars");
        Map<String, Object> kProps = (Map<String, Object>) meta.get("kProps");
        Map<String, Object> kLists = (Map<String, Object>) meta.get("kLists");

        // Page eVars, props and list vars are applied after the common ones, so a page entry with
        // the same number overrides. List var keys must be numeric and their values non-null.
        if (kEvars != null) {
            applyEvars(sc, kEvars);
        }

        if (kProps != null) {
            applyProps(sc, kProps);
        }

        if (kLists != null) {
            for (Map.Entry<String, Object> listProp : nullSafeEntrySet(kLists)) {
                sc.setListVar(Integer.parseInt(listProp.getKey()), listProp.getValue().toString());
            }
        }

        // Add all unmatched simple key values to track
        Hashtable<String, Object> trackParams = new Hashtable<String, Object>();

        // Every meta entry is considered. kProps and kEvars entries become pageDetails.kProp<n>
        // and pageDetails.kEvar<n>, nested maps such as kLists are logged and skipped, and other
        // values pass unchanged. Hashtable rejects null, so a null meta value throws
        // NullPointerException.
        for (Map.Entry<String, Object> meataEntry : nullSafeEntrySet(meta)) {
            final String metaKey = meataEntry.getKey();
            final Object metaValue = meataEntry.getValue();

            // Handle singular KEVAR or KPROP
            if (metaKey.equals("kProps") && kProps != null) {
                for (Map.Entry<String, Object> entry : nullSafeEntrySet(kProps)) {
                    if (entry.getValue() instanceof Map) {
                        logd(LOG_TAG, "Invalid configuration of the TrackingConfig.plist. The value cannot be a dictionary");
                    } else {
                        trackParams.put(String.format("pageDetails.kProp%s", entry.getKey()), entry.getValue());
                    }
                }
            } else if (metaKey.equals("kEvars") && kEvars != null) {
                for (Map.Entry<String, Object> entry : nullSafeEntrySet(kEvars)) {
                    if (entry.getValue() instanceof Map) {
                        logd(LOG_TAG, "Invalid configuration of the TrackingConfig.plist. The value cannot be a dictionary");
                    } else {
                        trackParams.put(String.format("pageDetails.kEvar%s", entry.getKey()), entry.getValue());
                    }
                }
            } else if (metaValue instanceof Map) {
                logd(LOG_TAG, "Invalid configuration of the TrackingConfig.plist. The value cannot be a dictionary");
            } else if (metaValue instanceof Number) {
                // Convert integer val to true or false accordingly
                String val = ((Number) metaValue).intValue() == 0 ? "false" : "true";
                trackParams.put(String.format("pageDetails.%s", metaKey), val);
            } else {
                trackParams.put(String.format("pageDetails.%s", metaKey), metaValue);
            }
        }

        // Copy the collected params into the context data
        if (sc.contextData == null) {
            sc.contextData = new Hashtable<String, Object>();
        }
        // Clear all properties from previous tracking
        sc.contextData.clear();

        // Characters other than letters, digits and dots are stripped from each key, so
        // pageDetails.form_name becomes pageDetails.formname; two keys that strip to the same text
        // collide, and only one value survives.
        Enumeration<?> keys = trackParams.keys();

        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            Object value = trackParams.get(key);
            sc.contextData.put(key.replaceAll("[^a-zA-Z0-9.]", ""), value);
        }

        // Apply plist version number to configured prop
        final String plistVersion = omnitureConfiguration.getPlistVersion();
        final String pageKey = (String) meta.get("pageKey");

        // Overwrites the prop set in applyTrackingParams and adds the page key, for example
        // app-android:5:home; a missing pageKey is formatted as null.
        final Number cPlistVersion = Integer.parseInt(commonTrackingParams.getPlistVersionProp());
        if (cPlistVersion != null) {
            String plistVersionString = String.format("%s:%s:%s",
                    appName + "-" + appPlatform, plistVersion, pageKey);
            sc.setProp(cPlistVersion.intValue(), plistVersionString);
        }

        //
        // Construct sitestruct hierarchy
        //
        final String pageType = (String) meta.get("pageType");
        final String formName = (String) meta.get("formName");

        final boolean isPageTypeNullOrEmpty = (pageType == null || pageType.isEmpty());
        final boolean isFormNameNullOrEmpty = (formName == null || formName.isEmpty());

        // With no page type or form name, the hierarchy is the page name alone. Otherwise a
        // three-part prefix is built, so pageType loans with no form and page step1 gives
        // loans:(not set):step1.
        String hierarchy = "";
        if (isPageTypeNullOrEmpty && isFormNameNullOrEmpty) {
            hierarchy = pageName;
        } else {
            hierarchy = String.format("%s:%s:%s",
                    (isPageTypeNullOrEmpty ? "(not set)" : pageType),
                    (isFormNameNullOrEmpty ? "(not set)" : formName),
                    pageName);
        }

        // Set hierarchy evars and props
        sc = Measurement.getInstance(context);

        final String fullBrand = String.format("%s:%s", brand, appName + "-" + appPlatform);

        // The split also breaks on colons inside the page name itself, so each such colon adds a
        // hierarchy level.
        final String[] hierarchyItems = hierarchy.split(":");

        // 5 is the max no. of evars we want to set
        for (int i = 2; i <= 5; i++) {

            // Quit if we reached the limit of hierachy items
            if (hierarchyItems.length < (i - 1)) break;

            // Level i uses the first i - 1 items after the brand. For brand b, app-android and
            // hierarchy loans:apply:step1, level 2 is b:app-android:loans, level 3 adds apply and
            // level 4 adds step1. The loop stops before level 5 because only three items exist.
            final StringBuilder evarInput = new StringBuilder();
            // Start with the base brand info
            evarInput.append(fullBrand);

            for (int j = 0; j < (i - 1); j++) {
                evarInput.append(":");
                evarInput.append(hierarchyItems[j]);
            }

            final String evarOutput = evarInput.toString();

            // Lowercases with the English locale, so the result is the same whatever the device
            // language.
            final String output = (evarOutput != null && !evarOutput.isEmpty()) ? evarOutput.toLowerCase(Locale.ENGLISH) : evarOutput;

            logd(LOG_TAG, String.format("set eVar[%s] to value [%s]", i, output));
            // Each level goes to both the eVar and the prop of that number, overwriting anything
            // applied earlier to numbers 2 to 5.
            sc.setEvar(i, output);
            sc.setProp(i, output);
        }

        // For example b:app-android:loans:apply:step1, lowercased like the levels.
        String fullPageName = String.format("%s:%s", fullBrand, hierarchy);
        fullPageName = (fullPageName != null && !fullPageName.isEmpty()) ? fullPageName.toLowerCase(Locale.ENGLISH) : fullPageName;
        sc.pageName = fullPageName;

        final Hashtable<String, Object> data = new Hashtable<String, Object>();
        data.put("pageName", fullPageName);

        // Track page
        try {
            // trackState receives only the pageName context entry. An exception is logged as a
            // warning, and the variables are still cleared below.
            sc.trackState(null, data);
        } catch (Exception e) {
            logw(LOG_TAG, e);
        }

        final Measurement scInstance = Measurement.getInstance(context);
        scInstance.clearVars();

    }

    /**
     * Looks up pageId in the event list's pageKey map and merges page-type data, then page-step
     * data, over it. It then fills the built-in ${...} placeholders, followed by the caller's
     * parameters, and sends the result through the meta overload. An unknown page ID is logged and
     * nothing is sent. A non-null customPageName replaces the configured pageName.
     */
    public final void trackPage(Context context, String pageId, Map<String, String> parameters, String customPageName) {

        final NetworkCheck.ConnectionType currentConnection = NetworkCheck.getConnectionType(context);

        Map<String, Object> trackingInfo =
                (Map<String, Object>) omnitureEventList.get(TrackingType.PAGE_KEY.keyPrefix);
        // The event list must contain a pageKey map, or this throws NullPointerException.
        trackingInfo = (Map<String, Object>) trackingInfo.get(pageId);

        if (trackingInfo == null) {
            logd(LOG_TAG, "Cannot find base tracking info with key: " + pageId);
        } else {
            // Add page id to the tracking info (for later reference)
            trackingInfo.put(TrackingType.PAGE_KEY.keyPrefix, pageId);

            // The put above writes into the entry held by the loaded event list itself, so the
            // page key stays there for later lookups; the meta overload reads it for the plist
            // version prop.
            String pageType = (String) trackingInfo.get(TrackingType.PAGE_TYPE.keyPrefix);
            String pageStep = (String) trackingInfo.get(TrackingType.PAGE_STEP.keyPrefix);

            // Page-type values override the page's own values, and the page-type step maps come
            // along as nested entries, which the meta overload logs and skips as dictionaries.
            Map<String, Object> pageTypeTrackingInfoOptional = getPageTypeEvents(pageType);

            if (pageTypeTrackingInfoOptional != null) {
                trackingInfo = mergeMaps(trackingInfo, pageTypeTrackingInfoOptional);
            }

            // Try + merge the most specific simple system events (based on step ID)
            Map<String, Object> trackingInfoOptional = getPageTypeEvents(pageType);

            if (trackingInfoOptional != null) {
                // The same page-type entry is fetched again and its pageStep child is merged last,
                // so step values win over both page and page-type values.
                trackingInfoOptional = (Map<String, Object>) trackingInfoOptional.get(pageStep);
            } else {
                trackingInfoOptional = null;
            }

            if (trackingInfoOptional != null) {
                trackingInfo = mergeMaps(trackingInfo, trackingInfoOptional);
            }

            String formName = (String) trackingInfo.get("formName");

            // Blank form names and page types become (not set), the same fill the meta overload
            // uses in its hierarchy.
            if (TextUtils.isEmpty(formName)) {
                formName = "(not set)";
            }

            if (TextUtils.isEmpty(pageType)) {
                pageType = "(not set)";
            }

            // Placeholders are replaced literally; a pageName of ${kBrand}:${pageType} becomes
            // b:loans for brand b and page type loans.
            final Map<String, String> cParams = new HashMap<String, String>();
            cParams.put("${formName}", formName);
            cParams.put("${kAppName}", getAppName());
            cParams.put("${kBrand}", getBrand());
            cParams.put("${kPlatform}", getAppPlatform());
            cParams.put("${pageType}", pageType);

            trackingInfo = refineTrackingInfo(trackingInfo, cParams);
        }

        // Apply custom params, if specified
        if (trackingInfo != null && parameters != null && parameters.size() > 0) {
            // Caller parameters are applied second, and their keys are treated as literal text to
            // find, including text left after the built-in placeholders.
            trackingInfo = refineTrackingInfo(trackingInfo, parameters);
        }

        if (trackingInfo != null) {
            String cPageName;
            if (customPageName == null) {
                cPageName = (String) trackingInfo.get("pageName");
            } else {
                cPageName = customPageName;
            }

            trackPage(context, cPageName, trackingInfo, currentConnection);
        }
    }

    // Attempt to load simple system tracking events, if exists for pageType (first level)
    private Map<String, Object> getPageTypeEvents(final String pageType) {
        // The event list must contain a pageType map or this throws NullPointerException; a page
        // type with no entry returns null.
        Map<String, Object> trackingInfoOptional =
                (Map<String, Object>) omnitureEventList.get(TrackingType.PAGE_TYPE.keyPrefix);
        trackingInfoOptional = (Map<String, Object>) trackingInfoOptional.get(pageType);

        Map<String, Object> trackingInfo;

        if (trackingInfoOptional == null) {
            trackingInfo = null;
        } else {
            trackingInfo = trackingInfoOptional;
        }

        return trackingInfo;
    }

    /**
     * Returns a new map. Keys only in overrideMap are added, keys with maps on both sides are
     * merged recursively, and otherwise the override value wins, even when a non-map replaces a
     * map. Neither input changes, but nested values that are not merged are shared with the
     * result. For example, {a:1,m:{x:1}} merged with {a:2,m:{y:2}} gives {a:2,m:{x:1,y:2}}.
     */
    private Map<String, Object> mergeMaps(Map<String, Object> map, Map<String, Object> overrideMap) {
        // Create a new map and attempt to override its values
        Map<String, Object> finalMap = new HashMap<String, Object>(map);

        for (Map.Entry<String, Object> overrideEntry : overrideMap.entrySet()) {
            final String key = overrideEntry.getKey();
            final Object value = overrideEntry.getValue();

            final Object mapValue = finalMap.get(key);

            if (mapValue == null) {
                // Just assign new value if the key is not found
                finalMap.put(key, value);
            } else if (mapValue instanceof Map && value instanceof Map) {
                // Handle a special case if key contains another dictionary
                Map<String, Object> mapValueDict = (Map<String, Object>) mapValue;
                Map<String, Object> valueDict = (Map<String, Object>) value;

                final Map<String, Object> mergedDict = mergeMaps(mapValueDict, valueDict);
                finalMap.put(key, mergedDict);
            } else {
                finalMap.put(key, value);
            }
        }

        return finalMap;
    }

    /**
     * Returns a copy with placeholders replaced in pageName, productID and kEvents and in every
     * value of the kProps, kEvars and kLists sections; other keys are copied unchanged. Those
     * top-level values must be Strings, and section values are converted to strings, so a number
     * in a section becomes text and a null value throws.
     */
    final Map<String, Object> refineTrackingInfo(Map<String, Object> map, final Map<String, String> cParams) {
        // Create a new map and attempt to override its values
        HashMap<String, Object> finalMap = new HashMap<String, Object>(map);

        final String pageName = (String) finalMap.get("pageName");
        if (pageName != null) {
            finalMap.put("pageName", replacePlaceholders(pageName, cParams));
        }

        final String productID = (String) finalMap.get("productID");
        if (productID != null) {
            finalMap.put("productID", replacePlaceholders(productID, cParams));
        }

        final String kEvents = (String) finalMap.get("kEvents");
        if (kEvents != null) {
            finalMap.put("kEvents", replacePlaceholders(kEvents, cParams));
        }

        // Browse through kProps, kEvars and kLists and substitute all the cParams
        finalMap = replaceInSection(finalMap, cParams, "kProps");
        finalMap = replaceInSection(finalMap, cParams, "kEvars");
        finalMap = replaceInSection(finalMap, cParams, "kLists");

        return finalMap;
    }

    /**
     * Replaces the named section in a copy with a new map of string values, leaving the input and
     * its section untouched; a missing section leaves the copy as is.
     */
    private static HashMap replaceInSection(HashMap map, final Map<String, String> cParams, final String key) {
        HashMap finalMap = new HashMap(map);
        final Map<String, Object> section = (Map<String, Object>) finalMap.get(key);

        if (section != null) {
            Map<String, Object> updatedSection = new HashMap<String, Object>();

            // Browse through all the values and substitute all the cParams
            for (Map.Entry<String, Object> entry : section.entrySet()) {
                final String value = entry.getValue().toString();
                updatedSection.put(entry.getKey(), replacePlaceholders(value, cParams));
            }

            finalMap.put(key, updatedSection);
        }

        return finalMap;
    }

    /**
     * Applies each non-null replacement as a literal replace over the whole string, and a null
     * cParams returns the key unchanged. HashMap order is unspecified, so the result can vary only
     * when one replacement produces another placeholder.
     */
    private static String replacePlaceholders(String key, final Map<String, String> cParams) {
        String cKey = key;

        if (cParams != null) {
            for (Map.Entry<String, String> entry : cParams.entrySet()) {
                if (entry.getValue() != null) {
                    cKey = cKey.replace(entry.getKey(), entry.getValue());
                }
            }
        }

        return cKey;
    }

    /**
     * Reads the name and platform from the configuration on each call, giving the same app-android
     * text as the cached fields once loaded.
     */
    private String getAppNamePlatform() {
        final OmnitureCommonTrackingParams commonTrackingParams = omnitureConfiguration.getOmnitureCommonTrackingParams();
        return commonTrackingParams.getAppName() + "-" + commonTrackingParams.getPlatform();
    }

    /**
     * Sends a click-to-call link hit. The link name is interaction:call:<name>:<number> and the
     * URL is tel:<number>, where both parts are formatted by TrackingTextFormatter. Its variables
     * are set after applyTrackingParams, as in every tracking method.
     */
    public final void trackClickToCall(String interactionName, String pageName, String phoneNumberDigits, Context context) {

        final MeasurementBase sc = Measurement.getInstance(context);
        sc.clearVars();
        applyTrackingParams(context, NetworkCheck.getConnectionType(context));
        phoneNumberDigits = TrackingTextFormatter.format(phoneNumberDigits, true);

        StringBuffer interactionNameInput = new StringBuffer();
        interactionNameInput.append("interaction:call:");
        interactionNameInput.append(TrackingTextFormatter.format(interactionName, false)).append(':');
        interactionNameInput.append(phoneNumberDigits);

        // eVar 54 holds app-android:click to call, and prop 54 gets the text D=v54 rather than a
        // copy of that value.
        sc.setEvar(54, String.format("%s:%s", getAppNamePlatform(), "click to call"));
        sc.setEvar(59, phoneNumberDigits);
        sc.setProp(54, "D=v54");

        sc.events = MeasurementBase.normalize("event61,event69");
        sc.linkTrackEvents = MeasurementBase.normalize("event61,event69");
        // Lists the variables sent with this link call, including eVar 59 and prop 54 set above.
        sc.linkTrackVars = MeasurementBase.normalize("eVar7,eVar25,eVar52,eVar53,eVar54,prop25,prop39,prop52,prop53,eVar59,prop54,channel,events,server");

        try {
            // The o type and two nulls are passed straight to trackLink. If the call throws, the
            // warning is logged and clearVars is skipped.
            sc.trackLink("tel:" + phoneNumberDigits, "o", interactionNameInput.toString(), null, null);

            sc.clearVars();
        } catch (Exception e) {
            logw(LOG_TAG, e);
        }
    }

    /**
     * Sends the login duration as the value of event 50, so 1520 ms gives event50=1520 in both
     * events and linkTrackEvents. The page name is b:app-android:login timer:<start page>.
     */
    public final void trackAppLoginTime(long milliseconds, String startpageName, Context context) {
        final MeasurementBase sc = Measurement.getInstance(context);
        sc.clearVars();
        applyTrackingParams(context, NetworkCheck.getConnectionType(context));

        sc.pageName = getBrand() + ":" + getAppNamePlatform() + ":" + "login timer" + ":" + startpageName;

        sc.setEvar(54, String.format("%s:%s", getAppNamePlatform(), "app login timer"));
        // eVar 21 gets the text D=pageName rather than the page name itself.
        sc.setEvar(21, "D=pageName");

        sc.setProp(54, "D=v54");
        sc.events = MeasurementBase.normalize("event50=" + String.valueOf(milliseconds));
        sc.linkTrackEvents = MeasurementBase.normalize("event50=" + String.valueOf(milliseconds));
        sc.linkTrackVars = MeasurementBase.normalize("eVar7,eVar21,eVar25,prop25,prop39,eVar52,prop52,eVar53,prop53,eVar54,prop54,channel,events,server");

        try {
            sc.trackLink("interaction:app login timer", "o", "interaction:app login timer", null, null);
            sc.clearVars();
        } catch (Exception e) {
            logw(LOG_TAG, e);
        }
    }

    /**
     * Sends a login-timeout link hit with prop 17 and eVar 54 both set to app-android:app login
     * timeout.
     */
    public final void trackAppLoginTimeout(String reason, Context context) {
        final MeasurementBase sc = Measurement.getInstance(context);
        sc.clearVars();
        applyTrackingParams(context, NetworkCheck.getConnectionType(context));

        sc.setProp(17, getAppNamePlatform() + ":" + "app login timeout");
        sc.setEvar(54, getAppNamePlatform() + ":" + "app login timeout");
        sc.setEvar(21, "D=pageName");

        sc.setProp(54, "D=v54");
        sc.events = MeasurementBase.normalize("event69");
        sc.linkTrackEvents = MeasurementBase.normalize("event69");
        sc.linkTrackVars = MeasurementBase.normalize("eVar7,eVar21,eVar25,prop17,eVar52,eVar53,eVar54,prop25,prop39,prop52,prop53,prop54,channel,events,server");

        try {
            sc.trackLink("interaction:app login timeout", "o", "interaction:app login timeout", null, null);
            sc.clearVars();
        } catch (Exception e) {
            logw(LOG_TAG, e);
        }
    }

    /**
     * Sends a branch detail page through track(), using the hierarchy
     * branch-details:branch:<code>:<name>:<suburb> with the items lowercased. It holds the enum
     * instance's lock, which trackATMDetails also takes, so the two never interleave their
     * variable setup.
     */
    public final void trackBranchDetails(final String branchName, final String branchCode,
                                         final String branchSuburb, final boolean trackATMLocator,
                                         final Context context) {
        synchronized (this) {

            final MeasurementBase sc = Measurement.getInstance(context);
            sc.clearVars();

            // If we have a branch code, we send in branch details
            final String[] hierarchyItems = {"branch-details", "branch",
                    (branchCode == null || branchCode.isEmpty())  ? "" : branchCode.toLowerCase(Locale.ENGLISH),
                    (branchCode == null || branchCode.isEmpty())  ? "" : (branchName == null || branchName.isEmpty()) ? branchName : branchName.toLowerCase(Locale.ENGLISH),
                    (branchCode == null || branchCode.isEmpty())  ? "" : (branchSuburb == null || branchSuburb.isEmpty()) ? branchSuburb : branchSuburb.toLowerCase(Locale.ENGLISH)
            };

            // Without a branch code the last three items are empty, giving
            // branch-details:branch:::. With a code, a null or empty name or suburb passes through
            // unchanged. sendHierarchy runs after applyTrackingParams so the common setup comes
            // first.
            applyTrackingParams(context, NetworkCheck.getConnectionType(context));

            sendHierarchy(hierarchyItems, context);

            // Props 2 to 5 get the texts D=v2 to D=v5, matching the eVars that sendHierarchy set,
            // and eVar 21 gets D=pageName.
            sc.setEvar(21, "D=pageName");
            sc.setProp(2, "D=v2");
            sc.setProp(3, "D=v3");
            sc.setProp(4, "D=v4");
            sc.setProp(5, "D=v5");

            sc.setProp(7, "branchdetail");

            // event58 is added only when trackATMLocator is true.
            sc.events = MeasurementBase.normalize(trackATMLocator ? "event1,event58" : "event1");

            try {
                sc.track();
                sc.clearVars();
            } catch (Exception e) {
                logw(LOG_TAG, e);
            }
        }
    }

    /**
     * Same flow as trackBranchDetails, with atm as the second level and prop 7 set to atmdetail.
     * The suburb and cash availability items reach only the page name, because sendHierarchy fills
     * eVars for the first four items only.
     */
    public final void trackATMDetails(final String atmName, final String atmCode,
                                      final String branchSuburb, final String cashAvailability,
                                      final boolean trackATMLocator,
                                      final Context context) {
        synchronized (this) {

            final MeasurementBase sc = Measurement.getInstance(context);
            sc.clearVars();

            final String[] hierarchyItems = {"branch-details", "atm",
                    (atmCode == null || atmCode.isEmpty())  ? "" : atmCode.toLowerCase(Locale.ENGLISH),
                    (atmCode == null || atmCode.isEmpty())  ? "" : (atmName == null || atmName.isEmpty()) ? atmName : atmName.toLowerCase(Locale.ENGLISH),
                    (atmCode == null || atmCode.isEmpty())  ? "" : (branchSuburb == null || branchSuburb.isEmpty()) ? branchSuburb : branchSuburb.toLowerCase(Locale.ENGLISH),
                    cashAvailability
            };

            applyTrackingParams(context, NetworkCheck.getConnectionType(context));

            sendHierarchy(hierarchyItems, context);

            sc.setEvar(21, "D=pageName");
            sc.setProp(2, "D=v2");
            sc.setProp(3, "D=v3");
            sc.setProp(4, "D=v4");
            sc.setProp(5, "D=v5");

            sc.setProp(7, "atmdetail");

            sc.events = MeasurementBase.normalize(trackATMLocator ? "event1,event58" : "event1");

            try {
                sc.track();
                sc.clearVars();
            } catch (Exception e) {
                logw(LOG_TAG, e);
            }
        }
    }

    /**
     * Same flow as trackBranchDetails, with team as the second level and prop 7 set to teamdetail,
     * but it runs without taking the instance lock.
     */
    public final void trackTeamDetails(final String bankersName, final String bankersCode,
                                      final String branchCode, final boolean trackATMLocator,
                                      final Context context) {
        final MeasurementBase sc = Measurement.getInstance(context);
        sc.clearVars();

        final String[] hierarchyItems = {"branch-details", "team",
                (bankersCode == null || bankersCode.isEmpty())  ? "" : bankersCode.toLowerCase(Locale.ENGLISH),
                (bankersCode == null || bankersCode.isEmpty())  ? "" : (bankersName == null || bankersName.isEmpty()) ? bankersName : bankersName.toLowerCase(Locale.ENGLISH),
                (bankersCode == null || bankersCode.isEmpty())  ? "" : (branchCode == null || branchCode.isEmpty()) ? branchCode : branchCode.toLowerCase(Locale.ENGLISH),
        };

        applyTrackingParams(context, NetworkCheck.getConnectionType(context));

        sendHierarchy(hierarchyItems, context);

        sc.setEvar(21, "D=pageName");
        sc.setProp(2, "D=v2");
        sc.setProp(3, "D=v3");
        sc.setProp(4, "D=v4");
        sc.setProp(5, "D=v5");

        sc.setProp(7, "teamdetail");

        sc.events = MeasurementBase.normalize(trackATMLocator ? "event1,event58" : "event1");

        try {
            sc.track();
            sc.clearVars();
        } catch (Exception e) {
            logw(LOG_TAG, e);
        }
    }

    /**
     * Puts brand:experience into eVar 1, then appends each item, storing the first four cumulative
     * paths in eVars 2 to 5 and the full path in pageName. With brand b, experience m and items
     * branch-details, branch, 12, city, north, eVar 2 is b:m:branch-details, eVar 5 is
     * b:m:branch-details:branch:12:city, and pageName ends with :north.
     */
    private void sendHierarchy(String[] hierarchyItems, Context context) {

        final MeasurementBase sc = Measurement.getInstance(context);

        final OmnitureCommonTrackingParams commonTrackingParams = omnitureConfiguration.getOmnitureCommonTrackingParams();

        final StringBuilder hieararcyBuilder = new StringBuilder();
        hieararcyBuilder.append(brand).append(":").append((String) commonTrackingParams.getExperience().get("mobile"));

        sc.setEvar(1, hieararcyBuilder.toString());

        int i = 0;

        for (String hierarchyItem : hierarchyItems) {
            hieararcyBuilder.append(":").append(hierarchyItem);

            switch (i) {
                case 0:
                    sc.setEvar(2, hieararcyBuilder.toString());
                    break;
                case 1:
                    sc.setEvar(3, hieararcyBuilder.toString());
                    break;
                case 2:
                    sc.setEvar(4, hieararcyBuilder.toString());
                    break;
                case 3:
                    sc.setEvar(5, hieararcyBuilder.toString());
                    break;
                default:
                    break;
            }

            i++;
        }
        sc.pageName = hieararcyBuilder.toString();
    }

    // Returns the entries of the map, or an empty list when the map has no entry set
    private static <K, V> Iterable<Map.Entry<K, V>> nullSafeEntrySet(final Map<K, V> map) {
        // A null map is not handled here and throws NullPointerException.
        final Set<Map.Entry<K, V>> entries = map.entrySet();
        return entries == null ? Collections.<Map.Entry<K, V>>emptyList() : entries;
    }

    /**
     * Looks up the AppLogger from CommonsRegistry on first use and caches it in the shared
     * LoggerHolder field; while the lookup returns null, it is retried on every call.
     */
    private static AppLogger logger() {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        return LoggerHolder.logger;
    }

    private static void loge(final String tag, final String message, final Throwable throwable) {
        logger().error(tag, message, throwable);
    }

    private static void logw(final String tag, final Throwable throwable) {
        logger().warn(tag, throwable);
    }

    private static void logd(final String tag, final String message) {
        logger().debug(tag, message);
    }

    /**
     * Names of the keys used both in the loaded event list and in each page's tracking info;
     * keyPrefix is the literal map key.
     */
    enum TrackingType {
        PAGE_KEY("pageKey"),
        PAGE_TYPE("pageType"),
        PAGE_STEP("pageStep");

        private final String keyPrefix;

        TrackingType(String keyPrefix) {
            this.keyPrefix = keyPrefix;
        }
    }
}
