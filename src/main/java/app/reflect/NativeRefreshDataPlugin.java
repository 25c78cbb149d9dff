/*
 * Receives NativeJSClient_refreshData messages from page script and normalises the JSON through
 * Jackson. It reads the type field and forwards the normalised JSON, with the WebView, to the
 * WebViewHook that the registered PluginProvider returns for that type. Unknown types and a
 * missing provider end without a reply, and parse failures are only logged.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class NativeRefreshDataPlugin implements NativeJsPlugin {
    private static final String TAG;
    private final WebView webView;

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }

    public NativeRefreshDataPlugin(final WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "");
        this.webView = webView;
    }

    @Override
    public final List<String> getActionNames() {
        List list = Collections.singletonList("NativeJSClient_refreshData");
        Intrinsics.checkNotNullExpressionValue(list, "");
        return list;
    }


    @JavascriptInterface
    public final void postMessage(final String message) {
        // A null message is dropped before any logging.
        if (message == null) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter((Object)message, "");
            final Class<Object> clazz = Object.class;
            Intrinsics.checkNotNullParameter(clazz, "");
            // Reading into Object and writing it back re-serialises the message, so the text
            // passed on is Jackson's output; invalid JSON throws here and is handled by the catch
            // below.
            final String json = new ObjectMapper().writeValueAsString(new ObjectMapper().readValue(message, clazz));
            // A top-level value that is not an object, such as an array, makes new JSONObject
            // throw; a missing type field yields an empty string, which is still looked up.
            final String type = new JSONObject(json).optString("type");
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.info(NativeRefreshDataPlugin.TAG, "Desired operation is: " + type);
            // The provider is looked up on each message rather than cached; without a provider or
            // a hook for the type, the message is ignored.
            final PluginProvider pluginProvider = CommonsRegistry.INSTANCE.lookup(PluginProvider.class);
            if (pluginProvider != null) {
                final WebViewHook plugin = pluginProvider.findPlugin(type);
                if (plugin != null) {
                    plugin.loadUrl(this.webView, json);
                }
            }
        }
        catch (final Exception ex) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(NativeRefreshDataPlugin.TAG, "Given data can not be converted into JSON object. " + ex);
        }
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
        new NativeRefreshDataPlugin.ConstructorMarker((byte) 0);
        TAG = "NativeJSClientRefreshDataPlugin";
    }
}
