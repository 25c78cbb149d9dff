/*
 * Serves the NativeJSClient_fetchDataForFeature action. postMessage builds a JSON response for the
 * RSA feature (device print and custom fact) or the IDC feature (stored IDC timestamp), then posts
 * a JsCallbackRunnable carrying the response, callback name and request id onto the WebView.
 * invokeCallback turns those values into a call to the named JavaScript function. The logger,
 * device id provider and preference store are looked up lazily from CommonsRegistry into shared
 * static holders.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dorrifen.banking.android.commons.preferences.Keys;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeFetchDataPlugin implements NativeJsPlugin {
    private static final String TAG;
    /**
     * Accepts a dotted chain of JavaScript identifiers, such as app.bridge.onData or $cb1.
     * Anything containing brackets, spaces, quotes or parentheses fails, so only a plain name is
     * placed into the generated script.
     */
    private static final Pattern CALLBACK_NAME = Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    private final WebView webView;

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }

    public NativeFetchDataPlugin(final WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "");
        this.webView = webView;
    }

    @Override
    public final List<String> getActionNames() {
        List list = Collections.singletonList("NativeJSClient_fetchDataForFeature");
        Intrinsics.checkNotNullExpressionValue(list, "");
        return list;
    }

    @JavascriptInterface
    public final void postMessage(final String featureType, final String data, final String fetchDataCallback, final String uniqueId) throws JSONException {
        Intrinsics.checkNotNullParameter(featureType, "");
        // Locale.ROOT keeps the match independent of the device locale, so rsa, Rsa and RSA all
        // select the same branch; a null featureType throws before anything is logged.
        final String upperCaseType = featureType.toUpperCase(java.util.Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCaseType, "");
        String response;
        if (Intrinsics.areEqual(upperCaseType, "RSA")) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(NativeFetchDataPlugin.TAG, "featureType = " + featureType);
            final JSONObject jsonObject = new JSONObject();
            if (DeviceIdHolder.provider == null) {
                DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
            }
            // If either getter returns null, JSONObject.put removes that key, so the field is
            // missing from the response rather than present as null.
            jsonObject.put("deviceprint", DeviceIdHolder.provider.getDeviceprint());
            if (DeviceIdHolder.provider == null) {
                DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
            }
            jsonObject.put("customFact", DeviceIdHolder.provider.getCustomFact());
            response = jsonObject.toString();
        }
        else if (Intrinsics.areEqual(upperCaseType, "IDC")) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(NativeFetchDataPlugin.TAG, "fetchData = " + featureType);
            final Key idcTimestampKey = Keys.IDC_TIMESTAMP;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            // With no stored timestamp, the default 0 is returned.
            final long idcTimestamp = PreferenceHolder.store.getLong(idcTimestampKey, 0L);
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(NativeFetchDataPlugin.TAG, "Timestamp for IDC Token = " + idcTimestamp);
            final JSONObject jsonObject2 = new JSONObject();
            // A zero timestamp leaves the response as the empty object {}; otherwise the value is
            // sent as a string, for example {"idcTimestamp":"12345"}.
            if (idcTimestamp != 0L) {
                jsonObject2.put("idcTimestamp", String.valueOf(idcTimestamp));
            }
            response = jsonObject2.toString();
        }
        else {
            // Any other feature type leaves the response null, which invokeCallback reports with
            // the failure form of the call.
            response = null;
        }
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(NativeFetchDataPlugin.TAG, "fetchDataForFeature -> response: " + response);
        // The script is evaluated via WebView.post rather than here, because @JavascriptInterface
        // methods are called on a background thread while the WebView must be driven from its own
        // thread.
        this.webView.post(new JsCallbackRunnable(this, response, fetchDataCallback, uniqueId));
    }

    /**
     * Runs after postMessage has posted it. A null callback name, or one failing CALLBACK_NAME, is
     * logged as a warning and nothing is evaluated.
     */
    public static void invokeCallback(NativeFetchDataPlugin plugin, String response,
                                      String fetchDataCallback, String uniqueId) {

        Intrinsics.checkNotNullParameter(plugin, "");
        WebView webView = plugin.webView;

        if (fetchDataCallback == null || !CALLBACK_NAME.matcher(fetchDataCallback).matches()) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(NativeFetchDataPlugin.TAG, "Invalid callback name for fetchDataForFeature");
            return;
        }
        // JSONObject.quote turns the id into a quoted, escaped string literal, so a"b becomes
        // "a\"b"; a null id becomes the bare literal null.
        final String quotedId = uniqueId != null ? JSONObject.quote(uniqueId) : "null";

        String script;
        // The response is inserted raw because it is already JSON text. For callback onData and id
        // 7, success reads onData("7", true, {...}); and failure reads onData("7", false);.
        if (response != null) {
            script = fetchDataCallback + "(" + quotedId + ", true, " + response + ");";
        } else {
            script = fetchDataCallback + "(" + quotedId + ", false);";
        }
        ViewUtils2.prepare(webView);
        webView.evaluateJavascript(script, null);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isPersistent() {
        return true;
    }

    static {
        new NativeFetchDataPlugin.ConstructorMarker((byte) 0);
        TAG = "NativeJSClientFetchDataForFeaturePlugin";
    }
}
