/*
 * Loads the product and promotion catalog into the shared ProductCatalog from three sources in
 * order of preference: a fresh JSON (from the remote fetcher or a supplied stream), the
 * products.cache file, and the bundled default_products.json asset. Each constructor first fills
 * an empty catalog from the cache or the defaults, then starts the main load. A successfully
 * parsed response replaces the catalog, optionally rewrites the cache, and reports true to the
 * callback. A null or unparsable response falls back to the cache and then the defaults, and
 * CachedProductsListener decides the final result. The shared MorelloProxyCssLoader reads
 * whichever stream was last assigned to it, so each load sets the stream right before calling
 * loadJson.
 */
package app.reflect;

import android.content.Context;
import android.content.res.AssetManager;
import android.widget.BaseExpandableListAdapter;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

import org.telratro.morello.data.product.ProductsRoot;
import org.telratro.morello.data.product.PromotionsRoot;
import org.json.JSONObject;

public final class ProductsBuilder {
    static final String TAG = "ProductsBuilder";
    private static final byte[] ENCODED_DATA = new byte[0];
    private static final int ENCODED_SEED = 100;
    BaseExpandableListAdapter adapter;
    private boolean cacheLoaded = false;
    /**
     * May be null, and every notification checks it first. The stream constructor never assigns
     * it, so results are then not reported.
     */
    ProductsLoadListener callback;
    Context context;

    /**
     * onData carries plain text and onResponse carries parsed JSON; shouldCache tells the listener
     * whether to write the result to disk.
     */
    public interface ResponseListener {
        void onData(String data, boolean shouldCache);

        void onResponse(JSONObject json, boolean shouldCache);
    }

