package app.reflect;

import android.content.Context;

/**
 * Provides the {@link WebViewHook} registered for a name.
 */
public interface PluginProvider {
    void initPlugins(Context context);

    /**
     * Callers treat a null result as no hook registered for the name.
     */
    WebViewHook findPlugin(String name);
}
