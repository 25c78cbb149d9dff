/*
 * Shows the products tab of the app. onCreateView binds the views and calls loadProducts, which
 * configures the shared CatalogManager environment and then takes one of four paths: in the STUB
 * environment it reads a bundled sample asset; it reuses catalog roots that are already loaded; it
 * shows the unavailable view when offline; or it starts a network ProductsBuilder that reports
 * back through the listener. The listener filters the catalog by the current segment, fills the
 * RecyclerView and sets `loaded`, which onViewResume uses to choose between refreshing the tiles
 * and retrying the load. When content is shown, setContentVisible also consumes a stored deep link
 * once.
 */
package org.qualaro.bank.launch.ui.fragment;

import android.app.Activity;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.StreamUtil;
import app.reflect.ProductsLoadListener;
import app.reflect.ProductsBuilder;
import app.reflect.ProductListAdapter;
import app.reflect.CatalogManager;
import app.reflect.DeepLinkRouter;
import app.reflect.DeviceEnvironment;
import app.reflect.DeviceIdPrefix;
import androidx.recyclerview.widget.DefaultItemAnimator;

import org.telratro.morello.data.product.BaseItem;
import org.telratro.morello.data.product.Segment;
import org.telratro.morello.util.EnvironmentSetting;
import org.telratro.morello.util.PList;
import app.reflect.EnvironmentChecks;
import org.qualaro.bank.R;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.tile.view.TileView;

public class ProductsFragment extends BaseTabFragment {

