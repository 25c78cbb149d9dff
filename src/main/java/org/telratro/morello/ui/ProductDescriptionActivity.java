/*
 * Shows one catalog product as a tabbed page. The product is found in the shared CatalogManager by
 * segment, family id and title, and its child tabs become up to three header tabs, an apply
 * section, terms, a promo tile and a helpline line. The chosen header's HTML goes into a WebView,
 * or its sub-tabs become clickable rows. When the catalog has no roots yet, fetchProducts fills it
 * from a bundled asset or the network, and loadListener calls loadProduct again on success. The
 * static counters flowState and flowStep are advanced by most methods, and several accessors reach
 * their fields only through the static dispatch router.
 */
package org.telratro.morello.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meltatec.client.android.sdk.collection.collectors.device.manufacturer.DeviceManufacturerModel;
import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.text.Regex;

import app.reflect.ActivityUtils;
import app.reflect.MeasurementTracker;
import app.reflect.AppLogger;
import app.reflect.AppVersionInfo;
import app.reflect.BaseActivity;
import app.reflect.CatalogManager;
import app.reflect.ConnectionListener;
import app.reflect.ContactCardBinder;
import app.reflect.ContentCssBuilder;
import app.reflect.DebouncedClickListener;
import app.reflect.DeepLinkRouter;
import app.reflect.DeviceEnvironment;
import app.reflect.DeviceIdPrefix;
import androidx.core.content.res.ResourcesCompat;
import app.reflect.ProductsLoadListener;
import app.reflect.DecodeCursor;
import app.reflect.EnvironmentChecks;
import app.reflect.StateFactory;
import app.reflect.ViewUtils;
import app.reflect.LegacyPromoTileBinder;
import app.reflect.LoggerHolder;
import app.reflect.LoggingDialogClickListener;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.ProductsBuilder;
import app.reflect.RateTemplateFormatter;
import app.reflect.ReflectionCache;
import app.reflect.SimpleDialogAction;
import kotlin.text.StringsKt;
import app.reflect.ViewUtils2;

import org.telratro.morello.data.product.BaseItem;
import org.telratro.morello.data.product.Product;
import org.telratro.morello.data.product.Segment;
import org.telratro.morello.data.product.Tab;
import org.telratro.morello.util.EnvironmentSetting;
import org.telratro.morello.util.PList;
import org.qualaro.bank.R;
import org.qualaro.bank.base.ContactUsBaseActivity;
import org.qualaro.bank.launch.ui.activity.LaunchActivity;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;


/**
 * Overrides the base screen's hooks (initTitle, onCreateContent, getLayoutId, setStatusText,
 * handleBackPressed) so the shared contact screen shows product content. Everything below is per
 * instance except the static counters, the decoding tables and logTag, which every instance and
 * the static bridge methods share.
 */
public final class ProductDescriptionActivity extends ContactUsBaseActivity {
    /**
     * decodeFromChars and decodeFromBytes choose which input array decodeText reads. The byte
     * branch is tested first, so when both flags are true it is the branch that runs, whatever
     * char array is passed.
     */
    private static boolean decodeFromChars;
    /**
     * Entries that decodeText first passes one by one through a reflected static method, writing
     * the results to a fresh array. It is assigned only in initDecodeTable, so a decodeText call
     * before the static block finishes would see null and skip that mapping.
     */
    private static char[] decodeTable;
    /**
     * Passed through a second reflected int method once per decodeText call. The result is
     * subtracted from every output character.
     */
    private static int decodeKey;
    private static boolean decodeFromBytes;
    /**
     * Byte deltas that decodeLookupName adds up, one per output byte, when it builds the names
     * handed to ReflectionCache.resolve.
     */
    private static final byte[] stringTableC = {};
    private static final int stringTableCSeed;
    /**
     * decodeState and decodeStep are advanced only inside decodeText, by fixed steps modulo 128,
     * and are kept apart from the flow counters that the other methods move.
     */
    private static int decodeState;
    private static int decodeStep;
    /**
     * Read by decodeReflectionName and also indexed directly by fetchProducts and
     * attachBaseContext. Those callers pick seed, start and count bytes out of this table before
     * calling the decoder, so moving entries changes both the arguments and the decoding.
     */
    private static final byte[] stringTableM;
    private static final int stringTableMSeed;
    /**
     * Deltas for decodeFieldKey, which builds the names of the static fields and methods looked up
     * by id through ReflectionCache in attachBaseContext.
     */
    private static final byte[] stringTableA;
    private static final int stringTableASeed;
    /**
     * flowState and flowStep are shared by nearly every method: each adds a fixed odd amount and
     * keeps the remainder modulo 128. For example, flowStep 100 plus 63 gives 163 % 128 = 35. Both
     * start at 0 and 1 in the static block, and every step adds a positive amount, so both stay
     * within 0 to 127.
     */
    private static int flowState;
    private static int flowStep;
    /**
     * Set only in the static block. initSeed 0 plus 97 gives 97, and 97 % 128 leaves initState at
     * 97.
     */
    private static int initSeed;
    private static int initState;
    /**
     * Tag for the warnings that loadProduct and fetchProducts write through the shared logger.
     * getLogTag also returns it.
     */
    private static final String logTag;
    /**
     * The shared CatalogManager singleton, assigned in initProductModel before the first
     * loadProduct. While it is null, loadProduct hides the details container and fetchProducts
     * skips setting the environment, then stops at checkNotNull.
     */
    private CatalogManager productModel;
    /**
     * Children of the current product, set in buildTabs. The Integer tags on the header tabs, and
     * the index passed to showSubtab, are positions in this list.
     */
    private List<BaseItem> tabItems;
    /**
     * Container for the sub-tab rows. showSubtab looks it up again each time a tab has sub-rows,
     * and loadDetailHtml hides it when hasSubtabs is set.
     */
    private ViewGroup subtabContainer;
    /**
     * Shows the selected header's HTML. setupWebView configures it, and loadDetailHtml calls
     * setupWebView first whenever the field is still null.
     */
    private WebView contentWebView;
    /**
     * Read from the product_title extra in initTitle. It is used to look up the product and to
     * build the apply analytics page name, and it is also the InterestRatesActivity extra, the
     * saved-state value and the template parameter.
     */
    private String productTitle;
    /**
     * Set together with applyUrl from the apply tab in bindApplySection. Both stay null for a
     * product without an apply node.
     */
    private String detailUrl;
    private String applyUrl;
    private TextView essentialsTab;
    /**
     * Read from the family_id extra in initProductModel. findProduct and findFamilySkill both need
     * it together with the current segment.
     */
    private String familyId;
    private TextView featuresTab;
    private ScrollView scrollView;
    private RelativeLayout footerLayout;
    /**
     * Created in loadProduct before buildTabs runs. bindApplySection requires it to be non-null,
     * and buildTabs writes the helpline text only when it is set.
     */
    private ContactCardBinder liveChatHelper;
    private Map<?, ?> contentValues;
    private TextView feesTab;
    /**
     * The header currently styled as selected. setupWebView resets it to the features view, and
     * tabClickListener replaces it through setSelectedTab after restyling both headers.
     */
    private TextView selectedTab;
    /**
     * Becomes true the first time a tab shows sub-rows. From then on loadDetailHtml hides the row
     * container whenever plain HTML is shown.
     */
    private boolean hasSubtabs;
    /**
     * Stylesheet text from ContentCssBuilder. It is placed in the style element of both the terms
     * page and the detail page, and the terms tab falls back to a plain TextView when it is empty.
     */
    private String styleSheet;
    private Product product;
    /**
     * Family skill level from the catalog. If it contains noskill, bindApplySection hides the live
     * chat line.
     */
    private String skillLevel;
    /**
     * Starts true, and buildTabs sets it true again before each bindApplySection call, so the
     * apply section is always bound in the code shown.
     */
    private boolean showTabContent = true;

