/*
 * Builds a JSON description of the client device and host app, returned as a string by toJson. The
 * constructor does all the work: it looks up the local IP, settles appId and sdkVersion against
 * values stored in app-level preferences, fills the JSON object with device fields and a feature
 * list, and logs a readable summary. Settling sdkVersion also raises a preference flag when the
 * version differs from the one stored before. toJson may append CO_BROWSE to the stored feature
 * list before serializing, so that change persists across calls.
 */
package com.evdedex.messaging.controller;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.evdedex.infra.Infra;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.utils.DeviceUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.TimeZone;

import org.qualaro.bank.R;
import app.reflect.Logger;
import app.reflect.PreferencesHelper;
import app.reflect.RuntimeConfig;
import app.reflect.SdkVersionChecker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represent client properties that convert it to json
 */
public final class ClientProperties
{

    /**
     * Set once to the local host address, or to "unknown" when it cannot be resolved; it is not
     * written into the JSON.
     */
    private final String ipAddress;
    private String appId;
    private String sdkVersion;
    /**
     * Holds everything toJson returns; toJson may add to its feature array.
     */
    private JSONObject properties;

    /**
     * Enum which hold all the Features we support
     */
    public enum Features
    {
        /**
         * Written into the "features" array by name(); CO_BROWSE is added only by toJson, and
         * FILE_SHARING and MARKDOWN_HYPERLINKS only when their runtime flags are on.
         */
        CO_BROWSE, CO_APP, PHOTO_SHARING, SECURE_FORMS, RICH_CONTENT, AUTO_MESSAGES, QUICK_REPLIES, MULTI_DIALOG, FILE_SHARING, MARKDOWN_HYPERLINKS
    }

    /**
     * Constructor called without appId and without sdk version
     */
    public ClientProperties()
    {
        // Both values then come from preferences, falling back to an empty string when nothing was
        // stored.
        this(null, null);
    }

    /**
     * Constructor called with appId and sdk version
     *
     * @param appId      Host App Id
     * @param sdkVersion SDK version
     */
    public ClientProperties(String appId, String sdkVersion)
    {
        String addr;
        try
        {
            addr = InetAddress.getLocalHost().getHostAddress();
        }
        catch (UnknownHostException e)
        {
            Logger.logError("ClientProperties", ErrorCode.ERR_0000008E, "Failed to get ip address, unknown host exception.", e);
            addr = "unknown";
        }
        ipAddress = addr;

        // A null or empty appId reads the last stored one; a given appId replaces the stored one,
        // so the latest non-empty value is used by later constructions.
        if (TextUtils.isEmpty(appId))
        {
            PreferencesHelper.getInstance();
            this.appId = PreferencesHelper.getString("APP_ID_PREFERENCE_KEY", "appLevelPreferences", "");
        }
        else
        {
            this.appId = appId;
            PreferencesHelper.getInstance();
            PreferencesHelper.putString("APP_ID_PREFERENCE_KEY", "appLevelPreferences", this.appId);
        }
        if (TextUtils.isEmpty(sdkVersion))
        {
            PreferencesHelper.getInstance();
            this.sdkVersion = PreferencesHelper.getString("SDK_VERSION_PREFERENCE_KEY", "appLevelPreferences", "");
        }
        else
        {
            PreferencesHelper.getInstance();
            String lastSdkVersion = PreferencesHelper.getString("SDK_VERSION_PREFERENCE_KEY", "appLevelPreferences", "");
            // The clear-database flag is set only when a previous version exists and differs:
            // stored "2.0" with "2.1" given sets it, while a first run with nothing stored does
            // not. The new version is stored afterwards, so the next run compares against it.
            if (!TextUtils.isEmpty(lastSdkVersion) && !lastSdkVersion.equals(sdkVersion))
            {
                PreferencesHelper.getInstance();
                PreferencesHelper.putBoolean("SDK_VERSION_CHANGED_CLEAR_DATABASE_KEY", "appLevelPreferences", true);
            }
            this.sdkVersion = sdkVersion;
            PreferencesHelper.getInstance();
            PreferencesHelper.putString("SDK_VERSION_PREFERENCE_KEY", "appLevelPreferences", this.sdkVersion);
        }

        // If a put throws, the error is logged and the object keeps only the fields added before
        // it.
        properties = new JSONObject();

        try
        {
            properties.put("appId", this.appId);
            properties.put("appVersion", SdkVersionChecker.getAppVersion(Infra.instance.getApplicationContext()));
            properties.put("deviceFamily", DeviceFamily.MOBILE.name());
            properties.put("os", OperatingSystem.ANDROID.name());
            properties.put("osName", DeviceUtils.INSTANCE.getOsName());
            // The API level is sent as text, so 33 becomes "33"; the log string shows the release
            // name on its own line.
            properties.put("osVersion", String.valueOf(android.os.Build.VERSION.SDK_INT));
            properties.put("deviceModel", Build.MODEL);
            properties.put("deviceManufacture", Build.MANUFACTURER);
            properties.put("integration", Integration.MOBILE_SDK.name());
            properties.put("integrationVersion", this.sdkVersion);
            properties.put("type", ".ClientProperties");
            JSONArray features = new JSONArray();
            // Seven features are always listed, in this order; the two below depend on runtime
            // configuration.
            features.put(Features.PHOTO_SHARING.name())
                    .put(Features.CO_APP.name())
                    .put(Features.RICH_CONTENT.name())
                    .put(Features.SECURE_FORMS.name())
                    .put(Features.AUTO_MESSAGES.name())
                    .put(Features.QUICK_REPLIES.name())
                    .put(Features.MULTI_DIALOG.name());
            if (RuntimeConfig.getBooleanConfig(R.bool.file_sharing))
            {
                features.put(Features.FILE_SHARING.name());
            }

            if (RuntimeConfig.getBooleanConfig(R.bool.markdown_hyperlinks))
            {
                features.put(Features.MARKDOWN_HYPERLINKS.name());
            }
            properties.put("features", features);
            // The zone id is read from the device default at construction and is not refreshed
            // later.
            properties.put("timeZone", TimeZone.getDefault().getID());

        }
        catch (JSONException e)
        {
            Logger.logError("ClientProperties", ErrorCode.ERR_0000008F, "JSONException while adding properties to JSON Object.", e);
        }

        // The summary is given the appId argument as passed, so an appId read back from
        // preferences does not appear in it.
        Logger.verbose("ClientProperties", buildLogString(Infra.instance.getApplicationContext(), "Created ClientProperties:", appId), null);
    }

