/*
 * Holds the products CSS text together with the context used to reach its on-disk cache.
 * openCachedCss returns a stream over the cached CSS file in app-private storage, or null when
 * none can be opened.
 */
package app.reflect;

import android.content.Context;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.File;
import java.io.FileInputStream;

public final class ContentCssBuilder {
    static final String TAG = "MorelloContentCSSBuilder";
    public static ContentCssBuilder instance;
    Context context;
    public String cssContent;

    /**
     * Returns null both when the cache file does not exist and when opening it fails; a non-null
     * result is an open stream the caller takes over.
     */
    final FileInputStream openCachedCss() {
        try {
            File file = context.getFileStreamPath("products_css_cache_file.css");
            if (file != null && file.exists()) {
                return context.openFileInput("products_css_cache_file.css");
            }
        } catch (Exception e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(TAG, e);
        }
        return null;
    }
}