    /**
     * One debounced listener serves the three header tabs, the apply button and every sub-tab row,
     * and it tells them apart only by view id. Rows must therefore keep the
     * product_desc_subtab_layout_row id and a hidden_input child.
     */
    private final DebouncedClickListener tabClickListener = new DebouncedClickListener() {
        @Override
        public final void onDebouncedClick(View view) {
            ProductDescriptionActivity activity = ProductDescriptionActivity.this;
            View previous = findSelectedTab(activity);
            // A click on the header that is already selected does nothing. The test compares ids,
            // so the apply button and rows, whose ids never match a header's, always get past it.
            if (previous != null && view.getId() == previous.getId()) {
                return;
            }
            // Each header branch follows the same order. It shows the tab's content by its stored
            // index tag, gives the clicked header's parent the selected drawable and text colour,
            // gives the previous header's parent the unselected look, and finally records the
            // clicked header as selected.
            if (view.getId() == R.id.features_tv) {
                View features = findFeaturesTab(activity);
                // The tag is the child index that buildTabs stored. A header that was never tagged
                // gives null, which showSubtab ignores, so only the styling changes.
                selectSubtab(activity, (Integer) (features != null ? features.getTag() : null));
                View featuresHeader = findFeaturesTab(activity);
                ViewParent parent;
                if (featuresHeader != null) {
                    parent = featuresHeader.getParent();
                } else {
                    parent = null;
                }
                View parentView;
                // getParent returns a ViewParent, so the instanceof check is needed before a
                // background can be set. A header whose parent is not a View keeps its background.
                if (parent instanceof View) {
                    parentView = (View) parent;
                } else {
                    parentView = null;
                }
                if (parentView != null) {
                    parentView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.products_header, activity.getTheme()));
                }
                TextView featuresText = findFeaturesTab(activity);
                if (featuresText != null) {
                    featuresText.setTextColor(activity.getResources().getColor(R.color.product_tab_selected_font_color));
                }
                View oldTab = findSelectedTab(activity);
                ViewParent oldParent;
                if (oldTab != null) {
                    oldParent = oldTab.getParent();
                } else {
                    oldParent = null;
                }
                View oldParentView;
                if (oldParent instanceof View) {
                    oldParentView = (View) oldParent;
                } else {
                    oldParentView = null;
                }
                if (oldParentView != null) {
                    oldParentView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.products_header_unselected, activity.getTheme()));
                }
                TextView oldText = findSelectedTab(activity);
                if (oldText != null) {
                    oldText.setTextColor(activity.getResources().getColor(R.color.product_tab_font_color));
                }
                // The cast holds because this branch runs only for the features_tv id, which
                // buildTabs bound to a TextView.
                setSelectedTab(activity, (TextView) view);
            } else if (view.getId() == R.id.essentails_tv) {
                View essentials = findEssentialsTab(activity);
                selectSubtab(activity, (Integer) (essentials != null ? essentials.getTag() : null));
                View essentialsHeader = findEssentialsTab(activity);
                ViewParent parent;
                if (essentialsHeader != null) {
                    parent = essentialsHeader.getParent();
                } else {
                    parent = null;
                }
                View parentView;
                if (parent instanceof View) {
                    parentView = (View) parent;
                } else {
                    parentView = null;
                }
                if (parentView != null) {
                    parentView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.products_header, activity.getTheme()));
                }
                TextView essentialsText = findEssentialsTab(activity);
                if (essentialsText != null) {
                    essentialsText.setTextColor(activity.getResources().getColor(R.color.product_tab_selected_font_color));
                }
                View oldTab = findSelectedTab(activity);
                ViewParent oldParent;
                if (oldTab != null) {
                    oldParent = oldTab.getParent();
                } else {
                    oldParent = null;
                }
                View oldParentView;
                if (oldParent instanceof View) {
                    oldParentView = (View) oldParent;
                } else {
                    oldParentView = null;
                }
                if (oldParentView != null) {
                    oldParentView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.products_header_unselected, activity.getTheme()));
                }
                TextView oldText = findSelectedTab(activity);
                if (oldText != null) {
                    oldText.setTextColor(activity.getResources().getColor(R.color.product_tab_font_color));
                }
                setSelectedTab(activity, (TextView) view);
            } else if (view.getId() == R.id.fees_tv) {
                View fees = findFeesTab(activity);
                selectSubtab(activity, (Integer) (fees != null ? fees.getTag() : null));
                View feesHeader = findFeesTab(activity);
                ViewParent parent;
                if (feesHeader != null) {
                    parent = feesHeader.getParent();
                } else {
                    parent = null;
                }
                View parentView;
                if (parent instanceof View) {
                    parentView = (View) parent;
                } else {
                    parentView = null;
                }
                if (parentView != null) {
                    parentView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.products_header, activity.getTheme()));
                }
                TextView feesText = findFeesTab(activity);
                if (feesText != null) {
                    feesText.setTextColor(activity.getResources().getColor(R.color.product_tab_selected_font_color));
                }
                View oldTab = findSelectedTab(activity);
                View oldParentView = (View) (oldTab != null ? oldTab.getParent() : null);
                if (oldParentView != null) {
                    oldParentView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.products_header_unselected, activity.getTheme()));
                }
                TextView oldText = findSelectedTab(activity);
                if (oldText != null) {
                    oldText.setTextColor(activity.getResources().getColor(R.color.product_tab_font_color));
                }
                setSelectedTab(activity, (TextView) view);
            }
            if (view.getId() == R.id.apply_now_button) {
                if (NetworkCheck.isConnected(activity)) {
                    // The page part is the button text with spaces removed followed by the title
                    // with spaces removed. Button text Apply Now and title Gold Card give
                    // ApplyNowGoldCard.
                    String[] pageParts = new String[1];
                    String title = getProductTitle(activity);
                    // Throws when initTitle found no product_title extra. This happens before any
                    // tracking or navigation.
                    Intrinsics.checkNotNull(title);
                    String compactTitle = new Regex(" ").replace(title, "");
                    Context context = activity;
                    StringBuilder builder = new StringBuilder();
                    CharSequence buttonText = ((Button) view).getText().toString();
                    pageParts[0] = builder.append(new Regex(" ").replace(buttonText, "")).append(compactTitle).toString();
                    try {
                        MeasurementTracker tracker = MeasurementTracker.getTracker(context);
                        // Clears the tracker before filling it, so values set for an earlier page
                        // are not sent with this one. Props, hierarchy, page name and eVars are
                        // then set, and a single track call sends them.
                        tracker.clearVars();
                        // Debug tracking follows bit 0 of the device environment flags.
                        // fetchProducts reads the same bit when it decides whether to keep the
                        // PROD environment.
                        tracker.debugTracking = (DeviceEnvironment.peekInstance().flags & 1) > 0;
                        String brandCode = DeviceIdPrefix.brandCode;
                        String channel = DeviceIdPrefix.channelName.toLowerCase(Locale.ROOT);
                        tracker.setProp(6, channel);
                        // Prop 1 is channel:brand, for example web:XY. The loop below appends the
                        // page part to give web:XY:ApplyNowGoldCard, which becomes prop 2,
                        // hierarchy 1 and the page name.
                        String pageName = new StringBuilder().append(channel).append(":").append(brandCode).toString();
                        tracker.setProp(1, pageName);
                        // Runs exactly once, for the single element of pageParts, so pageName
                        // gains one segment.
                        for (int part = 0; part <= 0; part++) {
                            String pagePart = pageParts[0];
                            pageName = new StringBuilder().append(pageName).append(":").append(pagePart).toString();
                            tracker.setProp(2, pageName);
                        }
                        tracker.setHierarchy(1, pageName);
                        tracker.pageName = pageName;
                        tracker.channel = DeviceIdPrefix.siteSection;
                        tracker.setProp(7, DeviceIdPrefix.siteSection);
                        DateFormat format = new SimpleDateFormat("");
                        Calendar calendar = Calendar.getInstance();
                        // Rounds the minute to the nearest half hour before formatting. Minute 14
                        // gives 0.47, which rounds to 0; minute 44 gives 1.47, which rounds to 30;
                        // minute 45 gives 1.5, which rounds to 2, so 60 is set and the lenient
                        // Calendar rolls over to the next hour.
                        calendar.set(Calendar.MINUTE, Math.round(calendar.get(Calendar.MINUTE) / 30.0F) * 30);
                        tracker.setProp(10, format.format(calendar.getTime()));
                        tracker.setProp(25, "");
                        String lowerChannel = DeviceIdPrefix.channelName.toLowerCase(Locale.ROOT);
                        // Prop 52 joins brand, lower-case channel, app version name, device model
                        // and android followed by the OS release, separated by colons.
                        tracker.setProp(52, new StringBuilder(DeviceIdPrefix.brandCode).append(":").append(lowerChannel).append(":")
                                .append(AppVersionInfo.getAppVersionName(context)).append(":").append(Build.MODEL)
                                .append(":android").append(Build.VERSION.RELEASE).toString());
                        // connectivity is the name of the platform connectivity service. A missing
                        // or disconnected network is reported as offline, and otherwise the type
                        // name is lower-cased when it is not empty.
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                                .getActiveNetworkInfo();
                        String typeName;
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            typeName = activeNetworkInfo.getTypeName();
                            if (typeName != null && !typeName.isEmpty()) {
                                typeName = typeName.toLowerCase(Locale.ENGLISH);
                            }
                        } else {
                            typeName = "offline";
                        }
                        tracker.setProp(53, typeName);
                        tracker.setEVar(1, "");
                        tracker.setEVar(2, "");
                        tracker.setEVar(3, "");
                        tracker.setEVar(4, "");
                        tracker.setEVar(5, "");
                        tracker.setEVar(6, "");
                        tracker.setEVar(10, "");
                        tracker.setEVar(25, "");
                        // eVar 39 copies the tracker's appState and eVar 40 is a fixed value. The
                        // other eVars, events and channel are blanked just before track, so the
                        // channel set from siteSection above is not what track sees.
                        tracker.setEVar(39, tracker.appState);
                        tracker.setEVar(40, "unsecure");
                        tracker.setEVar(52, "");
                        tracker.setEVar(53, "");
                        tracker.setEVar(63, "");
                        tracker.events = "";
                        tracker.channel = "";
                        tracker.track();
                    } catch (Exception error) {
                        String tag = AppVersionInfo.TAG;
                        // The logger is looked up in CommonsRegistry on first use and cached in
                        // LoggerHolder. The same lazy pattern recurs wherever this class logs.
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.warn(tag, error);
                    }
                    // Navigation runs after tracking. The detail value comes from findDetailText
                    // through dispatch, and the URL is the one bindApplySection stored.
                    DeepLinkRouter.handleUri(activity, findDetailText(activity), getApplyUrl(activity));
                    return;
                }
                // Offline, only a no-internet dialog is shown, with no dismiss action, so the
                // activity stays open. It is posted to the main looper so it runs on the UI thread
                // even if this listener ran elsewhere.
                String message = activity.getString(R.string.no_internet_connection);
                Runnable dialog = new SimpleDialogAction(activity, null, null, message);
                new Handler(Looper.getMainLooper()).post(dialog);
                return;
            }
            // A sub-tab row opens InterestRatesActivity. The extras are the product title and the
            // markup that the row builder stored in the row's hidden_input.
            if (view.getId() == R.id.product_desc_subtab_layout_row) {
                Intent intent = new Intent(activity, InterestRatesActivity.class);
                intent.putExtra("product_title", getProductTitle(activity));
                View hiddenInput = view.findViewById(R.id.hidden_input);
                intent.putExtra("markup", ((TextView) hiddenInput).getText().toString());
                activity.startActivity(intent);
            }
        }
    };

    /**
     * Receives the result of the ProductsBuilder that fetchProducts creates. fetchProducts also
     * calls it directly with true when the roots are already present.
     */
    private final ProductsLoadListener loadListener = new ProductsLoadListener() {
        @Override
        public final void onProductsLoaded(boolean loaded) {
            ProductDescriptionActivity activity = ProductDescriptionActivity.this;
            // runOnUiThread lets the spinner be hidden from a callback on any thread. It is hidden
            // before the result is checked, so both outcomes clear it.
            activity.runOnUiThread(() -> BaseActivity.setLoadingVisible(false, activity, null));
            // Success counts only if the catalog now has at least one root. Otherwise, and when
            // loading failed, a time-out dialog is posted whose dismiss action finishes the
            // activity.
            if (loaded) {
                CatalogManager manager = getProductModel(activity);
                if (manager != null) {
                    Collection<?> products = manager.catalog.productsRoots;
                    if (products != null && !products.isEmpty()) {
                        // With roots present, loadProduct takes its binding branch and does not
                        // call fetchProducts again.
                        reloadProduct(activity);
                        return;
                    }
                }
            }
            ConnectionListener onDismiss = new FinishActivityAction(activity);
            String message = activity.getString(R.string.sl_err_03_time_out);
            Runnable dialog = new SimpleDialogAction(activity, onDismiss, null, message);
            new Handler(Looper.getMainLooper()).post(dialog);
        }
    };

    static {
        // Seeds the counters and the decoding tables when the class loads, so the decoders and the
        // flow counters have defined starting values before any instance exists.
        stringTableCSeed = 40;
        decodeState = 0;
        decodeStep = 1;
        stringTableM = new byte[]{};
        stringTableMSeed = 92;
        stringTableA = new byte[]{};
        stringTableASeed = 20;
        flowState = 0;
        flowStep = 1;
        initSeed = 0;
        initState = 1;
        initDecodeTable();
        new ProductDescriptionActivity.Companion((byte) 0);
        logTag = "ProductDescriptionActivity";
        // Moves initState from initSeed as the other methods move the flow counters: 0 plus 97
        // gives 97.
        int step = initSeed + 97;
        initState = step % 128;
        int parity = step % 2;
    }

    // Routes to the accessor or view builder selected by the computed key.
    public static Object dispatch(int seedLow, int key, int seedMid, int keyPair, int mask, int seedHigh, Object[] args) {
        // Every term is 32-bit int arithmetic that wraps on overflow. The key, keyPair, mask and
        // three seeds together fix the switch value. The bridge methods below pass paired
        // constants such as 1745439822 and -1745439819, and changing either one changes which case
        // runs.
        int notKey = ~key;
        int notMask = ~mask;
        int mixed = ~(~keyPair | notKey) | ~(notMask | keyPair) | ~(key | keyPair);
        int keyOrPair = notKey | keyPair;
        int combined = notMask | keyOrPair;
        int sum = key + keyPair + seedLow + -1542968645 * seedMid + 1789173782 * seedHigh;
        int square = sum * sum;
        int hash = key * -930071408 + 1959937684 + keyPair * -930070194 + mixed * 607 + keyOrPair * -1214
                + combined * 607 + seedLow * -930070801 + seedMid * 1059663509 + seedHigh * -1428764534
                + square * 484573184;
        // Cases 1 to 4 and the default hand the args array to a single-field reader, and cases 5
        // and 6 do their work inline. Any switch value outside 1 to 6 falls to getFeesTabFromOs.
        Object result = null;
        switch (1553370224 * key + 752877568 + -368479342 * keyPair + mixed * 1186558865 + 1921849566 * keyOrPair
                + 1186558865 * combined + -1555038208 * seedLow + 1802502144 * seedMid + 148897792 * seedHigh
                + 289275904 * square + hash * hash * 411172864) {
            case 1:
                result = getFeaturesTabFromOs(args);
                break;
            case 2:
                result = getDetailUrlFromOs(args);
                break;
            case 3:
                result = initProductModel(args);
                break;
            case 4:
                result = getSelectedTabFromOs(args);
                break;
            case 5: {
                // Expects args in the order activity, action text, description, markup, as
                // createSubtabRow and showSubtab build them. The new row is returned for the
                // caller to add to its container.
                ProductDescriptionActivity activity = (ProductDescriptionActivity) args[0];
                String actionText = (String) args[1];
                String description = (String) args[2];
                String markup = (String) args[3];
                int zero = 2 % 2;
                int step = flowStep + 49;
                flowState = step % 128;
                int parity = step % 2;
                // With a null root, the inflated layout's own root layout params are not applied,
                // so the row takes the container's defaults when it is added.
                View row = activity.getLayoutInflater().inflate(R.layout.product_desc_subtab_layout_row, null);
                result = row;
                View descriptionView = row.findViewById(R.id.tv_prod_row_desc_tv);
                ((TextView) descriptionView).setText(description);
                View actionView = row.findViewById(R.id.item_action_tv);
                ((TextView) actionView).setText(actionText);
                View hiddenView = row.findViewById(R.id.hidden_input);
                ((TextView) hiddenView).setText(markup);
                // Rows share tabClickListener, which recognises them by the row layout id and
                // reads the markup back from hidden_input.
                ViewUtils2.setOnClickListener(row, activity.tabClickListener);
                Intrinsics.checkNotNull(result);
                int nextStep = flowState + 63;
                flowStep = nextStep % 128;
                int nextParity = nextStep % 2;
                break;
            }
            case 6: {
                // Expects the activity and the clicked view, as setSelectedTab passes them. It
                // only stores the view; the caller has already done the styling.
                ProductDescriptionActivity activity = (ProductDescriptionActivity) args[0];
                TextView view = (TextView) args[1];
                int zero = 2 % 2;
                int step = flowStep + 37;
                int next = flowState = step % 128;
                int parity = step % 2;
                activity.selectedTab = view;
                int nextStep = next + 15;
                flowStep = nextStep % 128;
                int nextParity = nextStep % 2;
                break;
            }
            default:
                result = getFeesTabFromOs(args);
                break;
        }
        return result;
    }

    /**
     * Reads feesTab for args holding just the activity. Apart from the counter updates it has no
     * side effects.
     */
    private static Object getFeesTabFromOs(Object[] args) {
        ProductDescriptionActivity activity = (ProductDescriptionActivity) args[0];
        int zero = 2 % 2;
        int step = flowState + 115;
        int next = flowStep = step % 128;
        int parity = step % 2;
        TextView feesTab = activity.feesTab;
        int nextStep = next + 101;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return feesTab;
    }

    /**
     * Returns the applyUrl that bindApplySection last stored, or null if no apply tab was bound.
     */
    public static final String getApplyUrl(ProductDescriptionActivity activity) {
        int zero = 2 % 2;
        int step = flowStep + 63;
        int next = step % 128;
        flowState = next;
        int parity = step % 2;
        String applyUrl = activity.applyUrl;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        next += 79;
        flowStep = next % 128;
        int nextParity = next % 2;
        return applyUrl;
    }

    /**
     * Reads essentialsTab directly, while the features and fees headers are read through dispatch.
     */
    public static final TextView findEssentialsTab(ProductDescriptionActivity activity) {
        int zero = 2 % 2;
        int step = flowState + 95;
        int next = flowStep = step % 128;
        int parity = step % 2;
        TextView essentialsTab = activity.essentialsTab;
        int nextStep = next + 47;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return essentialsTab;
    }

    /**
     * Reads featuresTab, which buildTabs fills with the first header slot whatever that child's
     * node type is.
     */
    private static Object getFeaturesTabFromOs(Object[] args) {
        ProductDescriptionActivity activity = (ProductDescriptionActivity) args[0];
        int zero = 2 % 2;
        int base = flowStep;
        int step = base + 117;
        flowState = step % 128;
        int parity = step % 2;
        TextView featuresTab = activity.featuresTab;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        base += 69;
        flowState = base % 128;
        if (base % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return featuresTab;
    }

    /**
     * Static bridge that lets the click listener reach the private showSubtab. A null index is
     * passed through and ignored there.
     */
    public static final void selectSubtab(ProductDescriptionActivity activity, Integer index) {
        int zero = 2 % 2;
        int step = flowState + 13;
        flowStep = step % 128;
        int parity = step % 2;
        activity.showSubtab(index);
        int nextStep = flowStep + 93;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Reads detailUrl, which bindApplySection set from the apply tab's product detail URL.
     */
    private static Object getDetailUrlFromOs(Object[] args) {
        ProductDescriptionActivity activity = (ProductDescriptionActivity) args[0];
        int zero = 2 % 2;
        int base = flowStep;
        int step = base + 33;
        flowState = step % 128;
        int parity = step % 2;
        String detailUrl = activity.detailUrl;
        if (parity != 0) {
            int crash = 69 / 0;
        }
        base += 41;
        flowState = base % 128;
        int nextParity = base % 2;
        return detailUrl;
    }

    /**
     * Returns the header last stored by setSelectedTab or reset by setupWebView.
     */
    private static Object getSelectedTabFromOs(Object[] args) {
        ProductDescriptionActivity activity = (ProductDescriptionActivity) args[0];
        int zero = 2 % 2;
        int step = flowStep + 67;
        int next = step % 128;
        flowState = next;
        int parity = step % 2;
        TextView selectedTab = activity.selectedTab;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        next += 25;
        flowStep = next % 128;
        int nextParity = next % 2;
        return selectedTab;
    }

    /**
     * Bridge that the WebView client calls after each page load, because new content changes the
     * scroll height that layoutFooterView compares.
     */
    public static final void layoutFooter(ProductDescriptionActivity activity) {
        int zero = 2 % 2;
        int step = flowStep + 117;
        flowState = step % 128;
        int parity = step % 2;
        activity.layoutFooterView();
        int nextStep = flowStep + 115;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Bridge that loadListener uses to rebuild the page once roots have arrived.
     */
    public static final void reloadProduct(ProductDescriptionActivity activity) {
        int zero = 2 % 2;
        int step = flowStep + 79;
        flowState = step % 128;
        int parity = step % 2;
        activity.loadProduct();
        int nextStep = flowStep + 79;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the CatalogManager that initProductModel assigned, or null before that.
     */
    public static final CatalogManager getProductModel(ProductDescriptionActivity activity) {
        int zero = 2 % 2;
        int step = flowStep + 15;
        int next = flowState = step % 128;
        int parity = step % 2;
        CatalogManager model = activity.productModel;
        int nextStep = next + 59;
        flowStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return model;
    }

    /**
     * Returns the title stored by initTitle. The apply click checks it for null before using it.
     */
    public static final String getProductTitle(ProductDescriptionActivity activity) {
        int zero = 2 % 2;
        int step = flowStep + 99;
        int next = flowState = step % 128;
        int parity = step % 2;
        String title = activity.productTitle;
        int nextStep = next + 43;
        flowStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return title;
    }

    /**
     * Returns the shared log tag set in the static block.
     */
    public static final String getLogTag() {
        int zero = 2 % 2;
        int step = flowStep + 69;
        int next = flowState = step % 128;
        int parity = step % 2;
        String tag = ProductDescriptionActivity.logTag;
        int nextStep = next + 5;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return tag;
    }

    // Decodes text from the shared character table using one of the given index arrays.
    private static void decodeText(byte[] byteInput, char[] charInput, int offset, int[] intInput, Object[] out) {
        // A failure in any reflective step jumps out of the decode block. Its cause, when present,
        // is thrown instead of the InvocationTargetException wrapper, and both go through rethrow
        // without being wrapped.
        try {
            int zero = 2 % 2;
            DecodeCursor range = new DecodeCursor();
            // Works on a copy: each table entry is replaced by the character a cached reflected
            // static method returns for it, so the shared table itself is never changed.
            char[] table = decodeTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int position = 0; position < tableLength; position++) {
                        char entry = table[position];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) entry};
                            // ReflectionCache.get returns a member resolved earlier for this id,
                            // or null. On null, the member is resolved with arguments computed
                            // from framework calls and a name built by decodeLookupName.
                            Object method = ReflectionCache.get(1491273686);
                            if (method == null) {
                                int lookupId = TextUtils.indexOf("", "", 0) + 378;
                                char lookupChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                int lookupLength = 5 - TextUtils.indexOf("", "");
                                byte nameSeed = (byte) 0;
                                byte nameOffset = (byte) nameSeed;
                                method = ReflectionCache.resolve(lookupId, lookupChar, lookupLength, 1245310637, false,
                                        decodeLookupName(nameSeed, nameOffset, (byte) nameOffset), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[position] = charValue;
                    }
                    table = mapped;
                }
                // The key is transformed once per call, before any output character is produced.
                int key = decodeKey;
                int keyValue;
                try {
                    Object[] callArgs = {key};
                    Object method = ReflectionCache.get(-851435290);
                    if (method == null) {
                        int lookupId = (KeyEvent.getMaxKeyCode() >> 16) + 199;
                        char lookupChar = (char) (View.resolveSize(0, 0) + 34155);
                        int lookupLength = KeyEvent.keyCodeFromString("") + 7;
                        byte nameSeed = (byte) 1;
                        byte nameOffset = (byte) (nameSeed - 1);
                        method = ReflectionCache.resolve(lookupId, lookupChar, lookupLength, -543503971, false,
                                decodeLookupName(nameSeed, nameOffset, (byte) nameOffset), new Class[]{int.class});
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // Reads the input from its last element backwards: output position i comes from
                // input[length-1-i]. The loop never moves the cursor itself; it relies on the
                // reflected method, called with the cursor twice, to advance range.index, so the
                // loop ends only when that call moves it.
                if (decodeFromBytes) {
                    int step = decodeState + 29;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    range.length = byteInput.length;
                    char[] decoded = new char[range.length];
                    range.index = 0;
                    while (range.index < range.length) {
                        // Bytes add the offset before indexing, while the char and int branches
                        // subtract it. Input byte 5 with offset 92 reads table[97], and that entry
                        // minus keyValue becomes the output character.
                        decoded[range.index] = (char) (table[byteInput[range.length - 1 - range.index] + offset] - keyValue);
                        try {
                            Object[] callArgs = {range, range};
                            Object method = ReflectionCache.get(1792232240);
                            if (method == null) {
                                int lookupId = 227 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                char lookupChar = (char) (40529 - TextUtils.indexOf("", ""));
                                int lookupLength = TextUtils.getOffsetBefore("", 0) + 7;
                                byte nameSeed = (byte) 2;
                                byte nameOffset = (byte) (nameSeed - 2);
                                method = ReflectionCache.resolve(lookupId, lookupChar, lookupLength, 2013897291, false,
                                        decodeLookupName(nameSeed, nameOffset, (byte) nameOffset),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Same reversed walk over the char input. The offset is subtracted and the cursor
                // is again advanced by the reflected call.
                if (decodeFromChars) {
                    range.length = charInput.length;
                    char[] decoded = new char[range.length];
                    range.index = 0;
                    while (range.index < range.length) {
                        decoded[range.index] = (char) (table[charInput[range.length - 1 - range.index] - offset] - keyValue);
                        try {
                            Object[] callArgs = {range, range};
                            Object method = ReflectionCache.get(1792232240);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                int lookupId = 227 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                char lookupChar = (char) (-16736687 - Color.rgb(0, 0, 0));
                                int lookupLength = 7 - View.resolveSize(0, 0);
                                byte nameSeed = (byte) 2;
                                byte nameOffset = (byte) (nameSeed - 2);
                                method = ReflectionCache.resolve(lookupId, lookupChar, lookupLength, 2013897291, false,
                                        decodeLookupName(nameSeed, nameOffset, (byte) nameOffset),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The fallback reads intInput, advances the cursor itself and moves the decode
                // counters. Callers pass null for the arrays they do not use, so whichever branch
                // the flags select must be given a non-null array.
                range.length = intInput.length;
                char[] decoded = new char[range.length];
                range.index = 0;
                while (range.index < range.length) {
                    decoded[range.index] = (char) (table[intInput[range.length - 1 - range.index] - offset] - keyValue);
                    range.index++;
                    int step = decodeStep + 117;
                    decodeState = step % 128;
                    int parity = step % 2;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reached only from the break statements above. Unwrapping the cause reports the real
            // error from the reflected call.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The title comes from the launching intent's product_title extra, not from saved state, and
     * it is stored before loadProduct uses it to look up the product. The flag given to
     * super.initTitle depends on the counter's parity, not on ready.
     */
    @Override
    public final void initTitle(boolean ready) {
        int zero = 2 % 2;
        int step = flowState + 65;
        flowStep = step % 128;
        String title;
        if (step % 2 == 0) {
            super.initTitle(false);
            title = getIntent().getStringExtra("product_title");
        } else {
            super.initTitle(true);
            title = getIntent().getStringExtra("product_title");
        }
        productTitle = title;
        setTitleText(title);
        int nextStep = flowState + 45;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * When this activity is the root of its task, LaunchActivity is restarted from here. The
     * method returns false whenever it returns normally.
     */
    @Override
    public final boolean handleBackPressed() {
        int zero = 2 % 2;
        if (isTaskRoot()) {
            int step = flowState + 115;
            flowStep = step % 128;
            if (step % 2 == 0) {
                LaunchActivity.Companion launcher = LaunchActivity.Companion;
                LaunchActivity.Companion.restart(this);
                throw null;
            }
            LaunchActivity.Companion launcher = LaunchActivity.Companion;
            LaunchActivity.Companion.restart(this);
        }
        int step = flowState + 83;
        flowStep = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return false;
    }

    /**
     * Expects the activity and the bundle, in the order onCreateContent packs them. The base
     * content setup runs first so that the views loadProduct looks up exist, and the family id and
     * the CatalogManager are set before loadProduct reads them.
     */
    private static Object initProductModel(Object[] args) {
        ProductDescriptionActivity activity = (ProductDescriptionActivity) args[0];
        Bundle bundle = (Bundle) args[1];
        int zero = 2 % 2;
        int step = flowState + 19;
        flowStep = step % 128;
        int parity = step % 2;
        activity.superOnCreateContent(bundle);
        activity.familyId = activity.getIntent().getStringExtra("family_id");
        // The singleton is created lazily and shared. fetchProducts also reaches it through
        // CatalogManager.instance when it sets the channel prefix.
        if (CatalogManager.instance == null) {
            CatalogManager.instance = new CatalogManager();
        }
        activity.productModel = CatalogManager.instance;
        activity.loadProduct();
        int nextStep = flowStep + 9;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Only the toolbar home item is handled here; other items go to the base implementation.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int zero = 2 % 2;
        int step = flowStep + 31;
        flowState = step % 128;
        int parity = step % 2;
        if (android.R.id.home == item.getItemId()) {
            int homeStep = flowStep + 23;
            flowState = homeStep % 128;
            int homeParity = homeStep % 2;
            ViewUtils.hideKeyboard(this, getCurrentFocus());
            // As with back, a root activity restarts LaunchActivity before finishing. The keyboard
            // is hidden first so it does not stay up over the next screen.
            if (isTaskRoot()) {
                int rootStep = flowState + 67;
                flowStep = rootStep % 128;
                int rootParity = rootStep % 2;
                LaunchActivity.Companion launcher = LaunchActivity.Companion;
                LaunchActivity.Companion.restart(this);
            }
            finish();
            return true;
        }
        boolean handled = super.onOptionsItemSelected(item);
        int nextStep = flowStep + 47;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return handled;
    }

    /**
     * Binds the page when the catalog already has roots; otherwise it hides the details and starts
     * fetchProducts. Any exception while binding is caught and logged, and the details container
     * then stays in whatever state it had.
     */
    private final void loadProduct() {
        int zero = 2 % 2;
        int base = flowStep;
        int step = base + 47;
        flowState = step % 128;
        int parity = step % 2;
        CatalogManager model = productModel;
        if (model != null) {
            base += 119;
            flowState = base % 128;
            int baseParity = base % 2;
            Collection<?> products = model.catalog.productsRoots;
            int empty;
            if (products != null) {
                int checkStep = flowState + 105;
                flowStep = checkStep % 128;
                int checkParity = checkStep % 2;
                if (!products.isEmpty()) {
                    empty = 0;
                } else {
                    empty = 1;
                }
            } else {
                empty = 1;
            }
            // (empty ^ 1) == 1 holds only when empty is 0, meaning the roots collection exists and
            // has at least one entry.
            if ((empty ^ 1) == 1) {
                int loadStep = flowStep + 57;
                flowState = loadStep % 128;
                int loadParity = loadStep % 2;
                Exception failure;
                load: {
                    String skill;
                    skillLookup: {
                        CatalogManager skillModel;
                        try {
                            CatalogManager productSource = productModel;
                            Product found;
                            if (productSource != null) {
                                // findProduct may return null for an unknown segment, family or
                                // title. buildTabs then stops at checkNotNull, and the catch below
                                // logs the error.
                                String segment = Segment.getSegment();
                                String family = this.familyId;
                                String title = productTitle;
                                found = productSource.catalog.findProduct(segment, family, title);
                            } else {
                                found = null;
                            }
                            product = found;
                            skillModel = productModel;
                            if (skillModel == null) {
                                skill = null;
                                break skillLookup;
                            }
                        } catch (Exception thrown) {
                            failure = thrown;
                            break load;
                        }
                        int skillStep = flowStep + 99;
                        flowState = skillStep % 128;
                        int skillParity = skillStep % 2;
                        try {
                            String segment = Segment.getSegment();
                            String family = this.familyId;
                            // The skill lookup needs only the segment and family; the title plays
                            // no part.
                            skill = skillModel.catalog.findFamilySkill(segment, family);
                        } catch (Exception thrown) {
                            failure = thrown;
                            break load;
                        }
                    }
                    try {
                        skillLevel = skill;
                        String css;
                        if (productModel != null) {
                            // The stylesheet also comes from a lazily created singleton, so every
                            // product page shares the same CSS text.
                            if (ContentCssBuilder.instance == null) {
                                ContentCssBuilder.instance = new ContentCssBuilder();
                            }
                            css = ContentCssBuilder.instance.cssContent;
                        } else {
                            css = null;
                        }
                        styleSheet = css;
                        // Order matters from here on. scrollView must exist before
                        // ContactCardBinder and layoutFooterView use it, the WebView must be
                        // configured before showSubtab loads HTML, and buildTabs must tag the
                        // headers before the features tag is read.
                        setTitleText(productTitle);
                        scrollView = (ScrollView) findViewById(R.id.product_description_scrollview);
                        setupWebView();
                        footerLayout = (RelativeLayout) findViewById(R.id.products_footer);
                        liveChatHelper = new ContactCardBinder(this, scrollView);
                        buildTabs();
                        View features = this.featuresTab;
                        Integer tag = (Integer) (features != null ? features.getTag() : null);
                        // Throws when no header was tagged, for example a product whose children
                        // contain no features, essentials or fees node. The catch below logs it,
                        // and the container does not become visible.
                        Intrinsics.checkNotNull(tag);
                        showSubtab(tag);
                        layoutFooterView();
                        // The details are made visible only after every binding step has
                        // succeeded.
                        findViewById(R.id.product_details_container_layout).setVisibility(View.VISIBLE);
                        return;
                    } catch (Exception thrown) {
                        failure = thrown;
                    }
                }
                // Logs the failure with the shared tag and leaves the screen without further
                // action.
                String tag = ProductDescriptionActivity.logTag;
                Throwable error = failure;
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.warn(tag, "Error while getting content from morrello service. Exception:", error);
                return;
            }
        }
        // No roots yet. The details stay hidden until fetchProducts gets a result, and its
        // listener then calls loadProduct again.
        findViewById(R.id.product_details_container_layout).setVisibility(View.GONE);
        fetchProducts();
    }

    /**
     * Finds and configures the detail WebView. loadProduct calls it, and loadDetailHtml calls it
     * again whenever the field is still null.
     */
    private final void setupWebView() {
        int zero = 2 % 2;
        int step = flowState + 81;
        flowStep = step % 128;
        if (step % 2 == 0) {
            selectedTab = (TextView) findViewById(R.id.features_tv);
            contentWebView = (WebView) findViewById(R.id.tab_content_webview);
            ((Object) null).hashCode();
            throw null;
        }
        // Resets selectedTab to the features header on every call. A later call from
        // loadDetailHtml therefore also resets which header counts as selected.
        selectedTab = (TextView) findViewById(R.id.features_tv);
        WebView webView = (WebView) findViewById(R.id.tab_content_webview);
        contentWebView = webView;
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            if (settings != null) {
                // Enables DOM storage, JavaScript, pop-up windows opened by script and file URL
                // access. Cache mode 2 is WebSettings.LOAD_NO_CACHE, so the cache is not used when
                // resources load.
                settings.setDomStorageEnabled(true);
                settings.setJavaScriptEnabled(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setAllowFileAccessFromFileURLs(true);
                settings.setCacheMode(2);
                settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                int settingsStep = flowStep + 23;
                flowState = settingsStep % 128;
                int settingsParity = settingsStep % 2;
            }
        }
        WebView detailView = contentWebView;
        if (detailView != null) {
            // A plain WebChromeClient is attached before the custom WebViewClient.
            detailView.setWebChromeClient(new WebChromeClient());
            detailView.setWebViewClient(new WebViewClient() {
                @Override
                public final void onPageFinished(WebView view, String url) {
                    // Makes the WebView visible and repositions the footer once each page
                    // finishes, since the new content changes the height that layoutFooterView
                    // compares.
                    ViewUtils2.markPageLoaded(view);
                    super.onPageFinished(view, url);
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    layoutFooter(ProductDescriptionActivity.this);
                }

                @Override
                public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Every navigation request is handed to ActivityUtils.openUrl, and returning
                    // true keeps the WebView on the loaded product HTML.
                    String url = request.getUrl().toString();
                    ActivityUtils.openUrl(ProductDescriptionActivity.this, url);
                    return true;
                }
            });
        }
    }

    /**
     * Saves the title and family id under the same keys as the launching extras.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        int zero = 2 % 2;
        int step = flowState + 113;
        flowStep = step % 128;
        int parity = step % 2;
        super.onSaveInstanceState(outState);
        outState.putString("product_title", productTitle);
        outState.putString("family_id", familyId);
        int nextStep = flowState + 65;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Starts loading the catalog and chooses where it comes from: the bundled sample for the stub
     * environment, the roots already in memory, or a network ProductsBuilder. Offline, a dialog
     * finishes the activity. Errors other than an IOException from the asset are thrown on through
     * rethrow.
     */
    private final void fetchProducts() {
        try {
            int zero = 2 % 2;
            // The spinner shown here is hidden by loadListener once a result arrives.
            runOnUiThread(() -> BaseActivity.setLoadingVisible(true, this, null));
            Key key = DefaultSharedPrefConstants.KEY_PRODUCT_ENV;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            PreferenceStore store = PreferenceHolder.store;
            // PROD is the default. When bit 0 of the device flags is set the environment stays
            // PROD; otherwise the stored choice replaces it, but only when the counter step is
            // odd.
            String environment = "PROD";
            String savedEnvironment = store.getString(key, "PROD");
            int debugFlag = DeviceEnvironment.peekInstance().flags & 1;
            int empty = 0;
            if (debugFlag <= 0) {
                int step = flowState + 87;
                flowStep = step % 128;
                if ((step % 2 == 0 ? 1 : 0) == 0) {
                    environment = savedEnvironment;
                }
            }
            CatalogManager model = productModel;
            if (model != null) {
                // initProductModel assigns productModel from CatalogManager.instance, so both
                // calls normally reach the same object: one sets the environment and the other
                // sets the channel prefix.
                model.environment.setEnvironment(environment);
                CatalogManager shared = CatalogManager.instance;
                if (shared != null) {
                    String channel = DeviceIdPrefix.channelName;
                    shared.environment.setPrefix(channel);
                }
            }
            CatalogManager checked = productModel;
            Intrinsics.checkNotNull(checked);
            // The stub environment reads the bundled sample catalog.
            if (checked.environment.environment == EnvironmentSetting.Env.STUB) {
                // Before the sample loads, a reflected check and EnvironmentChecks.collect are
                // run. Only a non-zero collect result leads to a report, and the asset opens
                // afterwards unless the report call throws.
                AssetManager assets = getAssets();
                try {
                    byte[] classBytes = {};
                    int classOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 92;
                    Object[] className = new Object[1];
                    decodeText(classBytes, null, classOffset, null, className);
                    Class<?> checkClass = Class.forName((String) className[0]);
                    byte[] methodBytes = {};
                    int methodOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(9) + 13;
                    Object[] methodName = new Object[1];
                    decodeText(methodBytes, null, methodOffset, null, methodName);
                    int checkValue = ((Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                            .intValue();
                    int cardValue = EnvironmentChecks.collect(new ArrayList<>());
                    int combined = cardValue ^ checkValue;
                    if (cardValue != 0) {
                        // checkValue ^ combined equals cardValue, because combined is cardValue ^
                        // checkValue. The sign-extended int is then XORed with a constant whose
                        // low 32 bits are zero, so the low word is cardValue.
                        long reportValue = checkValue ^ combined ^ 0xfb48f1e600000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = -79105561L;
                            reportArgs[0] = reportValue;
                            byte[] table = stringTableM;
                            byte classSeed = (byte) table[1];
                            byte classCount = (byte) table[49];
                            Object[] reportClass = new Object[1];
                            decodeReflectionName(classSeed, (byte) classSeed, classCount, reportClass);
                            Class<?> reporter = Class.forName((String) reportClass[0]);
                            byte methodSeed = (byte) -table[56];
                            byte methodStart = (byte) table[49];
                            byte methodCount = (byte) table[1];
                            Object[] reportMethod = new Object[1];
                            decodeReflectionName(methodSeed, methodStart, methodCount, reportMethod);
                            reporter.getMethod((String) reportMethod[0], long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable thrown) {
                            // Unwraps a reflected call's cause so the real error is thrown on.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // The stream is handed to a ProductsBuilder attached to the catalog, and the
                    // method then returns without calling the load listener.
                    InputStream stream = assets.open("stg_productRoot_sample.txt");
                    CatalogManager stubModel = productModel;
                    Intrinsics.checkNotNull(stubModel);
                    stubModel.catalog.loader = new ProductsBuilder(stream);
                    return;
                } catch (IOException error) {
                    String tag = ProductDescriptionActivity.logTag;
                    Throwable failure = error;
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.warn(tag, failure);
                    return;
                }
            }
            // Roots already in memory skip the network, and the listener is told of success at
            // once, which hides the spinner and binds the page.
            CatalogManager current = productModel;
            if (current != null) {
                Collection<?> products = current.catalog.productsRoots;
                if (products != null) {
                    int step = flowState + 51;
                    flowStep = step % 128;
                    if (step % 2 == 0) {
                        products.isEmpty();
                        throw null;
                    }
                    if (!products.isEmpty()) {
                        int nextStep = flowStep + 41;
                        flowState = nextStep % 128;
                        int nextParity = nextStep % 2;
                    } else {
                        empty = 1;
                    }
                } else {
                    empty = 1;
                }
                if ((empty ^ 1) == 1) {
                    this.loadListener.onProductsLoaded(true);
                    return;
                }
            }
            Context context = this;
            if (NetworkCheck.isConnected(context)) {
                // InterestRatesLoader runs on its own thread with the chosen environment, while
                // the catalog setup carries on here.
                new Thread(new InterestRatesLoader(environment, this)).start();
                if (productModel != null) {
                    int step = flowState + 109;
                    flowStep = step % 128;
                    int parity = step % 2;
                    // isLoaded is a static check, so the catalog is initialised only when it has
                    // not been loaded yet. The environment and prefix are set again before
                    // initialize.
                    if (!CatalogManager.isLoaded()) {
                        int base = flowStep;
                        int nextStep = base + 69;
                        flowState = nextStep % 128;
                        int nextParity = nextStep % 2;
                        CatalogManager uninitialized = productModel;
                        if (uninitialized != null) {
                            base += 95;
                            flowState = base % 128;
                            if (base % 2 != 0) {
                                uninitialized.environment.setEnvironment(environment);
                                CatalogManager shared = CatalogManager.instance;
                                throw null;
                            }
                            uninitialized.environment.setEnvironment(environment);
                            CatalogManager shared = CatalogManager.instance;
                            if (shared != null) {
                                String channel = DeviceIdPrefix.channelName;
                                shared.environment.setPrefix(channel);
                            }
                        }
                        CatalogManager toInitialize = productModel;
                        if (toInitialize != null) {
                            int initStep = flowStep + 13;
                            flowState = initStep % 128;
                            int initParity = initStep % 2;
                            toInitialize.initialize(context);
                        }
                    }
                }
                CatalogManager loader = productModel;
                if (loader != null) {
                    ProductsLoadListener listener = this.loadListener;
                    // The root URL is derived from the catalog's environment. The new builder is
                    // given loadListener, which later receives the outcome.
                    String rootUrl = PList.getSerialiserUrl(loader.environment);
                    loader.catalog.loader = new ProductsBuilder(context, listener, rootUrl);
                    return;
                }
            } else {
                // Offline, the dialog's dismiss action finishes the activity, because the page
                // cannot be built without roots.
                ConnectionListener onDismiss = new LoggingDialogClickListener() {
                    @Override
                    public final void onLoaded() {
                        ProductDescriptionActivity.this.finish();
                    }
                };
                String message = getString(R.string.no_internet_connection);
                Runnable dialog = new SimpleDialogAction(this, onDismiss, null, message);
                new Handler(Looper.getMainLooper()).post(dialog);
            }
        } catch (Throwable thrown) {
            // rethrow throws any checked exception unchanged, including those from the reflective
            // calls above.
            throw rethrow(thrown);
        }
    }

    /**
     * Places the footer either below the static content or at the bottom of the screen, depending
     * on whether the scroll content is taller than the scroll view. The scroll view must already
     * have its first child.
     */
    private final void layoutFooterView() {
        int zero = 2 % 2;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, natural height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
        ViewGroup scroll = this.scrollView;
        Intrinsics.checkNotNull(scroll);
        int contentHeight = scroll.getChildAt(0).getHeight();
        View scrollContainer = this.scrollView;
        Intrinsics.checkNotNull(scrollContainer);
        // Content 1800 pixels tall in a 1200-pixel scroll view puts the footer relative to the
        // static content; content 900 pixels tall pins it to the bottom.
        if (contentHeight > scrollContainer.getHeight()) {
            int step = flowState + 97;
            flowStep = step % 128;
            if (step % 2 == 0) {
                params.addRule(4, R.id.products_static_content_layout);
            } else {
                // RelativeLayout rule 3 is BELOW. The even-parity branch uses rule 4,
                // ALIGN_BASELINE, instead.
                params.addRule(3, R.id.products_static_content_layout);
            }
        } else {
            // Rule 12 is ALIGN_PARENT_BOTTOM, which keeps a short page's footer at the bottom
            // edge.
            params.addRule(12);
            int step = flowStep + 31;
            flowState = step % 128;
            int parity = step % 2;
        }
        View footer = this.footerLayout;
        if (footer != null) {
            int step = flowState + 3;
            flowStep = step % 128;
            int parity = step % 2;
            // The footer becomes visible only after its params are set, so it never shows in a
            // stale position.
            footer.setLayoutParams(params);
            footer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the apply tab: its title, the button label, the detail and apply URLs and the click
     * listener. When the skill level says noskill, it also hides the live chat line.
     */
    private final void bindApplySection(Tab tab) {
        int zero = 2 % 2;
        if (showTabContent) {
            String title = tab.getTitle();
            if (title != null && !title.isEmpty()) {
                int step = flowState + 93;
                flowStep = step % 128;
                int parity = step % 2;
                // The row title is set only for a non-empty title; otherwise the layout's text
                // stays.
                View titleView = findViewById(R.id.tv_prod_row_title);
                ((TextView) titleView).setText(title);
                int nextStep = flowStep + 79;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            Button applyButton = (Button) findViewById(R.id.apply_now_button);
            String subtitle = tab.getSubtitle();
            // A non-empty subtitle replaces the button label only when the counter step is even.
            if (subtitle != null && !subtitle.isEmpty()) {
                int step = flowStep + 109;
                flowState = step % 128;
                if (step % 2 == 0) {
                    applyButton.setText(subtitle);
                }
            }
            // These URLs are read back by the apply click through findDetailText and getApplyUrl.
            detailUrl = tab.getProductDetailUrl();
            applyUrl = tab.getProductApplyUrl();
            ViewUtils2.setOnClickListener(applyButton, tabClickListener);
            applyButton.setVisibility(View.VISIBLE);
            // Both branches lower-case the skill first, so the case-insensitive and the
            // case-sensitive contains give the same answer for the lower-case literal. A null
            // skill leaves live chat as laid out.
            String skill = this.skillLevel;
            if (skill != null) {
                int step = flowState + 111;
                flowStep = step % 128;
                if (step % 2 == 0) {
                    Intrinsics.checkNotNull(skill);
                    String lowered = skill.toLowerCase(Locale.ROOT);
                    if (!StringsKt.contains(lowered, "noskill", true)) {
                        return;
                    }
                } else {
                    Intrinsics.checkNotNull(skill);
                    String lowered = skill.toLowerCase(Locale.ROOT);
                    if (!StringsKt.contains(lowered, "noskill", false)) {
                        return;
                    }
                }
                Intrinsics.checkNotNull(liveChatHelper);
                // Hides the live chat line inside the scroll view. The checkNotNull just above
                // relies on loadProduct having created liveChatHelper before buildTabs.
                scrollView.findViewById(R.id.live_chat_tv).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Walks the product's children once, sorting each into a header slot, the apply section,
     * terms, a promo tile or a helpline line, and ends by setting the page subtitle and the header
     * listeners.
     */
    private final void buildTabs() {
        int zero = 2 % 2;
        // Exactly three slots exist, so the loop relies on the product having at most three
        // header-type children.
        List<View> tabViews = new ArrayList<>();
        View featuresView = findViewById(R.id.features_tv);
        tabViews.add(featuresView);
        this.featuresTab = (TextView) tabViews.get(0);
        View essentialsView = findViewById(R.id.essentails_tv);
        tabViews.add(essentialsView);
        this.essentialsTab = (TextView) tabViews.get(1);
        View feesView = findViewById(R.id.fees_tv);
        tabViews.add(feesView);
        this.feesTab = (TextView) tabViews.get(2);
        // The product must have been found; otherwise this throws and loadProduct logs it.
        BaseItem productItem = this.product;
        Intrinsics.checkNotNull(productItem);
        List<BaseItem> children = productItem.getChildren();
        tabItems = children;
        Intrinsics.checkNotNull(children);
        // index counts every child; tabSlot counts only header children. With children features,
        // apply, fees and terms, the features child gets slot 0 with tag 0, and the fees child
        // gets slot 1 with tag 2.
        int index = -1;
        int tabSlot = 0;
        for (BaseItem child : children) {
            index++;
            Tab tab = (Tab) child;
            // Every child's HTML is run through the rate template formatter before any branch
            // reads it.
            tab.setTabHtmlContent(RateTemplateFormatter.formatTemplate(tab.getTabHtmlContent(), null, false));
            String productNodeType = tab.getProductNodeType();
            String title = tab.getTitle();
            // Each child must have a node type, or this throws and the whole bind fails.
            Intrinsics.checkNotNull(productNodeType);
            CharSequence nodeType = productNodeType;
            tabHeader: {
                // Tests are substring matches made in a fixed order: features, essentials, fees,
                // then apply, terms, image_top and contactno. A type such as fees_apply therefore
                // counts as a header, not as the apply section.
                if (!StringsKt.contains(nodeType, "features", false)) {
                    String essentialsType = tab.getProductNodeType();
                    if (!StringsKt.contains(essentialsType, "essentials", false)) {
                        int feesStep = flowStep + 3;
                        flowState = feesStep % 128;
                        if (feesStep % 2 != 0) {
                            String feesType = tab.getProductNodeType();
                            if (StringsKt.contains(feesType, "fees", false)) {
                                break tabHeader;
                            }
                        } else {
                            String feesType = tab.getProductNodeType();
                            if (StringsKt.contains(feesType, "fees", false)) {
                                break tabHeader;
                            }
                        }
                        if (StringsKt.contains(nodeType, "apply", false)) {
                            int applyStep = flowState + 33;
                            flowStep = applyStep % 128;
                            int applyParity = applyStep % 2;
                            // Set just before bindApplySection, which binds only while
                            // showTabContent is true.
                            showTabContent = true;
                            bindApplySection(tab);
                            int afterStep = flowState + 43;
                            flowStep = afterStep % 128;
                            int afterParity = afterStep % 2;
                            continue;
                        }
                        // The terms child is shown either as styled HTML in a WebView or as plain
                        // text, with its title as the header.
                        if (StringsKt.contains(nodeType, "terms", false)) {
                            String tabHtmlContent = tab.getTabHtmlContent();
                            String css = this.styleSheet;
                            int noCss;
                            if (css != null && !css.isEmpty()) {
                                int cssStep = flowState + 73;
                                flowStep = cssStep % 128;
                                int cssParity = cssStep % 2;
                                noCss = 0;
                            } else {
                                noCss = 1;
                            }
                            // Falls back to a TextView with Html.fromHtml when there is no
                            // stylesheet or no HTML. Otherwise the HTML is wrapped in a full page
                            // with the stylesheet inside a terms div.
                            if (noCss != 0 || tabHtmlContent == null || tabHtmlContent.isEmpty()) {
                                TextView termsText = (TextView) findViewById(R.id.terms_conditions_TV);
                                termsText.setText(Html.fromHtml(tab.getTabHtmlContent()));
                                termsText.setVisibility(View.VISIBLE);
                                termsText.setMovementMethod(LinkMovementMethod.getInstance());
                            } else {
                                int htmlStep = flowStep + 39;
                                flowState = htmlStep % 128;
                                int htmlParity = htmlStep % 2;
                                String page = new StringBuilder("<!DOCTYPE html> <html><head>  <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=0, minimum-scale=1.0, maximum-scale=1.0\"> <meta name=\"apple-mobile-web-app-capable\" content=\"yes\"> <meta name=\"apple-mobile-web-app-status-bar-style\" content=\"black\"><style>")
                                        .append(this.styleSheet)
                                        .append("</style></head><body style=\"margin: 0; padding: 0\"><div class=\"terms\">")
                                        .append(tabHtmlContent).append("</div></body></html>").toString();
                                WebView termsWeb = (WebView) findViewById(R.id.terms_conditions_WV);
                                ViewUtils2.prepareWebView(termsWeb);
                                // A null base URL loads the page as inline data rather than from a
                                // web address.
                                termsWeb.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
                                termsWeb.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public final boolean shouldOverrideUrlLoading(WebView view,
                                            WebResourceRequest request) {
                                        // String.valueOf turns a null request into the text null,
                                        // so openUrl always receives a string.
                                        String url = String.valueOf(request != null ? request.getUrl() : null);
                                        ActivityUtils.openUrl(ProductDescriptionActivity.this, url);
                                        return true;
                                    }
                                });
                                termsWeb.setVisibility(View.VISIBLE);
                            }
                            // The title may contain markup, so it is rendered with Html.fromHtml
                            // as well.
                            TextView termsHeader = (TextView) findViewById(R.id.tv_tnc_header);
                            termsHeader.setText(Html.fromHtml(title));
                            termsHeader.setVisibility(View.VISIBLE);
                            continue;
                        }
                        StringsKt.contains(nodeType, "calculator", false);
                        // Binds the first child of an image_top tab as a promo tile, so such a tab
                        // needs at least one child.
                        if (StringsKt.contains(nodeType, "image_top", false)) {
                            LinearLayout tileContainer = (LinearLayout) findViewById(R.id.tile_container);
                            new LegacyPromoTileBinder(this).bindPromoTile(tileContainer, tab.getChildren().get(0));
                            continue;
                        }
                        // Unlike the other types, contactno is matched exactly. Its title is the
                        // value inserted into the call helpline template.
                        if (Intrinsics.areEqual(productNodeType, "contactno") && title != null) {
                            int contactStep = flowState + 99;
                            flowStep = contactStep % 128;
                            if (contactStep % 2 == 0) {
                                title.isEmpty();
                                throw null;
                            }
                            if (!title.isEmpty()) {
                                String callText = getString(R.string.call_helpline_template, title);
                                // The helpline text is written only when liveChatHelper exists and
                                // the layout has the call text view.
                                if (liveChatHelper != null) {
                                    TextView callView = (TextView) ((ViewGroup) scrollView
                                            .findViewById(R.id.call_helpline_layout))
                                            .findViewById(R.id.call_to_apply_TV);
                                    if (callView != null) {
                                        callView.setText(callText);
                                    }
                                }
                            }
                        }
                        // Children of any other type, including calculator, leave no trace on the
                        // page.
                        continue;
                    }
                }
            }
            ((TextView) tabViews.get(tabSlot)).setText(Html.fromHtml(title));
            ((TextView) tabViews.get(tabSlot)).setTag(Integer.valueOf(index));
            ((TextView) tabViews.get(tabSlot))
                    .setContentDescription(new StringBuilder().append(title).append(" button").toString());
            // Each header slot gets the title, the child index as its tag and a spoken label such
            // as Features button, and then its parent row is made visible. Slots left unfilled
            // keep their layout visibility.
            ViewParent parent = ((TextView) tabViews.get(tabSlot)).getParent();
            ((View) parent).setVisibility(View.VISIBLE);
            // Slots are filled in child order, so the first header child lands in featuresTab
            // whatever its type.
            tabSlot++;
        }
        // The page heading shows the product's subtitle, or nothing when the product is null.
        View titleView = findViewById(R.id.desc_page_title_tv);
        TextView pageTitle = (TextView) titleView;
        BaseItem currentProduct = this.product;
        String subtitle;
        if (currentProduct != null) {
            int step = flowState + 33;
            flowStep = step % 128;
            int parity = step % 2;
            subtitle = currentProduct.getSubtitle();
        } else {
            subtitle = null;
        }
        pageTitle.setText(subtitle);
        // Listeners are attached after the loop, so even headers that got no tab have one;
        // clicking them selects a null index, which shows nothing.
        TextView features = this.featuresTab;
        if (features != null) {
            int step = flowStep + 35;
            flowState = step % 128;
            if (step % 2 != 0) {
                ViewUtils2.setOnClickListener(features, tabClickListener);
                ((Object) null).hashCode();
                throw null;
            }
            ViewUtils2.setOnClickListener(features, tabClickListener);
        }
        TextView essentials = this.essentialsTab;
        if (essentials != null) {
            ViewUtils2.setOnClickListener(essentials, tabClickListener);
        }
        TextView fees = this.feesTab;
        if (fees != null) {
            ViewUtils2.setOnClickListener(fees, tabClickListener);
        }
    }

    /**
     * Shows one child of the product: its sub-tabs as rows when it has any, otherwise its HTML in
     * the WebView. Exceptions thrown from the reflective row building go through rethrow.
     */
    private final void showSubtab(Integer index) {
        try {
            int zero = 2 % 2;
            // A null index, from a header that was never tagged, leaves the page as it is.
            if (index != null) {
                int step = flowState + 85;
                int next = step % 128;
                flowStep = next;
                int parity = step % 2;
                String html = null;
                if (parity == 0) {
                    throw null;
                }
                List<BaseItem> items = tabItems;
                List<BaseItem> children;
                if (items != null) {
                    next += 97;
                    flowState = next % 128;
                    int itemParity = next % 2;
                    // get throws for an index outside tabItems, but the tags come from buildTabs,
                    // so they are valid positions.
                    BaseItem item = items.get(index.intValue());
                    if (item != null) {
                        children = item.getChildren();
                    } else {
                        children = null;
                    }
                } else {
                    children = null;
                }
                Collection<BaseItem> subtabs = children;
                // A tab with sub-tabs replaces the rows in the container on each call, so repeated
                // clicks never duplicate rows.
                if (subtabs != null && !subtabs.isEmpty()) {
                    int subStep = flowStep + 43;
                    flowState = subStep % 128;
                    ViewGroup group;
                    if (subStep % 2 != 0) {
                        hasSubtabs = true;
                        // Both parity branches do the same work: mark that sub-tabs exist, find
                        // the container and clear it.
                        group = (ViewGroup) findViewById(R.id.subtab_content_layout);
                        subtabContainer = group;
                        if (group != null) {
                            group.removeAllViews();
                        }
                    } else {
                        hasSubtabs = true;
                        group = (ViewGroup) findViewById(R.id.subtab_content_layout);
                        subtabContainer = group;
                        if (group != null) {
                            group.removeAllViews();
                        }
                    }
                    if (children != null) {
                        for (BaseItem child : children) {
                            BaseItem subtab = (Tab) child;
                            ViewGroup container = subtabContainer;
                            if (container != null) {
                                // The arguments are in the order action text, description, markup:
                                // the sub-tab's subtitle, title and HTML. They match
                                // createSubtabRow's layout and case 5 of dispatch.
                                Object[] args = {this, subtab.getSubtitle(), subtab.getTitle(), subtab.getTabHtmlContent()};
                                // substring(0, 10) has length 10 for any string of at least ten
                                // characters, giving a mask of 103537491. createSubtabRow computes
                                // the same mask.
                                int mask = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources().getString(R.string.lp_accessibility_agent_icon).substring(0, 10)
                                        .length() + 103537481;
                                container.addView((View) dispatch(DeviceManufacturerModel.currentThreadId(),
                                        -901274300, DeviceManufacturerModel.currentThreadId(), 901274305, mask,
                                        DeviceManufacturerModel.currentThreadId(), args));
                            }
                        }
                    }
                    // The WebView is hidden so only the rows show; loadDetailHtml reverses this
                    // for a plain tab.
                    View webView = contentWebView;
                    if (webView != null) {
                        int hideStep = flowState + 111;
                        flowStep = hideStep % 128;
                        int hideParity = hideStep % 2;
                        webView.setVisibility(View.GONE);
                    }
                    View subtabView = subtabContainer;
                    if (subtabView != null) {
                        subtabView.setVisibility(View.VISIBLE);
                        return;
                    }
                } else {
                    // A tab without sub-tabs shows its own HTML. A missing item or missing HTML
                    // passes null on.
                    List<BaseItem> allItems = tabItems;
                    if (allItems != null) {
                        int itemStep = flowStep + 109;
                        flowState = itemStep % 128;
                        int itemParity = itemStep % 2;
                        BaseItem item = allItems.get(index.intValue());
                        if (item != null) {
                            html = item.getTabHtmlContent();
                        }
                    }
                    loadDetailHtml(html);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wraps a tab's HTML in a full page with the stylesheet and loads it into the detail WebView,
     * hiding the sub-tab rows if any tab has shown them.
     */
    private final void loadDetailHtml(String html) {
        int zero = 2 % 2;
        int step = flowState + 93;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Configures the WebView lazily when showSubtab runs before setupWebView has.
        if (contentWebView == null) {
            setupWebView();
        }
        StringBuilder builder = new StringBuilder("<!DOCTYPE html> <html><head> <meta charset=\"UTF-8\"><meta http-equiv=\"Content-Type\" content=\"text/html;\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=0\"> <meta name=\"apple-mobile-web-app-capable\" content=\"yes\"> <meta name=\"apple-mobile-web-app-status-bar-style\" content=\"black\"><style>");
        String css = this.styleSheet;
        // A missing stylesheet becomes an empty style element rather than the text null.
        if (css == null) {
            int cssStep = flowState + 47;
            flowStep = cssStep % 128;
            if (cssStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            css = "";
        }
        // StringBuilder appends a null html as the text null inside the product-details div.
        String page = builder.append(css)
                .append("</style></head><body style=\"margin: 0; padding: 0\"><div class=\"product-details\">")
                .append(html).append("</div></body></html>").toString();
        WebView webView = contentWebView;
        if (webView != null) {
            int loadStep = flowState + 91;
            flowStep = loadStep % 128;
            int loadParity = loadStep % 2;
            // The shared WebView preparation in ViewUtils2 runs before each load.
            ViewUtils2.prepareWebView(webView);
            webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
        }
        // Once rows have been shown on this page, every plain-HTML load hides their container and
        // asks the WebView to lay out again for its new content.
        if (hasSubtabs) {
            View container = subtabContainer;
            Intrinsics.checkNotNull(container);
            container.setVisibility(View.GONE);
            View detailView = contentWebView;
            Intrinsics.checkNotNull(detailView);
            detailView.requestLayout();
        }
        int endStep = flowState + 65;
        flowStep = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Shows the branch text in the nearest-branch view. A null branch, or a layout without that
     * view, leaves the screen as it is.
     */
    @Override
    public final void setStatusText(String branch) {
        int zero = 2 % 2;
        int step = flowStep + 59;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (branch != null) {
            TextView view = (TextView) findViewById(R.id.nearest_business_branch_TV);
            if (view != null) {
                view.setText(branch);
                int textStep = flowState + 121;
                flowStep = textStep % 128;
                int textParity = textStep % 2;
            }
        }
        int endStep = flowState + 95;
        flowStep = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Starts location updates from the base class, for example so the nearest-branch text can
     * refresh.
     */
    public final void onRefreshRequested() {
        int zero = 2 % 2;
        int step = flowStep + 115;
        flowState = step % 128;
        int parity = step % 2;
        startLocationUpdates();
        int nextStep = flowState + 37;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Also only starts location updates.
     */
    public final void onStartRefresh() {
        int zero = 2 % 2;
        int step = flowState + 7;
        flowStep = step % 128;
        int parity = step % 2;
        startLocationUpdates();
        if (parity == 0) {
            throw null;
        }
        int nextStep = flowState + 115;
        flowStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Layout used by the base screen. It must contain every id that this class looks up.
     */
    @Override
    public final int getLayoutId() {
        int zero = 2 % 2;
        int step = flowStep + 83;
        flowState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return R.layout.product_description_layout;
    }

    /**
     * Maps the ${kProductTitle} placeholder to the current title, which is null before initTitle.
     */
    public final Map<String, Object> getTemplateParams() {
        int zero = 2 % 2;
        Map<String, Object> params = new HashMap<>();
        params.put("${kProductTitle}", productTitle);
        int step = flowStep + 55;
        flowState = step % 128;
        int parity = step % 2;
        return params;
    }

    // Runs the runtime integrity check once the base context is attached.
    @Override
    public final void attachBaseContext(Context context) {
        try {
            int zero = 2 % 2;
            // The base context is attached before any check, so it stays attached even if a check
            // below throws.
            super.attachBaseContext(context);
            // Each cached member is looked up by its numeric id, and resolved and stored in
            // ReflectionCache on first use with a name from decodeFieldKey.
            Object stampField = ReflectionCache.get(-1344775643);
            if (stampField == null) {
                int lookupId = View.MeasureSpec.getMode(0) + 139;
                char lookupChar = (char) KeyEvent.getDeadChar(0, 0);
                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int lookupLength = 6 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                byte nameSeed = (byte) 1;
                byte nameOffset = (byte) -nameSeed;
                Object[] fieldName = new Object[1];
                decodeFieldKey(nameSeed, nameOffset, (byte) (nameOffset + 1), fieldName);
                stampField = ReflectionCache.resolve(lookupId, lookupChar, lookupLength, -1123896482, false,
                        (String) fieldName[0], null);
            }
            // A stamp of -1 means no state has been stored yet, which forces the fresh computation
            // below.
            long stamp = ((Field) stampField).getLong(null);
            Throwable failure;
            verify: {
                Object[] state;
                refresh: {
                    // A cached state array is reused while the stamp is recent; otherwise new
                    // state is computed and stored together with a new stamp.
                    if (stamp != -1L) {
                        int step = flowStep + 17;
                        flowState = step % 128;
                        int parity = step % 2;
                        byte[] classBytes = {};
                        int classOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.lp_accessibility_voice_replay_button).substring(0, 7).codePointAt(5)
                                + 6;
                        Object[] className = new Object[1];
                        decodeText(classBytes, null, classOffset, null, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        byte[] methodBytes = {};
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        int methodOffset = 128 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                        Object[] methodName = new Object[1];
                        decodeText(methodBytes, null, methodOffset, null, methodName);
                        // Reuses the state while the clock is at most 2000 of its units past the
                        // stamp. A stamp of 10000 is reused up to a reading of 12000 and
                        // recomputed after that.
                        if (stamp + 2000L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            Object stateField = ReflectionCache.get(-1342005080);
                            if (stateField == null) {
                                int lookupId = 139 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                char lookupChar = (char) Color.argb(0, 0, 0, 0);
                                int lookupLength = View.MeasureSpec.getMode(0) + 5;
                                byte nameSeed = (byte) 0;
                                byte nameOffset = (byte) (nameSeed - 1);
                                Object[] fieldName = new Object[1];
                                decodeFieldKey(nameSeed, nameOffset, (byte) (nameOffset + 1), fieldName);
                                stateField = ReflectionCache.resolve(lookupId, lookupChar, lookupLength, -1562883629, false,
                                        (String) fieldName[0], null);
                            }
                            // Copies slots 1 to 3 of the cached array into a new four-slot array
                            // and recomputes slot 0, so the cached array itself is never changed
                            // here.
                            Object[] cached = (Object[]) ((Field) stateField).get(null);
                            state = new Object[4];
                            state[0] = new int[1];
                            int[] secondSlot = (int[]) (state[2] = new int[1]);
                            int[] thirdSlot = (int[]) (state[3] = new int[1]);
                            int secondValue = ((int[]) cached[2])[0];
                            int thirdValue = ((int[]) cached[3])[0];
                            String[] cachedNames = (String[]) cached[1];
                            secondSlot[0] = secondValue;
                            thirdSlot[0] = thirdValue;
                            state[1] = cachedNames;
                            // Slot 0 is derived from the runtime's total memory through fixed
                            // masks and multipliers, then scrambled below.
                            int memory = ~(int) Runtime.getRuntime().totalMemory();
                            int mixed = 1418088466 + ~(0xfffa1b7f | memory) * 52
                                    + (~(0x1d9a0367 | memory) | (~(0x88fe7e4 | memory) | 0xe2601818)) * -52
                                    + (~(memory | 0xe265fc98) | 0x88a0364) * 52 - 1690648361;
                            // These lines are one xorshift32 step (shifts 13, 17 and 5). An input
                            // of 1 becomes 8193, stays 8193 after the right shift, and ends as
                            // 270369.
                            int shifted = mixed << 13 ^ mixed;
                            int folded = shifted ^ shifted >>> 17;
                            ((int[]) state[0])[0] = folded ^ folded << 5;
                            break refresh;
                        }
                    }
                    // Fresh path: a reflected method applied to this activity gives a hash, and a
                    // second reflected call builds the state array from that hash, 0 and a fixed
                    // value.
                    byte[] classBytes = {};
                    int classOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(12) + 81;
                    Object[] className = new Object[1];
                    decodeText(classBytes, null, classOffset, null, className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    byte[] methodBytes = {};
                    int methodOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.lp_accessibility_selected).substring(0, 8).codePointAt(6) + 26;
                    Object[] methodName = new Object[1];
                    decodeText(methodBytes, null, methodOffset, null, methodName);
                    int hashValue = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                            .intValue();
                    try {
                        Object[] stateArgs = new Object[3];
                        stateArgs[2] = -1690648361;
                        stateArgs[1] = 0;
                        stateArgs[0] = hashValue;
                        Object stateMethod = ReflectionCache.get(-1805538578);
                        if (stateMethod == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int lookupId = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 138;
                            char lookupChar = (char) (android.os.Process.myPid() >> 22);
                            int lookupLength = ExpandableListView.getPackedPositionType(0L) + 5;
                            byte nameSeed = (byte) 0;
                            byte nameOffset = (byte) (nameSeed - 1);
                            Object[] fieldName = new Object[1];
                            decodeFieldKey(nameSeed, nameOffset, (byte) (nameOffset + 1), fieldName);
                            stateMethod = ReflectionCache.resolve(lookupId, lookupChar, lookupLength, -2034547819, false,
                                    (String) fieldName[0], new Class[]{int.class, int.class, int.class});
                        }
                        // The new state is stored in its static field first and the current clock
                        // value second, so a valid stamp never points at a missing array.
                        state = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break verify;
                    }
                    Object stateField = ReflectionCache.get(-1342005080);
                    if (stateField == null) {
                        int lookupId = View.resolveSize(0, 0) + 139;
                        char lookupChar = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int lookupLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                        byte nameSeed = (byte) 0;
                        byte nameOffset = (byte) (nameSeed - 1);
                        Object[] fieldName = new Object[1];
                        decodeFieldKey(nameSeed, nameOffset, (byte) (nameOffset + 1), fieldName);
                        stateField = ReflectionCache.resolve(lookupId, lookupChar, lookupLength, -1562883629, false,
                                (String) fieldName[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long now;
                    try {
                        byte[] clockBytes = {};
                        int clockOffset = 126 - ImageFormat.getBitsPerPixel(0);
                        Object[] clockName = new Object[1];
                        decodeText(clockBytes, null, clockOffset, null, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        byte[] nowBytes = {};
                        int nowOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.lp_structured_content_display_failed).substring(0, 25).length()
                                + 102;
                        Object[] nowName = new Object[1];
                        decodeText(nowBytes, null, nowOffset, null, nowName);
                        now = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                    } catch (Exception thrown) {
                        // Any failure reading the clock surfaces as a new RuntimeException with no
                        // cause attached.
                        throw new RuntimeException();
                    }
                    Long boxedNow = now;
                    Object stampTarget = ReflectionCache.get(-1344775643);
                    if (stampTarget == null) {
                        int lookupId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 139;
                        char lookupChar = (char) (-16777216 - Color.rgb(0, 0, 0));
                        int lookupLength = MotionEvent.axisFromString("") + 6;
                        byte nameSeed = (byte) 1;
                        byte nameOffset = (byte) -nameSeed;
                        Object[] fieldName = new Object[1];
                        decodeFieldKey(nameSeed, nameOffset, (byte) (nameOffset + 1), fieldName);
                        stampTarget = ReflectionCache.resolve(lookupId, lookupChar, lookupLength, -1123896482, false,
                                (String) fieldName[0], null);
                    }
                    ((Field) stampTarget).set(null, boxedNow);
                }
                // Slots 2 and 3 are compared. When they are equal, only a derived copy is built;
                // when they differ, the names in slot 1 are gathered and a report is sent first.
                int stateThird = ((int[]) state[3])[0];
                int stateSecond = ((int[]) state[2])[0];
                Throwable reportFailure;
                reporting: {
                    if (stateSecond == stateThird) {
                        int step = flowState + 117;
                        flowStep = step % 128;
                        int parity = step % 2;
                        // The copy keeps slots 1 to 3 and replaces slot 0 with a value mixed from
                        // a package-name code point, passed through the same xorshift step.
                        Object[] refreshed = new Object[4];
                        refreshed[0] = new int[1];
                        int[] secondSlot = (int[]) (refreshed[2] = new int[1]);
                        int[] thirdSlot = (int[]) (refreshed[3] = new int[1]);
                        int firstValue = ((int[]) state[0])[0];
                        int secondValue = ((int[]) state[2])[0];
                        int thirdValue = ((int[]) state[3])[0];
                        String[] stateNames = (String[]) state[1];
                        secondSlot[0] = secondValue;
                        thirdSlot[0] = thirdValue;
                        refreshed[1] = stateNames;
                        int packageSeed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(13)
                                - 402715314;
                        int mixed = firstValue + (-620799550 + (~(0xdaeddf7c | ~packageSeed) | ~(0xeff7faff | packageSeed)) * -272
                                + (~(0xd869156c | packageSeed) | 0x284ca10) * -272
                                + (~(packageSeed | 0x2796ea93) | 0xed7330ef) * 272);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) refreshed[0])[0] = folded ^ folded << 5;
                    } else {
                        List<String> collectedNames = new ArrayList<>();
                        String[] stateNames = (String[]) state[1];
                        if (stateNames != null) {
                            int position = 0;
                            while (position < stateNames.length) {
                                int step = flowStep + 99;
                                flowState = step % 128;
                                if (step % 2 != 0) {
                                    collectedNames.add(stateNames[position]);
                                    position += 112;
                                    continue;
                                }
                                collectedNames.add(stateNames[position]);
                                position++;
                            }
                        }
                        // The int XOR is sign-extended, so the low 32 bits hold stateThird ^
                        // stateSecond and the high bits hold the constant's, flipped when that XOR
                        // is negative. With slots 5 and 6 the low word is 3.
                        long reportValue = stateThird ^ stateSecond ^ 0xf7b0657500000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = -139434636L;
                            reportArgs[0] = reportValue;
                            byte[] table = stringTableM;
                            // Seed, start and count are picked out of stringTableM;
                            // decodeReflectionName then builds the class and method names of the
                            // reporter.
                            byte classSeed = (byte) -table[51];
                            byte classStart = (byte) table[49];
                            byte classCount = (byte) -table[12];
                            Object[] reportClass = new Object[1];
                            decodeReflectionName(classSeed, classStart, classCount, reportClass);
                            Class<?> reporter = Class.forName((String) reportClass[0]);
                            byte methodSeed = (byte) -table[53];
                            byte methodCount = (byte) table[1];
                            Object[] reportMethod = new Object[1];
                            decodeReflectionName(methodSeed, (byte) (methodSeed | 0x32), methodCount, reportMethod);
                            reporter.getMethod((String) reportMethod[0], long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable thrown) {
                            reportFailure = thrown;
                            break reporting;
                        }
                        Object[] refreshed = new Object[4];
                        refreshed[0] = new int[1];
                        int[] secondSlot = (int[]) (refreshed[2] = new int[1]);
                        int[] thirdSlot = (int[]) (refreshed[3] = new int[1]);
                        int firstValue = ((int[]) state[0])[0];
                        int secondValue = ((int[]) state[2])[0];
                        int thirdValue = ((int[]) state[3])[0];
                        String[] refreshedNames = (String[]) state[1];
                        secondSlot[0] = secondValue;
                        thirdSlot[0] = thirdValue;
                        refreshed[1] = refreshedNames;
                        // After a report, the copy's slot 0 is mixed from the elapsed real time
                        // rather than from the package name.
                        int elapsed = (int) SystemClock.elapsedRealtime();
                        int mixed = firstValue + (112519650 + (0xfaf5bc76 | ~elapsed) * -490
                                + (~(elapsed | 0xf254b876) | 0x8a10400) * 490 - 461487236);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) refreshed[0])[0] = folded ^ folded << 5;
                    }
                    // The second stage repeats the same pattern with its own stamp, cache field
                    // and state constructor.
                    Object cacheField = ReflectionCache.get(718104500);
                    if (cacheField == null) {
                        int lookupId = TextUtils.indexOf("", "", 0, 0) + 194;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        char lookupChar = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        int lookupLength = 5 - Gravity.getAbsoluteGravity(0, 0);
                        byte nameSeed = (byte) 0;
                        byte nameOffset = (byte) (nameSeed - 1);
                        Object[] fieldName = new Object[1];
                        decodeFieldKey(nameSeed, nameOffset, (byte) (nameOffset + 1), fieldName);
                        cacheField = ReflectionCache.resolve(lookupId, lookupChar, lookupLength, 941067983, false,
                                (String) fieldName[0], null);
                    }
                    long cacheStamp = ((Field) cacheField).getLong(null);
                    Object[] cacheState;
                    cacheRefresh: {
                        if (cacheStamp != -1L) {
                            byte[] classBytes = {};
                            int classOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion + 92;
                            Object[] className = new Object[1];
                            decodeText(classBytes, null, classOffset, null, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            byte[] methodBytes = {};
                            int methodOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(12) + 81;
                            Object[] methodName = new Object[1];
                            decodeText(methodBytes, null, methodOffset, null, methodName);
                            // The window here is 2^62 + 39, so the cached state is reused for any
                            // clock reading up to that far past a stored stamp.
                            if (cacheStamp + 4611686018427387943L
                                    >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                int step = flowState + 15;
                                flowStep = step % 128;
                                int parity = step % 2;
                                Object cachedField = ReflectionCache.get(715333937);
                                if (cachedField == null) {
                                    int lookupId = View.getDefaultSize(0, 0) + 194;
                                    char lookupChar = (char) View.getDefaultSize(0, 0);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int lookupLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5;
                                    byte nameSeed = (byte) 1;
                                    byte nameOffset = (byte) -nameSeed;
                                    Object[] fieldName = new Object[1];
                                    decodeFieldKey(nameSeed, nameOffset, (byte) (nameOffset + 1), fieldName);
                                    cachedField = ReflectionCache.resolve(lookupId, lookupChar, lookupLength, 947505226,
                                            false, (String) fieldName[0], null);
                                }
                                // Copies slots 0, 1 and 3 and recomputes slot 2 from the screen
                                // width in dp, so the stored array is left unchanged.
                                Object[] cached = (Object[]) ((Field) cachedField).get(null);
                                cacheState = new Object[4];
                                int[] firstSlot = (int[]) (cacheState[0] = new int[1]);
                                cacheState[2] = new int[1];
                                int[] thirdSlot = (int[]) (cacheState[3] = new int[1]);
                                int thirdValue = ((int[]) cached[3])[0];
                                int firstValue = ((int[]) cached[0])[0];
                                String[] cachedNames = (String[]) cached[1];
                                thirdSlot[0] = thirdValue;
                                firstSlot[0] = firstValue;
                                cacheState[1] = cachedNames;
                                int screenWidthDp = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getResources()
                                        .getConfiguration().screenWidthDp;
                                int notWidth = ~screenWidthDp;
                                int masked = ~(0x158cf466 | notWidth);
                                int mixed = -454964412 + (0x2a220318 | masked) * -712
                                        + (~(screenWidthDp | 0x3faef77e) | ~(notWidth | 0xd5ddfce7)) * -712
                                        + (0xd55d38e1 | masked) * 712 + 369987891;
                                int shifted = mixed << 13 ^ mixed;
                                int folded = shifted ^ shifted >>> 17;
                                ((int[]) cacheState[2])[0] = folded ^ folded << 5;
                                break cacheRefresh;
                            }
                        }
                        // Fresh path for the second stage: a hash of this activity, a seed object
                        // built through a reflected constructor, and StateFactory together give
                        // the new state.
                        byte[] classBytes = {};
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int classOffset = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 126;
                        Object[] className = new Object[1];
                        decodeText(classBytes, null, classOffset, null, className);
                        Class<?> hashClass = Class.forName((String) className[0]);
                        byte[] methodBytes = {};
                        int methodOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 92;
                        Object[] methodName = new Object[1];
                        decodeText(methodBytes, null, methodOffset, null, methodName);
                        int hashValue = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        Object seedObject;
                        try {
                            Object[] seedArgs = {-2102137182};
                            Object cachedConstructor = ReflectionCache.get(-544328540);
                            // The constructor is resolved without a name, by id and its single int
                            // parameter, and is then created with a fixed value.
                            seedObject = ((Constructor) (cachedConstructor == null
                                    ? ReflectionCache.resolve(View.resolveSize(0, 0) + 189,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    View.MeasureSpec.getMode(0) + 5, -850076193, false, null, new Class[]{int.class})
                                    : cachedConstructor)).newInstance(seedArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break verify;
                        }
                        // The new state is stored in its static field before its timestamp, in the
                        // same order as the first stage.
                        cacheState = (Object[]) StateFactory.Holder.instance.createState(hashValue, seedObject, 369987891);
                        Object cachedField = ReflectionCache.get(715333937);
                        if (cachedField == null) {
                            int lookupId = 194 - (ViewConfiguration.getTouchSlop() >> 8);
                            char lookupChar = (char) Color.green(0);
                            int lookupLength = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            byte nameSeed = (byte) 1;
                            byte nameOffset = (byte) -nameSeed;
                            Object[] fieldName = new Object[1];
                            decodeFieldKey(nameSeed, nameOffset, (byte) (nameOffset + 1), fieldName);
                            cachedField = ReflectionCache.resolve(lookupId, lookupChar, lookupLength, 947505226, false,
                                    (String) fieldName[0], null);
                        }
                        ((Field) cachedField).set(null, cacheState);
                        long now;
                        try {
                            byte[] clockBytes = {};
                            int clockOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion + 92;
                            Object[] clockName = new Object[1];
                            decodeText(clockBytes, null, clockOffset, null, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            byte[] nowBytes = {};
                            int nowOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(4) + 12;
                            Object[] nowName = new Object[1];
                            decodeText(nowBytes, null, nowOffset, null, nowName);
                            now = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                        } catch (Exception thrown) {
                            // As in the first stage, a failure to read the clock surfaces as a
                            // RuntimeException with no cause.
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        Object cacheTarget = ReflectionCache.get(718104500);
                        if (cacheTarget == null) {
                            int lookupId = 193 - ImageFormat.getBitsPerPixel(0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char lookupChar = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                            int lookupLength = 5 - Color.blue(0);
                            byte nameSeed = (byte) 0;
                            byte nameOffset = (byte) (nameSeed - 1);
                            Object[] fieldName = new Object[1];
                            decodeFieldKey(nameSeed, nameOffset, (byte) (nameOffset + 1), fieldName);
                            cacheTarget = ReflectionCache.resolve(lookupId, lookupChar, lookupLength, 941067983, false,
                                    (String) fieldName[0], null);
                        }
                        ((Field) cacheTarget).set(null, boxedNow);
                    }
                    // Slots 0 and 3 are compared. When they are equal, the method returns after
                    // building a copy whose slot 2 is mixed from densityDpi.
                    int cacheFirst = ((int[]) cacheState[0])[0];
                    int cacheThird = ((int[]) cacheState[3])[0];
                    if (cacheThird == cacheFirst) {
                        int step = flowStep + 111;
                        flowState = step % 128;
                        int parity = step % 2;
                        Object[] refreshed = new Object[4];
                        int[] firstSlot = (int[]) (refreshed[0] = new int[1]);
                        refreshed[2] = new int[1];
                        int[] thirdSlot = (int[]) (refreshed[3] = new int[1]);
                        int secondValue = ((int[]) cacheState[2])[0];
                        int thirdValue = ((int[]) cacheState[3])[0];
                        int firstValue = ((int[]) cacheState[0])[0];
                        String[] cacheNames = (String[]) cacheState[1];
                        thirdSlot[0] = thirdValue;
                        firstSlot[0] = firstValue;
                        refreshed[1] = cacheNames;
                        int densityDpi = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getResources().getConfiguration().densityDpi;
                        int mixed = secondValue + (-610204608 + (~(0xdc6fece0 | densityDpi) | 0xc0604480) * -502
                                + ~(~densityDpi | 0xdcffece5) * -502 + (~(densityDpi | 0xe360579a) | 0xdc6fece0) * 502);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) refreshed[2])[0] = folded ^ folded << 5;
                        return;
                    }
                    // Otherwise the names in slot 1 are gathered, a report is sent, and a copy
                    // with slot 2 mixed from the uptime is built before returning.
                    List<String> cachedNameList = new ArrayList<>();
                    String[] cacheNames = (String[]) cacheState[1];
                    if (cacheNames != null) {
                        int step = flowState + 17;
                        flowStep = step % 128;
                        int parity = step % 2;
                        for (int position = 0; position < cacheNames.length; position++) {
                            cachedNameList.add(cacheNames[position]);
                        }
                    }
                    // The low 32 bits carry cacheFirst ^ cacheThird under the same sign-extension
                    // rule as the first report.
                    long cacheReport = cacheFirst ^ cacheThird ^ 0x8faa92f300000000L;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = -1884646671L;
                        reportArgs[0] = cacheReport;
                        byte[] table = stringTableM;
                        byte classSeed = (byte) table[1];
                        byte classCount = (byte) table[6];
                        Object[] reportClass = new Object[1];
                        decodeReflectionName(classSeed, (byte) (classSeed | 0x3e), classCount, reportClass);
                        Class<?> reporter = Class.forName((String) reportClass[0]);
                        byte methodSeed = (byte) -table[56];
                        byte methodStart = (byte) table[49];
                        byte methodCount = (byte) table[1];
                        Object[] reportMethod = new Object[1];
                        decodeReflectionName(methodSeed, methodStart, methodCount, reportMethod);
                        reporter.getMethod((String) reportMethod[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable thrown) {
                        reportFailure = thrown;
                        break reporting;
                    }
                    Object[] refreshed = new Object[4];
                    int[] firstSlot = (int[]) (refreshed[0] = new int[1]);
                    refreshed[2] = new int[1];
                    int[] thirdSlot = (int[]) (refreshed[3] = new int[1]);
                    int secondValue = ((int[]) cacheState[2])[0];
                    int thirdValue = ((int[]) cacheState[3])[0];
                    int firstValue = ((int[]) cacheState[0])[0];
                    String[] refreshedNames = (String[]) cacheState[1];
                    thirdSlot[0] = thirdValue;
                    firstSlot[0] = firstValue;
                    refreshed[1] = refreshedNames;
                    int uptime = (int) SystemClock.uptimeMillis();
                    int masked = ~(0xda17cce6 | ~uptime);
                    int mixed = secondValue + ((0x1a078862 | masked | ~(0x25e83319 | uptime)) * -338 - 1641952024
                            + (~(uptime | 0x3fefbb7b) | masked) * 338);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) refreshed[2])[0] = folded ^ folded << 5;
                    return;
                }
                // A failed report call throws its cause when it has one, otherwise the failure
                // itself.
                Throwable cause = reportFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reportFailure;
            }
            // Failures from the reflected state calls in either stage end here and are thrown
            // unchanged.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked reflection exceptions leave this override, whose signature
            // declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Called only from the static block. It sets the table and the key and sets both branch flags
     * true, so decodeText takes its byte branch.
     */
    static void initDecodeTable() {
        decodeTable = new char[]{};
        decodeKey = -1946914551;
        decodeFromChars = true;
        decodeFromBytes = true;
    }

    /**
     * Calls the base onPause after advancing the counters.
     */
    @Override
    public final void onPause() {
        int zero = 2 % 2;
        int step = flowStep + 101;
        flowState = step % 128;
        int parity = step % 2;
        super.onPause();
        if (parity != 0) {
            int crash = 32 / 0;
        }
    }

    /**
     * Calls the base onResume between the two counter updates.
     */
    @Override
    public final void onResume() {
        int zero = 2 % 2;
        int step = flowState + 81;
        flowStep = step % 128;
        int parity = step % 2;
        super.onResume();
        if (parity == 0) {
            throw null;
        }
        int nextStep = flowStep + 45;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Calls the base onStart between the two counter updates.
     */
    @Override
    public final void onStart() {
        int zero = 2 % 2;
        int step = flowStep + 57;
        flowState = step % 128;
        int parity = step % 2;
        super.onStart();
        if (parity != 0) {
            int crash = 59 / 0;
        }
        int nextStep = flowState + 121;
        flowStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Only the base onCreate runs here; the page content is built in onCreateContent.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        int zero = 2 % 2;
        int step = flowStep + 95;
        flowState = step % 128;
        int parity = step % 2;
        super.onCreate(bundle);
        if (parity != 0) {
            int crash = 4 / 0;
        }
    }

    /**
     * Packs the activity and the bundle in the order initProductModel reads them. The thread-id
     * arguments and constants decide the dispatch case, and the result is ignored.
     */
    @Override
    public final void onCreateContent(Bundle bundle) {
        Object[] args = {this, bundle};
        int mask = DeviceManufacturerModel.currentThreadId();
        dispatch(DeviceManufacturerModel.currentThreadId(), 1745439822, DeviceManufacturerModel.currentThreadId(), -1745439819,
                mask, DeviceManufacturerModel.currentThreadId(), args);
    }

    /**
     * Builds one sub-tab row through dispatch. Its arguments and mask are the same as those
     * showSubtab builds inline, and the action text, description and markup fill the row's three
     * text views.
     */
    private final View createSubtabRow(String actionText, String description, String markup)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, actionText, description, markup};
        int mask = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, null)).getApplicationContext().getResources()
                .getString(R.string.lp_accessibility_agent_icon).substring(0, 10).length() + 103537481;
        return (View) dispatch(DeviceManufacturerModel.currentThreadId(), -901274300, DeviceManufacturerModel.currentThreadId(),
                901274305, mask, DeviceManufacturerModel.currentThreadId(), args);
    }

    /**
     * Packs the activity and the view in the order case 6 of dispatch reads them to store the
     * selected header.
     */
    public static final void setSelectedTab(ProductDescriptionActivity activity, TextView view) {
        Object[] args = {activity, view};
        int mask = DeviceManufacturerModel.currentThreadId();
        dispatch(DeviceManufacturerModel.currentThreadId(), 190530782, DeviceManufacturerModel.currentThreadId(), -190530776, mask, DeviceManufacturerModel.currentThreadId(), args);
    }

    /**
     * Returns the current header through dispatch; the argument array holds only the activity.
     */
    public static final TextView findSelectedTab(ProductDescriptionActivity activity) {
        Object[] args = {activity};
        int mask = DeviceManufacturerModel.currentThreadId();
        return (TextView) dispatch(DeviceManufacturerModel.currentThreadId(), -1336702672, DeviceManufacturerModel.currentThreadId(), 1336702676, mask,
                DeviceManufacturerModel.currentThreadId(), args);
    }

    /**
     * Returns the fees header through dispatch; getFeesTabFromOs reads a single-activity array
     * like this one.
     */
    public static final TextView findFeesTab(ProductDescriptionActivity activity) {
        Object[] args = {activity};
        int mask = DeviceManufacturerModel.currentThreadId();
        return (TextView) dispatch(DeviceManufacturerModel.currentThreadId(), 633578068, DeviceManufacturerModel.currentThreadId(), -633578068, mask,
                DeviceManufacturerModel.currentThreadId(), args);
    }

    /**
     * Returns the first header slot through dispatch, which the features click branch restyles.
     */
    public static final TextView findFeaturesTab(ProductDescriptionActivity activity) {
        Object[] args = {activity};
        int mask = DeviceManufacturerModel.currentThreadId();
        return (TextView) dispatch(DeviceManufacturerModel.currentThreadId(), -424453642, DeviceManufacturerModel.currentThreadId(), 424453643, mask,
                DeviceManufacturerModel.currentThreadId(), args);
    }

    /**
     * Returns the detail value for the apply click. The result is cast to String, so the case
     * dispatch selects must return a string.
     */
    public static final String findDetailText(ProductDescriptionActivity activity) {
        Object[] args = {activity};
        int mask = DeviceManufacturerModel.currentThreadId();
        return (String) dispatch(DeviceManufacturerModel.currentThreadId(), 1421144469, DeviceManufacturerModel.currentThreadId(), -1421144467, mask,
                DeviceManufacturerModel.currentThreadId(), args);
    }

    // Builds a reflective lookup name from stringTableC.
    private static String decodeLookupName(short seed, int offset, short count) {
        // Builds bytes as a running sum: the first byte comes from the seed, and each later byte
        // adds the next table delta. Output length is 1 - 2 * count, so the count 0 that every
        // caller here passes gives one byte and never reads the table.
        int position = offset * 3 + 4;
        int value = seed * 2 + 112;
        byte[] table = stringTableC;
        int doubled = count * 2;
        // A positive count would make the length negative and throw NegativeArraySizeException.
        byte[] output = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        // When the table is null, the start value is derived from the position instead, so the
        // first byte can still be produced.
        if (table == null) {
            value = position + last;
            position++;
        }
        while (true) {
            index++;
            output[index] = (byte) value;
            if (index == last) {
                return new String(output, 0);
            }
            // Each later byte adds the next delta to the previous value, wrapping to a byte when
            // it is stored.
            value += table[position];
            position++;
        }
    }

    // Builds a class or method name from stringTableM.
    private static void decodeReflectionName(short seed, byte offset, short count, Object[] out) {
        // Running-sum decoder with count + 1 output bytes. Each byte after the first is the
        // previous value plus the table entry minus 5, starting four entries past offset.
        int value = 111 - seed;
        int position = offset + 4;
        byte[] table = stringTableM;
        // The count is read as a signed byte by the callers, so a negative value makes the array
        // size invalid.
        byte[] output = new byte[count + 1];
        int index = -1;
        if (table == null) {
            value = count + value - 5;
            position++;
        }
        while (true) {
            index++;
            output[index] = (byte) value;
            if (index == count) {
                out[0] = new String(output, 0);
                return;
            }
            // Subtracting 5 from each delta is part of the encoding, so table entries cannot be
            // reused with the other decoders.
            value = value + table[position] - 5;
            position++;
        }
    }

    // Builds a cached field name from stringTableA.
    private static void decodeFieldKey(byte seed, int offset, int count, Object[] out) {
        // Output length is 1 - 4 * count. Every caller passes nameOffset + 1, which is 0 for both
        // seeds used, so each call yields a single byte taken from the seed and never reads the
        // table.
        int value = 101 - seed * 3;
        byte[] table = stringTableA;
        int position = offset + 4;
        int quadrupled = count * 4;
        byte[] output = new byte[1 - quadrupled];
        int last = 0 - quadrupled;
        int index;
        // A null table swaps in a position-based start value, as in decodeLookupName.
        if (table == null) {
            value = last + position;
            index = 0;
        } else {
            index = 0;
        }
        // Unlike the other decoders, the position is advanced before each byte is written.
        while (true) {
            position++;
            output[index] = (byte) value;
            if (index == last) {
                out[0] = new String(output, 0);
                return;
            }
            index++;
            value += table[position];
        }
    }

    /**
     * The type parameter is erased, so the cast never checks anything and the original throwable,
     * checked or not, propagates unchanged. The RuntimeException return type only lets callers
     * write throw rethrow(x); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder type with no members. The static block creates one through the byte constructor.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * The byte argument only distinguishes this constructor from the private one.
         */
        public Companion(byte marker) {
            this();
        }
    }

    /**
     * Lets the static initProductModel run the base onCreateContent, which Java allows through
     * super only inside an instance method. Reflective exceptions from the base call are thrown on
     * unchanged.
     */
    private void superOnCreateContent(Bundle bundle) {
        try {
            super.onCreateContent(bundle);
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }
}