    /**
     * Returns the string representation of the client properties
     *
     * @return client properties string representation
     */
    public final String toJson()
    {
        // Runs on every call while the co_browse flag is on; the scan keeps CO_BROWSE from being
        // added twice, and because the stored array is changed, it stays in later output even if
        // the flag is turned off.
        if (RuntimeConfig.getBooleanConfig(R.bool.co_browse))
        {
            try
            {
                JSONArray features = properties.getJSONArray("features");
                boolean containsCoBrowseFeature = false;
                for (int i = 0; i < features.length(); i++)
                {
                    if (features.getString(i).equals(Features.CO_BROWSE.name()))
                    {
                        containsCoBrowseFeature = true;
                        break;
                    }
                }

                if (!containsCoBrowseFeature)
                {
                    properties.getJSONArray("features").put(Features.CO_BROWSE.name());
                }
            }
            catch (JSONException e)
            {
                // If the features array is missing, for example after a JSONException in the
                // constructor, getJSONArray throws here, the error is logged and the object is
                // still serialized as it stands.
                Logger.logError("ClientProperties", ErrorCode.ERR_0000008F, "JSONException while adding properties to JSON Object.", e);
            }
        }

        return properties.toString();
    }

    /**
     * This enumeration represent the "devie.family" param of client properties
     */
    enum DeviceFamily
    {
        MOBILE, TABLET, PERSONAL_COMPUTER, PDA, OTHER, UNKNOWN
    }

    /**
     * This enumeration represent the "operating system" param of client properties
     */
    enum OperatingSystem
    {
        WINDOWS, LINUX, OSX, ANDROID, IOS, OTHER
    }

    /**
     * This enumeration represent the "integration mobility sdk" param of client properties
     */
    enum Integration
    {
        WEB_SDK, MOBILE_SDK, BRAND_SDK
    }

    /**
     * This enumeration represent the "browser" param of client properties
     */
    enum Browser
    {
        CHROME, FIREFOX, IE, OPERA, SAFARI, OTHER
    }


    /**
     * Construct a user friendly log message string of the client properties
     *
     * @param context     The context to be used for app version retrieval
     * @param description Description that will be added as the log message title
     * @return The built string
     */
    public static String buildLogString(Context context, String description, String appId)
    {
        // Produces a framed multi-line block with one labeled line per field; the Host App ID line
        // is left out when appId is null, while an empty string still prints the label.
        return new StringBuilder()
                .append("\n========================================\n")
                .append(description).append("\n")
                .append("----------------------------------------\n")
                .append("Device Family:      ").append(DeviceFamily.MOBILE.name()).append("\n")                          // Mobile
                .append("OS:                 ").append(OperatingSystem.ANDROID.name()).append("\n")                     // Android
                .append("OS Name:            ").append(DeviceUtils.INSTANCE.getOsName()).append("\n")
                .append("OS Version:         ").append(Build.VERSION.RELEASE).append("\n")
                .append("OS Codename:        ").append(Build.VERSION.CODENAME).append("\n")
                .append("API Version:        ").append(Build.VERSION.SDK_INT).append("\n")
                .append("Device Model:       ").append(Build.MODEL).append("\n")
                .append("Device Maker:       ").append(Build.MANUFACTURER).append("\n")
                .append((appId != null) ?
                        "Host App ID:        " + appId + "\n" : "")
                .append("Host App Version:   ").append(SdkVersionChecker.getAppVersion(context))
                .append("\n")
                .append("LP Client:          ").append(Integration.MOBILE_SDK.name()).append("\n")                       // MOBILE_SDK
                .append("LP Client Version:  5.22.0").append("\n")
                .append("========================================")
                .toString();
    }
}