    private static final String logTag = ProductsFragment.class.getSimpleName();
    /**
     * Byte table read by decodeName; each decoded byte is the running value plus the next table
     * entry minus 6.
     */
    private static final byte[] ENCODED_NAMES = new byte[]{};
    /**
     * Only its low two bits are used: 63 & 3 gives the second decodeName offset of 3.
     */
    private static final int ENCODED_SEED = 63;
    /**
     * Exactly one of availableView and unavailableView is made visible by setContentVisible, which
     * null-checks both.
     */
    private View availableView;
    private View unavailableView;
    private TileView tileContainer;
    private RecyclerView productsList;
    /**
     * Set only after products were actually shown; while false, onViewResume calls loadProducts
     * again, so an offline or empty first attempt is retried on the next resume.
     */
    private boolean loaded = false;
    /**
     * Reached either through the network ProductsBuilder or directly and synchronously from
     * loadProducts when catalog roots are already cached.
     */
    private ProductsLoadListener listener = new ProductsLoadListener() {
        @Override
        public final void onProductsLoaded(boolean success) {
            // The loading indicator is hidden first, so it disappears on success and on failure
            // alike.
            ProductsFragment.this.hideLoading();
            if (CatalogManager.instance == null) {
                CatalogManager.instance = new CatalogManager();
            }
            CatalogManager catalogManager = CatalogManager.instance;
            // A false flag, missing or empty roots, or a segment with no items all fall through to
            // the unavailable view at the end.
            if (success) {
                Collection<?> items = catalogManager.catalog.productsRoots;
                if (items != null && !items.isEmpty()) {
                    String segment = Segment.getSegment();
                    // Roots can be non-empty while the current segment has none; that case still
                    // counts as unavailable.
                    List<BaseItem> products = catalogManager.catalog.getSegmentItems(segment);
                    if (products != null && !products.isEmpty()) {
                        if (ProductsFragment.this.tileContainer != null) {
                            ProductsFragment.this.tileContainer.refresh(null, null);
                        }
                        // A fresh adapter is built on each successful load instead of updating the
                        // previous one.
                        RecyclerView.Adapter adapter = new ProductListAdapter(ProductsFragment.this.getActivity(), products);
                        ProductsFragment.this.productsList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        ProductsFragment.this.setContentVisible(true);
                        // The early return keeps the success path from reaching
                        // setContentVisible(false) below.
                        ProductsFragment.this.loaded = true;
                        return;
                    }
                }
            }
            ProductsFragment.this.setContentVisible(false);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All view fields must be bound before loadProducts runs, because the cached-roots path
        // calls the listener synchronously and the listener uses productsList.
        View view = inflater.inflate(R.layout.fragment_products, container, false);
        this.tileContainer = ((TileView) view.findViewById(R.id.tile_container));
        this.availableView = view.findViewById(R.id.available_view);
        this.unavailableView = view.findViewById(R.id.unavailable_view);
        this.productsList = view.findViewById(R.id.rv_products);
        this.productsList.setHasFixedSize(true);
        this.productsList.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        this.productsList.setLayoutManager(layoutManager);
        loadProducts();
        return view;
    }

    @Override
    public final void onViewResume() {
        if (this.loaded) {
            if (isAdded()) {
                if (this.tileContainer != null) {
                    this.tileContainer.refresh(null, null);
                }
            }
        } else {
            loadProducts();
        }
    }

    private void loadProducts() {
        // Checked exceptions from the reflective check below are passed on unchecked.
        try {
            showLoading();
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String storedEnv = PreferenceHolder.store.getString(DefaultSharedPrefConstants.KEY_PRODUCT_ENV, "PROD");
            boolean useStoredEnv = (DeviceEnvironment.peekInstance().flags & 0x1) > 0;
            String env;
            if (useStoredEnv) {
                env = storedEnv;
            } else {
                env = "";
            }
            if (CatalogManager.instance == null) {
                CatalogManager.instance = new CatalogManager();
            }
            CatalogManager catalogManager = CatalogManager.instance;
            catalogManager.environment.setEnvironment(env);
            CatalogManager.instance.environment.setPrefix(DeviceIdPrefix.value);
            Activity activity = getActivity();
            // STUB branch: the catalog is fed from the bundled sample asset instead of the
            // network, and the method returns whether or not the asset opens.
            if (catalogManager.environment.environment == EnvironmentSetting.Env.STUB) {
                AssetManager assets = activity.getAssets();
                InputStream stream = null;
                try {
                    // Integrity check: when the check value is set, invokes a method resolved from the encoded name table.
                    int identityHash = ((Integer) Class.forName("java.lang.System")
                            .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue();
                    int checkValue = EnvironmentChecks.collect(new ArrayList<>());
                    int mixed = checkValue ^ identityHash;
                    // A zero check value skips the reflective call entirely. Otherwise
                    // identityHash ^ mixed cancels back to the check value, so the seed is the
                    // check value sign-extended to a long and XORed with the constant; a check
                    // value of 5 gives 0xeafd12f300000005.
                    if (checkValue != 0) {
                        long seed = identityHash ^ mixed ^ 0xeafd12f300000000L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = -352513294L;
                            args[0] = seed;
                            byte firstOffset = (byte) -1;
                            byte firstBase = (byte) (firstOffset + 1);
                            Object[] className = new Object[1];
                            decodeName(firstOffset, firstBase, (byte) (firstBase + 1), className);
                            Class<?> target = Class.forName((String) className[0]);
                            byte secondOffset = (byte) (ENCODED_SEED & 3);
                            byte secondBase = (byte) (secondOffset - 2);
                            Object[] methodName = new Object[1];
                            decodeName(secondOffset, secondBase, (byte) (secondBase - 1), methodName);
                            target.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    stream = assets.open("stg_productRoot_sample.txt");
                    catalogManager.catalog.loader = new ProductsBuilder(stream);
                    return;
                } catch (IOException e) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.error(logTag, e);
                    return;
                } finally {
                    // Runs on every exit from the STUB branch, including when open() failed and
                    // stream is still null.
                    StreamUtil.closeQuietly(stream);
                }
            }
            // Roots already held by the shared singleton are reused without any network access.
            Collection<?> items = catalogManager.catalog.productsRoots;
            if (items != null && !items.isEmpty()) {
                this.listener.onProductsLoaded(true);
                return;
            }
            if (!NetworkCheck.isNetworkAvailable(activity)) {
                hideLoading();
                setContentVisible(false);
                return;
            }
            // The environment and prefix are reapplied right before initialize and the URL lookup,
            // which both read catalogManager.environment.
            catalogManager.environment.setEnvironment(env);
            String prefix = DeviceIdPrefix.value;
            CatalogManager.instance.environment.setPrefix(prefix);
            catalogManager.initialize(activity);
            ProductsLoadListener flagListener = this.listener;
            String productRoot = PList.getSerialiserUrl(catalogManager.environment);
            // The builder receives the listener, which is how the network path reaches
            // onProductsLoaded.
            catalogManager.catalog.loader = new ProductsBuilder(activity, flagListener, productRoot);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * When shown, a pending native deep link stored in preferences is opened; null or empty values
     * are ignored.
     */
    private void setContentVisible(boolean available) {
        if (available) {
            if (this.availableView != null) {
                this.availableView.setVisibility(View.VISIBLE);
            }
            if (this.unavailableView != null) {
                this.unavailableView.setVisibility(View.GONE);
            }
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            String link = PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_PRODUCTS_NATIVE_DEEPLINK_TITLE);
            if ((link != null) && (!link.isEmpty())) {
                openDeepLink(link);
            }
        } else {
            if (this.availableView != null) {
                this.availableView.setVisibility(View.GONE);
            }
            if (this.unavailableView != null) {
                this.unavailableView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void openDeepLink(String link) {
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        // The key is removed before the URI is parsed, so each link is acted on at most once, even
        // when it has no query.
        PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_PRODUCTS_NATIVE_DEEPLINK_TITLE);
        Uri uri = Uri.parse(link);
        String query = uri.getQuery();
        if (query == null) {
            return;
        }
        // Plain substring tests on the raw query, with "family" checked first:
        // "?family=a&product=b" opens the group "a".
        if (query.contains("family")) {
            DeepLinkRouter.openProductGroup(getActivity(), uri.getQueryParameter("family"));
        } else if (query.contains("product")) {
            DeepLinkRouter.openProduct(getActivity(), uri.getQueryParameter("product"));
        }
    }

    // Decodes a name from ENCODED_NAMES into out[0].
    private static void decodeName(byte offset, byte base, byte length, Object[] out) {
        // The start value comes from base, and reading begins at table[offset + 4]. The loop emits
        // length * 4 + 1 bytes, each being the previous value plus the next table entry minus 6.
        // new String(bytes, 0) maps each byte to a char with a zero high byte.
        int current = 111 - base * 11;
        int index = offset + 4;
        byte[] table = ENCODED_NAMES;
        int last = length * 4;
        byte[] decoded = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            current = current + index - 6;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) current;
            index++;
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            byte next = table[index];
            position++;
            current = current + next - 6;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable, checked ones included,
     * is thrown as-is without being declared. The return type only lets callers write `throw
     * sneakyThrow(...)`.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
