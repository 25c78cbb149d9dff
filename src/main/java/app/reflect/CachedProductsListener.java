/*
 * Refills the shared ProductCatalog from a products JSON that the shared loader read from the
 * cache file or from the bundled defaults, then tells the owning ProductsBuilder's callback
 * whether products are available. The allowFallback flag decides what happens when parsing leaves
 * no products root: either report false to the callback, or hand over to the owner's
 * loadDefaultProducts.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.Collection;

import org.telratro.morello.data.product.ProductsRoot;
import org.telratro.morello.data.product.PromotionsRoot;
import org.json.JSONObject;

final class CachedProductsListener implements ProductsBuilder.ResponseListener {
    /**
     * True only when ProductsBuilder.parseStream reads the default assets, so a failed default
     * parse reports false instead of starting loadDefaultProducts again; the cache paths pass
     * false, so a bad cache falls through to the defaults.
     */
    private boolean allowFallback;
    private ProductsBuilder owner;

    CachedProductsListener(ProductsBuilder productsBuilder, boolean allowFallback) {
        this.owner = productsBuilder;
        this.allowFallback = allowFallback;
    }

    @Override
    public final void onData(String data, boolean shouldCache) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(ProductsBuilder.TAG, "responseReceived()");
    }

    @Override
    public final void onResponse(JSONObject json, boolean shouldCache) {
        try {
            if (ProductCatalog.INSTANCE == null) {
                ProductCatalog.INSTANCE = new ProductCatalog();
            }
            ProductCatalog productCatalog = ProductCatalog.INSTANCE;
            // Both lists are emptied before parsing, so a failure at the products key leaves
            // productsRoots empty, and the check after the catch then takes the fallback path
            // instead of keeping stale entries.
            productCatalog.productsRoots.clear();
            productCatalog.promotionsRoots.clear();
            JSONObject productsJson = json.getJSONObject("products");
            Collection productsRoots = productCatalog.productsRoots;
            ProductsRoot productsRoot = new ProductsRoot(productsJson, null);
            productsRoots.add(productsRoot);
            // Promotions are optional: a missing key or a JSON null leaves promotionsRoots empty
            // without failing the load.
            if (!json.isNull("promotions")) {
                Collection promotionsRoots = productCatalog.promotionsRoots;
                PromotionsRoot promotionsRoot = new PromotionsRoot(json.getJSONObject("promotions"), null);
                promotionsRoots.add(promotionsRoot);
            }
        } catch (Exception e) {
            String message = e.getMessage();
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(message, e);
        }
        // Success depends only on a products root having been added, so an exception while parsing
        // promotions is logged but still reports true.
        if (!ProductCatalog.INSTANCE.productsRoots.isEmpty()) {
            if (this.owner.callback != null) {
                this.owner.callback.onProductsLoaded(true);
            }
        } else if (this.allowFallback) {
            if (this.owner.callback != null) {
                this.owner.callback.onProductsLoaded(false);
            }
        } else {
            this.owner.loadDefaultProducts();
        }
    }
}
