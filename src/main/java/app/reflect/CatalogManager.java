/*
 * Provides one manager over the shared product catalog and a fresh environment setting. It also
 * starts loading remote CSS into the shared content CSS builder, and reports whether that CSS has
 * arrived.
 */
package app.reflect;

import android.content.Context;

import org.telratro.morello.util.EnvironmentSetting;
import org.telratro.morello.util.PList;

public final class CatalogManager {

    public static CatalogManager instance;
    public ProductCatalog catalog;
    public EnvironmentSetting environment;

    public CatalogManager() {
        if (ProductCatalog.INSTANCE == null) {
            ProductCatalog.INSTANCE = new ProductCatalog();
        }
        catalog = ProductCatalog.INSTANCE;
        environment = new EnvironmentSetting();
    }

    /**
     * Stores the context on the shared builder and points the shared fetcher at the CSS URL
     * derived from this manager's environment. Only then does it start the load, with a callback
     * that holds the builder.
     */
    public final void initialize(Context context) {
        if (ContentCssBuilder.instance == null) {
            ContentCssBuilder.instance = new ContentCssBuilder();
        }
        ContentCssBuilder builder = ContentCssBuilder.instance;
        String configUrl = PList.getCssUrl(environment);
        builder.context = context;
        if (RemoteConfigFetcher.INSTANCE == null) {
            RemoteConfigFetcher.INSTANCE = new RemoteConfigFetcher();
        }
        RemoteConfigFetcher.INSTANCE.plainTextUrl = configUrl;
        RemoteConfigFetcher.INSTANCE.loadCss(new CssLoadCallback(builder));
    }

    /**
     * True only once the shared builder holds non-empty CSS text; on a fresh start the builder is
     * created here, so the answer is false rather than an error.
     */
    public static boolean isLoaded() {
        if (ContentCssBuilder.instance == null) {
            ContentCssBuilder.instance = new ContentCssBuilder();
        }
        String css = ContentCssBuilder.instance.cssContent;
        return css != null && css.length() > 0;
    }
}
