/*
 * Maps refresh data types to WebView hooks for chat status, preferences and
 * RefreshDataType.MELTATEC. The constructor fills the map once. initPlugins attaches every stored
 * hook to a context. findPlugin picks one hook by case-insensitive name, and returns the chat and
 * MELTATEC hooks only while their switches are on. The map is changed only in the constructor, so
 * the three hooks stay the same instances for the registry's whole life.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.dorrifen.banking.android.commons.webview.RefreshDataType;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Registry of web view refresh handlers keyed by refresh data type.
 */
public final class RefreshHandlerRegistry implements PluginProvider {
    
    /**
     * Keys are the exact strings from RefreshDataType.getType(), not lowercased. findPlugin
     * lowercases only for comparison, then reads the map with the original type string.
     */
    private final Map<String, WebViewHook> plugins;
    
    public RefreshHandlerRegistry() {
        // LinkedHashMap keeps insertion order, so initPlugins attaches chat status, then
        // preferences, then MeltaTec.
        plugins = new LinkedHashMap<>();
        // add your plugins here
        if(!this.plugins.containsKey(RefreshDataType.CHAT_STATUS.getType())) {
            this.plugins.put(RefreshDataType.CHAT_STATUS.getType(), new ChatStatusWebHandler());
        }
        if(!this.plugins.containsKey(RefreshDataType.PREFERENCES.getType())) {
            this.plugins.put(RefreshDataType.PREFERENCES.getType(), new PreferencesRefreshHandler());
        }
        if(!this.plugins.containsKey(RefreshDataType.MELTATEC.getType())) {
            this.plugins.put(RefreshDataType.MELTATEC.getType(), new MeltaTecRefreshHandler());
        }
    }
    
    @Override
    public final WebViewHook findPlugin(final String name) {
        if ((name != null)) {
            Locale ROOT = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(ROOT, "");
            String lowerCase = name.toLowerCase(ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "");
            if ((lowerCase != null)) {
                String type = RefreshDataType.CHAT_STATUS.getType();
                Locale ROOT2 = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(ROOT2, "");
                String lowerCase2 = type.toLowerCase(ROOT2);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "");
                if ((Intrinsics.areEqual(lowerCase, lowerCase2))) {
                    final WebViewHook mWebViewHook = plugins.get(RefreshDataType.CHAT_STATUS.getType());
                    // Check if chat is enabled
                    if (ConfigHolder.config == null) {
                        ConfigHolder.config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
                    }
                    // chat.native is read on every call, with false as the fallback argument, so
                    // the chat hook stays hidden unless the config sets it to true. A matching
                    // name then returns null rather than trying the later blocks.
                    if(ConfigHolder.config.getBoolean("chat.native", false)) {
                        return mWebViewHook;
                    } else {
                        return null;
                    }
                }
            }
        }
        if ((name != null)) {
            Locale ROOT = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(ROOT, "");
            String lowerCase = name.toLowerCase(ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "");
            if ((lowerCase != null)) {
                String type = RefreshDataType.PREFERENCES.getType();
                Locale ROOT2 = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(ROOT2, "");
                String lowerCase2 = type.toLowerCase(ROOT2);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "");
                if ((Intrinsics.areEqual(lowerCase, lowerCase2))) {
                    // The preferences hook is returned without any feature check.
                    return plugins.get(RefreshDataType.PREFERENCES.getType());
                }
            }
        }
        if ((name != null)) {
            Locale ROOT = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(ROOT, "");
            String lowerCase = name.toLowerCase(ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "");
            if ((lowerCase != null)) {
                String type = RefreshDataType.MELTATEC.getType();
                Locale ROOT2 = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(ROOT2, "");
                String lowerCase2 = type.toLowerCase(ROOT2);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "");
                if ((Intrinsics.areEqual(lowerCase, lowerCase2))) {
                    final WebViewHook mWebViewHook = plugins.get(RefreshDataType.MELTATEC.getType());
                    // Check if bio catch is enabled
                    if(MeltaTecFeature.Companion.isMeltaTecEnabled()) {
                        return mWebViewHook;
                    } else {
                        return null;
                    }
                }
            }
        }
        return null;
    }
    
    @Override
    public final void initPlugins(final Context context) {
        // parameter validation
        Intrinsics.checkNotNull(context, "");
        // Attaches every stored hook, including the chat and MELTATEC hooks that findPlugin may
        // withhold. A second call invokes attach on each hook again.
        Iterator<WebViewHook> iterator = this.plugins.values().iterator();
        while (iterator.hasNext()) {
            WebViewHook next = iterator.next();
            // initialize plugin
            next.attach(context);
        }
    }
}
