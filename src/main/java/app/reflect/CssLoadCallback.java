/*
 * Receives CSS text from a loader, stores it on the ContentCssBuilder and, when asked, writes it
 * to the CSS cache file shortly afterwards. When no text arrives, it reads the cached file through
 * the shared loader with a fresh callback, so the cached text comes back through onData.
 */
package app.reflect;

import android.os.Handler;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.FileInputStream;

import org.json.JSONObject;

final class CssLoadCallback implements ProductsBuilder.ResponseListener {
    final ContentCssBuilder cssBuilder;

    CssLoadCallback(ContentCssBuilder contentCssBuilder) {
        this.cssBuilder = contentCssBuilder;
    }

    @Override
    public final void onData(final String css, boolean shouldCache) {
        // A null text means the load produced nothing; only then is the cache file consulted.
        if (css != null) {
            this.cssBuilder.cssContent = css;
            if (shouldCache) {
                final CssLoadCallback cssLoadCallback = this;
                // The write is posted 20 ms later on a Handler bound to the calling thread's
                // Looper, so this path must run on a thread that has one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        if (RemoteConfigFetcher.INSTANCE == null) {
                            RemoteConfigFetcher.INSTANCE = new RemoteConfigFetcher();
                        }
                        ProductDataHelper.writeToFile(cssLoadCallback.cssBuilder.context, "products_css_cache_file.css", css);
                    }
                }, 20);
                return;
            }
            return;
        }
        // If no cache file can be opened either, nothing happens and cssContent keeps its previous
        // value.
        FileInputStream openCachedCss = this.cssBuilder.openCachedCss();
        if (openCachedCss != null) {
            ContentCssBuilder contentCssBuilder = this.cssBuilder;
            if (MorelloProxyCssLoader.instance == null) {
                MorelloProxyCssLoader.instance = new MorelloProxyCssLoader();
            }
            // The shared loader reads whichever stream was last assigned, so the stream is set
            // right before loadCss.
            MorelloProxyCssLoader.instance.stream = openCachedCss;
            MorelloProxyCssLoader.instance.loadCss(new CssLoadCallback(contentCssBuilder));
        }
    }

    @Override
    public final void onResponse(JSONObject json, boolean shouldCache) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(ContentCssBuilder.TAG, "responseReceived()");
    }
}