    /**
     * The URL goes onto the shared fetcher before loadJson, so the fetch below uses it.
     */
    public ProductsBuilder(Context context, ProductsLoadListener flagListener, String jsonUrl) {
        this.context = context;
        this.callback = flagListener;
        if (RemoteConfigFetcher.INSTANCE == null) {
            RemoteConfigFetcher.INSTANCE = new RemoteConfigFetcher();
        }
        RemoteConfigFetcher.INSTANCE.jsonUrl = jsonUrl;
        ProductContentSource contentSource = RemoteConfigFetcher.INSTANCE;
        if (ProductCatalog.INSTANCE == null) {
            ProductCatalog.INSTANCE = new ProductCatalog();
        }
        Collection collection = ProductCatalog.INSTANCE.productsRoots;
        boolean hasProducts = false;
        // A non-empty catalog skips the preload, so an earlier load's entries stay in place until
        // the new response replaces them.
        if (!(collection == null || collection.isEmpty())) {
            hasProducts = true;
        }
        if (!hasProducts) {
            // The preload reports through the callback on its own, so the callback can be notified
            // once for the cache or defaults and again for the remote result.
            loadCachedProducts();
        }
        final ProductsBuilder productsBuilder = this;
        contentSource.loadJson(new ResponseListener() {
            @Override
            public final void onData(String data, boolean shouldCache) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.info(ProductsBuilder.TAG, "responseReceived()");
            }

            @Override
            public final void onResponse(JSONObject json, boolean shouldCache) {
                if (json != null) {
                    try {
                        if (ProductCatalog.INSTANCE == null) {
                            ProductCatalog.INSTANCE = new ProductCatalog();
                        }
                        ProductCatalog productCatalog = ProductCatalog.INSTANCE;
                        // Clearing before the parse means a failed parse leaves an empty catalog,
                        // which the fallback below then refills.
                        productCatalog.productsRoots.clear();
                        productCatalog.promotionsRoots.clear();
                        JSONObject productsJson = json.getJSONObject("products");
                        Collection productsRoots = productCatalog.productsRoots;
                        ProductsRoot productsRoot = new ProductsRoot(productsJson, null);
                        productsRoots.add(productsRoot);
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
                        // The recursive call with null skips the try block and goes straight to
                        // the cache fallback, so it cannot recurse again.
                        onResponse(null, false);
                        return;
                    }
                    json.optString("products");
                    // The cache is rewritten only after a successful parse, so an unparsable
                    // response never overwrites a good products.cache.
                    if (shouldCache) {
                        String jsonText = json.toString();
                        if (productsBuilder.context != null && jsonText != null) {
                            if (RemoteConfigFetcher.INSTANCE == null) {
                                RemoteConfigFetcher.INSTANCE = new RemoteConfigFetcher();
                            }
                            ProductDataHelper.writeToFile(productsBuilder.context, "products.cache", jsonText);
                        }
                    }
                    if (productsBuilder.callback != null) {
                        productsBuilder.callback.onProductsLoaded(true);
                        return;
                    }
                    return;
                }
                // Reached on a null response or after a parse failure. The cache is read with
                // allowFallback false, so an empty or unparsable cache ends in
                // loadDefaultProducts.
                FileInputStream cachedStream = productsBuilder.openCachedProducts();
                if (cachedStream != null) {
                    if (MorelloProxyCssLoader.instance == null) {
                        MorelloProxyCssLoader.instance = new MorelloProxyCssLoader();
                    }
                    MorelloProxyCssLoader.instance.stream = cachedStream;
                    MorelloProxyCssLoader.instance.loadJson(new CachedProductsListener(productsBuilder, false));
                    return;
                }
                // With no cache file, the bundled defaults are the last source.
                productsBuilder.loadDefaultProducts();
            }
        });
    }

    /**
     * Reads the catalog from the given stream through the shared loader instead of the remote
     * fetcher; context and callback stay null.
     */
    public ProductsBuilder(InputStream inputStream) {
        if (MorelloProxyCssLoader.instance == null) {
            MorelloProxyCssLoader.instance = new MorelloProxyCssLoader();
        }
        ProductContentSource contentSource = MorelloProxyCssLoader.instance;
        if (ProductCatalog.INSTANCE == null) {
            ProductCatalog.INSTANCE = new ProductCatalog();
        }
        Collection collection = ProductCatalog.INSTANCE.productsRoots;
        boolean hasProducts = false;
        if (!(collection == null || collection.isEmpty())) {
            hasProducts = true;
        }
        if (!hasProducts) {
            loadCachedProducts();
        }
        // Set after the fallback load above, which reads its own stream through the same loader.
        MorelloProxyCssLoader.instance.stream = inputStream;
        final ProductsBuilder productsBuilder = this;
        contentSource.loadJson(new ResponseListener() {
            @Override
            public final void onData(String data, boolean shouldCache) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.info(ProductsBuilder.TAG, "responseReceived()");
            }

            // This is the same handling as in the URL constructor. With context null, the cache
            // write is skipped; openCachedProducts hits the null context, logs the error and
            // returns null; and the fallback reaches the defaults, which open assets through
            // AppContextProvider.
            @Override
            public final void onResponse(JSONObject json, boolean shouldCache) {
                if (json != null) {
                    try {
                        if (ProductCatalog.INSTANCE == null) {
                            ProductCatalog.INSTANCE = new ProductCatalog();
                        }
                        ProductCatalog productCatalog = ProductCatalog.INSTANCE;
                        productCatalog.productsRoots.clear();
                        productCatalog.promotionsRoots.clear();
                        JSONObject productsJson = json.getJSONObject("products");
                        Collection productsRoots = productCatalog.productsRoots;
                        ProductsRoot productsRoot = new ProductsRoot(productsJson, null);
                        productsRoots.add(productsRoot);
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
                        onResponse(null, false);
                        return;
                    }
                    json.optString("products");
                    if (shouldCache) {
                        String jsonText = json.toString();
                        if (productsBuilder.context != null && jsonText != null) {
                            if (RemoteConfigFetcher.INSTANCE == null) {
                                RemoteConfigFetcher.INSTANCE = new RemoteConfigFetcher();
                            }
                            ProductDataHelper.writeToFile(productsBuilder.context, "products.cache", jsonText);
                        }
                    }
                    if (productsBuilder.callback != null) {
                        productsBuilder.callback.onProductsLoaded(true);
                        return;
                    }
                    return;
                }
                FileInputStream cachedStream = productsBuilder.openCachedProducts();
                if (cachedStream != null) {
                    if (MorelloProxyCssLoader.instance == null) {
                        MorelloProxyCssLoader.instance = new MorelloProxyCssLoader();
                    }
                    MorelloProxyCssLoader.instance.stream = cachedStream;
                    MorelloProxyCssLoader.instance.loadJson(new CachedProductsListener(productsBuilder, false));
                    return;
                }
                productsBuilder.loadDefaultProducts();
            }
        });
    }

    /**
     * Prefers the cache file and falls back to the bundled defaults when none exists;
     * allowFallback false also sends a cache that yields no products to the defaults.
     */
    private void loadCachedProducts() {
        FileInputStream openCachedProducts = openCachedProducts();
        if (openCachedProducts != null) {
            if (MorelloProxyCssLoader.instance == null) {
                MorelloProxyCssLoader.instance = new MorelloProxyCssLoader();
            }
            MorelloProxyCssLoader.instance.stream = openCachedProducts;
            MorelloProxyCssLoader.instance.loadJson(new CachedProductsListener(this, false));
            return;
        }
        loadDefaultProducts();
    }

    /**
     * allowFallback true ends the chain here: if the defaults yield no products, the callback gets
     * false rather than another default load.
     */
    private void parseStream(InputStream inputStream, boolean fromAssets) {
        if (MorelloProxyCssLoader.instance == null) {
            MorelloProxyCssLoader.instance = new MorelloProxyCssLoader();
        }
        MorelloProxyCssLoader.instance.stream = inputStream;
        MorelloProxyCssLoader.instance.loadJson(new CachedProductsListener(this, true));
    }

    /**
     * A missing file returns null without logging. A FileNotFoundException (for example, the file
     * vanishing between the check and the open) is logged as a warning, and any other failure as
     * an error; both cases return null.
     */
    FileInputStream openCachedProducts() {
        try {
            File file = this.context.getFileStreamPath("products.cache");
            if (file != null && file.exists()) {
                return this.context.openFileInput("products.cache");
            }
        } catch (FileNotFoundException e) {
            String tag = TAG;
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(tag, e);
        } catch (Exception e) {
            String tag = TAG;
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(tag, e);
        }
        return null;
    }

    /**
     * Opens default_products.json from the app assets once an environment check from
     * EnvironmentChecks has run. A non-zero check result leads to a reflective static call whose
     * class and method names come from decodeString. Exceptions from that call are logged and make
     * this method return null, while Errors are rethrown unchecked through sneakyThrow.
     */
    private InputStream openDefaultAssets() {
        try {
            try {
                AssetManager assets = AppContextProvider.getContext().getAssets();
                // identityHashCode is fetched through reflection; it cancels out of mixedValue
                // below.
                int identityHash = ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue();
                int checkResult = EnvironmentChecks.collect(new ArrayList<>());
                int mixed = checkResult ^ identityHash;
                // A non-zero result triggers a reflective call resolved from ENCODED_DATA
                if (checkResult != 0) {
                    // identityHash ^ mixed reduces to checkResult, which is widened to long before
                    // the XOR; for example, checkResult 3 gives 0x8c74a61500000003.
                    long mixedValue = identityHash ^ mixed ^ 0x8c74a61500000000L;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = -1938512364L;
                        callArgs[0] = mixedValue;
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] classNameHolder = new Object[1];
                        decodeString(first, second, (byte) (second - 1), classNameHolder);
                        Class<?> targetClass = Class.forName((String) classNameHolder[0]);
                        byte third = (byte) (ENCODED_DATA[7] - 1);
                        byte fourth = (byte) (third - 1);
                        Object[] methodNameHolder = new Object[1];
                        decodeString(third, fourth, (byte) (fourth + 1), methodNameHolder);
                        targetClass.getMethod((String) methodNameHolder[0], long.class, long.class).invoke(null, callArgs);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so its cause is rethrown to surface the original. Exceptions then reach
                        // the catch below, while lookup failures without a cause are rethrown as
                        // they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The asset is opened only when the check result is zero or the reflective call
                // returned normally.
                return assets.open("default_products.json");
            } catch (IOException e) {
                String tag = TAG;
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.warn(tag, e);
            } catch (Exception e) {
                String tag = TAG;
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.error(tag, e);
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from ENCODED_DATA at offsets derived from the arguments
    private static void decodeString(short first, int second, byte third, Object[] out) {
        byte[] data = ENCODED_DATA;
        // The output has 60 - 59*first bytes, so first 0 gives 60 and first 1 gives 1. The first
        // byte is 107 - 8*third, and each later byte adds data[index] - 5 to the previous one,
        // with index starting at 63 - 59*second.
        int index = 63 - second * 59;
        int offset = first * 59;
        int value = 107 - third * 8;
        byte[] result = new byte[60 - offset];
        int last = 59 - offset;
        int pos = -1;
        if (data == null) {
            int next = index;
            next++;
            pos = -1;
            value = value + index - 5;
            index = next;
        }
        while (true) {
            pos++;
            result[pos] = (byte) value;
            if (pos == last) {
                // The high-byte String constructor maps each byte b to the char (b & 0xff).
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value = value + delta - 5;
        }
    }

    /**
     * Synchronized on this builder, so two fallback paths cannot run the default load at the same
     * time. A missing asset stream reports false.
     */
    public final void loadDefaultProducts() {
        synchronized (this) {
            InputStream openDefaultAssets = openDefaultAssets();
            if (openDefaultAssets != null) {
                parseStream(openDefaultAssets, true);
            } else if (this.callback != null) {
                this.callback.onProductsLoaded(false);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
