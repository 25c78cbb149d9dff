package org.qualaro.bank.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.widget.Toast;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.Serializable;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import app.reflect.ActivityUtils;
import app.reflect.AppLogger;
import app.reflect.BaseActivity;
import app.reflect.ConfigReader;
import app.reflect.LoggerHolder;
import app.reflect.ConfigHolder;
import app.reflect.TelephoneUriUtil;

import org.qualaro.bank.R;
import org.qualaro.bank.nps.FeedbackActivity;
import org.qualaro.bank.ui.activity.WebPreview;

//Handles app:// links: each Linkage maps a link either to a built-in action or to the
//activity class that is started for it.

public final class AppInternalLinkage {

    private static final String logTag = "AppInternalLinkage";


    /**
     * Opens the store page for this app's package. When useOwnPackage is false and config entry
     * update.appid is non-empty, it opens that id instead; both URIs come from string resources
     * formatted with the chosen id.
     */
    public static void openAppInMarket(Activity activity, boolean useOwnPackage) {

        String param = activity.getPackageName();

        // If the configuration entry "update.appid" is set - open that app instead
        if (!useOwnPackage) {
            // The config reader is fetched from CommonsRegistry on first use and cached in the
            // shared holder.
            if (ConfigHolder.configReader == null) {
                ConfigHolder.configReader = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
            }
            String updateId = ConfigHolder.configReader.getString("update.appid");
            if (updateId != null && !updateId.isEmpty()) {
                param = updateId;
            }
        }

        Uri marketUri = Uri.parse(activity.getString(R.string.market_uri, param));
        Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
        try {
            activity.startActivity(intent);
        } catch(ActivityNotFoundException ex) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(logTag, ex);
            try {
                //play store not installed, try a browser
                intent.setData(Uri.parse(activity.getString(R.string.market_uri_browser, param)));
                activity.startActivity(intent);
            } catch (Exception exc){
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.error(logTag, exc);
                //nothing we can do here, just tell the user
                Toast.makeText(activity, R.string.market_launch_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * links handled by the app, with the activity class started for each one (if any)
     */
    public enum Linkage {
        /**
         * Only WEB_IN_APP and FEEDBACK carry an activity class; every other link has its own
         * branch in dispatchLinkage.
         */
        WEB_IN_APP("app://webinapp", WebPreview.class),
        FEEDBACK("app://feedback", FeedbackActivity.class),
        WEB("app://web", null),
        VIEW("app://view", null),
        PLAY_STORE("app://playstore", null),
        EMAIL("app://email", null),
        DIAL("app://dial", null),
        @Deprecated
        CALL("app://call", null),
        SMS("app://sms", null),
        NAVIGATE("app://navigate", null),
        NFC_SETTINGS("app://nfcsettings", null),
        CONTACTS("app://contacts", null),
        SAVE_CONTACT("app://savecontact", null),;

        private String link;
        /**
         * Activity started by the default branch of dispatchLinkage; null for links with built-in
         * handling.
         */
        private Class mappingClass;

        private Linkage(String link, Class mappingClass) {
            this.link = link;
            this.mappingClass = mappingClass;
        }

        public final String getLink() {
            return link;
        }

        /**
         * Exact, case-sensitive match against a link without its query; an unknown or null link
         * returns null.
         */
        public static Linkage getMappingByLink(String linkage) {
            Linkage result = null;

            Linkage[] linkages = Linkage.values();
            for (Linkage linkageIter : linkages) {
                if (linkageIter.link.equals(linkage)) {
                    result = linkageIter;
                    break;
                }
            }

            return result;
        }

        /**
         * Returns null both for unknown links and for links that have no activity class.
         */
        public static Class getMappingClassByLink(String linkage) {
            Class result = null;

            Linkage linkageIter = getMappingByLink(linkage);
            if (linkageIter != null) {
                result = linkageIter.mappingClass;
            }

            return result;
        }
    };

    /**
     * appends "?qParam=value" with the value URL-encoded; returns false if the value is null
     */
    public static boolean appendQueryParam(StringBuilder sb, String qParam, String value) {
        boolean valueSet = false;

        if (value != null) {
            // Each call writes a leading '?'; for example, ("id", "a b&c") appends ?id=a+b%26c.
            sb.append("?");
            sb.append(qParam);
            sb.append("=");
            sb.append(CharEncoding.escape(value));
            valueSet = true;

        }

        return valueSet;
    }

    /**
     * A null url is ignored entirely.
     */
    private static void handleInternalUrl(Context context, String url) {

        if (url != null) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.info("APPLOG", "Processing URL -> " + url);

            //find the Linkage required
            int qMarkIndex = url.indexOf("?");
            String link = null;
            String params = null;
            if (qMarkIndex != -1) {
                link = url.substring(0, qMarkIndex);
                params = url.substring(qMarkIndex + 1);
            } else {
                link = url;
            }

            Map<String, Object> intentExtras = new HashMap<String, Object>();
            if (params != null) {
                //split the query into key/value pairs
                String[] parts = params.split("&");

                // Empty pieces, from "&&" or a trailing '&', are skipped.
                for (String p : parts) {
                    if (p.length() > 0) {
                        // Splits on every '=' but uses only the first two pieces, so "a=b=c" keeps
                        // "b"; an '=' inside a value has to be sent as %3D.
                        String[] qParts = p.split("=");
                        String key = null;
                        String val = "";

                        if (qParts.length > 0) {
                            key = qParts[0].trim();
                        }
                        // A key with no '=' gets an empty string as its value.
                        if (qParts.length > 1) {
                            val = qParts[1].trim();
                        }

                        if (key != null) {
                            intentExtras.put(key, CharEncoding.unescape(val));
                        }
                    }
                }
            }
            //remember the link without its query
            intentExtras.put("app_internal_url", link);

            //find the activity to attach this action to
            Activity activity = null;
            Context ctxt = context;
            // Walks down the wrapper chain through getBaseContext until it reaches an Activity; a
            // Context that is not a ContextWrapper ends the walk with activity still null.
            while (ctxt instanceof ContextWrapper) {
                if (ctxt instanceof Activity) {
                    activity = (Activity) ctxt;
                    break;
                }
                ctxt = ((ContextWrapper) ctxt).getBaseContext();
            }

            // A null activity, or one that is not a BaseActivity, only produces a warning and
            // nothing is started.
            if (activity instanceof BaseActivity) {
                //Start the activity for the Linkage found
                dispatchLinkage((BaseActivity) activity, link, intentExtras);
            } else {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.warn(logTag, "activity is not instance of SBGBaseActivity");
            }
        }

    }

    /**
     * Picks the action by comparing the query-free link with each built-in Linkage in turn, and
     * otherwise starts the mapped activity class; any exception thrown in a branch is caught by
     * the outer catch and only logged.
     */
    private static void dispatchLinkage(final BaseActivity activity, String link, Map<String, Object> intentExtras) {

        // When ActivityUtils.isActivityValid rejects the activity, nothing is started and a
        // warning is logged.
        if (ActivityUtils.isActivityValid(activity)) {

            try {
                if (Linkage.WEB.link.equals(link)) {
                    String uri = (String) intentExtras.get("url");
                    // A web link without a url parameter does nothing.
                    if (uri != null) {
                        ActivityUtils.openUrl(activity, uri);
                    }
                } else if (Linkage.SMS.link.equals(link)) {
                    Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                    smsIntent.setData(Uri.parse("sms:"));
                    smsIntent.setType("vnd.android-dir/mms-sms");
                    // message and number are both needed: a missing key makes toString throw, the
                    // outer catch logs it, and no SMS screen opens.
                    smsIntent.putExtra("sms_body", intentExtras.get("message").toString());
                    smsIntent.putExtra("address", intentExtras.get("number").toString());

                    activity.startActivity(smsIntent);
                } else if (Linkage.DIAL.link.equals(link)) {
                    // String.valueOf turns a missing number into the text "null" instead of
                    // throwing.
                    String numberString = String.valueOf(intentExtras.get("number"));
                    TelephoneUriUtil telUtil = new TelephoneUriUtil();
                    Uri telUri = TelephoneUriUtil.toTelUri(numberString);
                    if (telUri != null) {
                        telUtil.intent = new Intent(Intent.ACTION_DIAL, telUri);
                    }
                    // DIAL shows a chooser titled "Dial via"; the deprecated CALL below builds the
                    // same dial intent but starts it directly.
                    activity.startActivity(Intent.createChooser(telUtil.intent, "Dial via"));
                } else if (Linkage.CALL.link.equals(link)) {
                    String numberString = String.valueOf(intentExtras.get("number"));
                    TelephoneUriUtil telUtil = new TelephoneUriUtil();
                    Uri telUri = TelephoneUriUtil.toTelUri(numberString);
                    if (telUri != null) {
                        telUtil.intent = new Intent(Intent.ACTION_DIAL, telUri);
                    }
                    activity.startActivity(telUtil.intent);
                } else if (Linkage.EMAIL.link.equals(link)) {
                    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

                    emailIntent.setType("message/rfc822");
                    // email, subject and body are all required; if any one is missing, toString
                    // throws and the chooser never appears.
                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{intentExtras.get("email").toString()});
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, intentExtras.get("subject").toString());
                    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, intentExtras.get("body").toString());

                    activity.startActivity(Intent.createChooser(emailIntent, "Email via"));
                } else if (Linkage.VIEW.link.equals(link)) {
                    // uri is required; without it, toString throws and the outer catch logs it.
                    ActivityUtils.openUrl(activity, intentExtras.get("uri").toString());
                } else if (Linkage.PLAY_STORE.link.equals(link)) {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + intentExtras.get("package").toString()));
                    activity.startActivity(marketIntent);
                } else if (Linkage.NAVIGATE.link.equals(link)) {
                    // Coordinates are concatenated exactly as given, so a missing one appears as
                    // the text "null".
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?saddr="
                                    + intentExtras.get("fromLat") + ","
                                    + intentExtras.get("fromLong")
                                    + "&daddr="
                                    + intentExtras.get("toLat") + ","
                                    + intentExtras.get("toLong")));
                    // The explicit component targets one maps app; without that app, startActivity
                    // throws and the outer catch only logs it.
                    intent.setComponent(new ComponentName(
                            "com.google.android.apps.maps",
                            "com.google.android.maps.MapsActivity"));
                    activity.startActivity(intent);
                } else if (Linkage.NFC_SETTINGS.link.equals(link)) {
                    Intent nfcSettingIntent = new Intent(Settings.ACTION_NFC_SETTINGS);
                    activity.startActivity(nfcSettingIntent);
                } else if (Linkage.CONTACTS.link.equals(link)) {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    if (activity != null) {
                        // Picks a contact for a result; the calling activity receives it in
                        // onActivityResult under request code 847.
                        activity.startActivityForResult(intent, 847);
                    }

                } else if (Linkage.SAVE_CONTACT.link.equals(link)) {
                    Intent intent = new Intent(
                            Intent.ACTION_INSERT);
                    intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                    intent.putExtra(ContactsContract.Intents.Insert.PHONE, intentExtras.get("number").toString())
                            .putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, 12);

                    activity.startActivity(intent);
                } else {
                    // -1 means no flags. The AppInternalLinkage_ActivityStartFlag parameter
                    // carries the flags as decimal text; non-numeric text is logged and then
                    // ignored.
                    int activityFlag = -1;
                    try {
                        String flag = (String) intentExtras.get("AppInternalLinkage_ActivityStartFlag");
                        if (flag != null && !flag.isEmpty()) {
                            activityFlag = Integer.parseInt(flag);
                        }

                    } catch (Exception ex) {
                        String errMsg = ex.getMessage();
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.error("APPLOG", errMsg, ex);
                    }

                    // An AppInternalLinkage_HandleForResult parameter asks for
                    // startActivityForResult, with its value parsed as the request code.
                    Object requestCodeObject = intentExtras.get("AppInternalLinkage_HandleForResult");
                    if ( requestCodeObject != null)
                    {

                        try {
                            Class cls = Linkage.getMappingClassByLink(link);
                            // Non-numeric request-code text makes parseInt throw, and the catch
                            // below then starts the activity the regular way.
                            int requestCode = Integer.parseInt((String) requestCodeObject);
                            Intent intent = new Intent(activity, cls);
                            for (Map.Entry<String, Object> entry : intentExtras.entrySet()) {
                                String key = entry.getKey();
                                Object value = entry.getValue();
                                // All parsed values are Strings, including app_internal_url, so
                                // every extra is copied; other values would need to be
                                // Serializable to be copied.
                                if (value instanceof String) {
                                    intent.putExtra(key, (String)value);
                                } else if (value instanceof Serializable) {
                                    intent.putExtra(key, (Serializable) value);
                                }

                            }

                            if (activityFlag != -1) {
                                intent.setFlags(activityFlag);
                            }
                            activity.startActivityForResult(intent, requestCode);
                        } catch (Exception ex) {
                            if (LoggerHolder.logger == null) {
                                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                            }
                            LoggerHolder.logger.error("APPLOG", "Unable to start activity for result. Starting activity in a regular way instead", ex);

                            // The fallback keeps the same extras and flags but no longer delivers
                            // a result.
                            ActivityUtils.startActivityWithExtras(activity,
                                    Linkage.getMappingClassByLink(link), intentExtras, activityFlag);

                        }

                    } else {
                        ActivityUtils.startActivityWithExtras(activity,
                                Linkage.getMappingClassByLink(link), intentExtras, activityFlag);
                    }

                }
            } catch (Exception ex) {
                String errMsg = ex.getMessage();
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.error("APPLOG", errMsg, ex);
            }
        } else {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(logTag, "activity is null or finishing");
        }

    }

    /**
     * General interface to handle a URL
     */
    public static void handleUrl(Context context, String url) {

        if (url != null) {
            // Any other scheme is ignored.
            if (url.startsWith("app://") || url.startsWith("apps://")) {
                handleInternalUrl(context, url);
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                ActivityUtils.openUrl(context, url);
            }
        }
    }

    public enum CharEncoding {
        /**
         * special encoded characters
         */
        SPACE(" ", "%20"),
        HASH("#", "%23"),
        PERCENT("%", "%25"),
        AND("&", "%26"),
        PLUS("+", "%2B"),
        SLASH("/", "%2F"),
        COLON(":", "%3A"),
        EQUALS("=", "%3D"),
        QUESTION("?", "%3F"),
        AT("@", "%40"),
        BACKSLASH("\\", "%5C"),
        TILDE("~", "%7E"),;

        private String symbol;
        private String escapeCode;

        private CharEncoding(String symbol, String escapeCode) {
            this.symbol = symbol;
            this.escapeCode = escapeCode;
        }

        /**
         * Decodes form-style, so '+' becomes a space just as %20 does. Malformed input such as a
         * lone '%' makes the decoder throw; the error is logged and the input is returned
         * unchanged. null stays null.
         */
        public static String unescape(String input) {

            String value = input;

            if (value != null) {
                try {
                    value = URLDecoder.decode(value, "UTF-8");
                } catch (Exception ex) {
                    String errMsg = ex.getMessage();
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.error(errMsg, ex);
                }
            }

            return value;
        }

        /**
         * Form-style encoding: a space becomes '+', letters, digits and . - * _ pass through, and
         * everything else becomes UTF-8 percent codes, so "a b&c" gives "a+b%26c"; null stays
         * null.
         */
        public static String escape(String input) {
            String value = input;
            if (value != null) {
                try {
                    value = URLEncoder.encode(value, "UTF-8");
                } catch (Exception ex) {
                    String errMsg = ex.getMessage();
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.error(errMsg, ex);
                }
            }

            return value;
        }
    };

}
