/*
 * Routes deep links and product requests to screens. handleUri parses a raw URI and, by its
 * scheme, starts an ACE or contextual logon; for any other input it falls back to opening a plain
 * URL. The product helpers reach the shared catalog through the lazily created CatalogManager
 * singleton and the current segment, then start the group or description activity with intent
 * extras. openProductDetailUrl wraps a detail URL in the app's internal view link when online.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.session.stg.constant.LogonType;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.text.StringsKt;

import org.telratro.morello.data.product.BaseItem;
import org.telratro.morello.data.product.Product;
import org.telratro.morello.data.product.ProductsRoot;
import org.telratro.morello.data.product.Segment;
import org.telratro.morello.ui.ProductDescriptionActivity;
import org.telratro.morello.ui.ProductGroupsActivity;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.utils.AppInternalLinkage;

public final class DeepLinkRouter {
    public static final DeepLinkRouter instance = new DeepLinkRouter();

    private DeepLinkRouter() {
    }

    /**
     * With no URI, control goes straight to the fallback rule, so this opens fallbackUrl only when
     * it is non-blank.
     */
    public static void openLink(BaseActivity activity, String fallbackUrl) {
        handleUri(activity, fallbackUrl, null);
    }

    /**
     * Every branch that cannot yield an aceapp or compassapp scheme ends in the same rule: open
     * fallbackUrl if it is non-null and non-blank, else do nothing.
     */
    public static final void handleUri(BaseActivity activity, String fallbackUrl, String rawUri) {
        Intrinsics.checkNotNullParameter(activity, "");
        if (rawUri != null && !StringsKt.isBlank(rawUri)) {
            Uri uri = Uri.parse(rawUri);
            if (uri != null) {
                String scheme = uri.getScheme();
                if (scheme != null) {
                    String host = uri.getHost();
                    Intrinsics.checkNotNullParameter(uri, "");
                    // The context query parameter becomes the logon button text; a missing
                    // parameter gives an empty string, never null.
                    String actionText = uri.getQueryParameter("context");
                    if (actionText == null) {
                        actionText = "";
                    }
                    Intrinsics.checkNotNull(scheme);
                    Locale root = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(root, "");
                    String schemeLower = scheme.toLowerCase(root);
                    Intrinsics.checkNotNullExpressionValue(schemeLower, "");
                    // aceapp and compassapp links start a logon; any other scheme opens the fallback URL
                    if (Intrinsics.areEqual(schemeLower, "aceapp")) {
                        Map<String, String> params = parseQueryParams(uri);
                        params.remove("context");
                        params.put("aceapp", scheme);
                        LogonPolicy.PolicyActions.startLogon(activity, new LogonRequestData
                                .Builder()
                                .appAction(host)
                                .logonBtnText(actionText)
                                .logonType(LogonType.ACE)
                                .additionalParams(params)
                                .build(), Boolean.FALSE, -1);
                    } else if (Intrinsics.areEqual(schemeLower, "compassapp")) {
                        // Contextual logons forward only the host as action and the context text;
                        // other query parameters are dropped.
                        LogonPolicy.PolicyActions.startLogon(activity, new LogonRequestData
                                .Builder()
                                .appAction(host)
                                .logonBtnText(actionText)
                                .logonType(LogonType.CONTEXTUAL)
                                .build(), Boolean.FALSE, -1);
                    } else {
                        if (fallbackUrl != null && !StringsKt.isBlank(fallbackUrl)) {
                            ActivityUtils.openUrl(activity, fallbackUrl);
                        }
                    }
                } else {
                    // Reached for a URI with no scheme, such as a bare path.
                    if (fallbackUrl != null && !StringsKt.isBlank(fallbackUrl)) {
                        ActivityUtils.openUrl(activity, fallbackUrl);
                    }
                }
            } else {
                if (fallbackUrl != null && !StringsKt.isBlank(fallbackUrl)) {
                    ActivityUtils.openUrl(activity, fallbackUrl);
                }
            }
        } else {
            // Reached when rawUri is null or blank.
            if (fallbackUrl != null && !StringsKt.isBlank(fallbackUrl)) {
                ActivityUtils.openUrl(activity, fallbackUrl);
            }
        }
    }

    /**
     * Builds a fresh mutable map on each call, so handleUri can remove and add entries; a null uri
     * gives an empty map. Each name maps to the first value Android finds for it, and names whose
     * value is null are skipped.
     */
    public static Map<String, String> parseQueryParams(Uri uri) {
        Map<String, String> params = new HashMap<>();
        if (uri != null) {
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                if (value != null) {
                    Intrinsics.checkNotNull(name);
                    Intrinsics.checkNotNull(value);
                    params.put(name, value);
                }
            }
        }
        return params;
    }

    /**
     * Does nothing for a blank detail URL. When offline, the context must be a BaseActivity
     * because it is cast to show the dialog, and the dialog is posted to the main looper.
     */
    public static final void openProductDetailUrl(Context context, BaseItem item) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(item, "");
        String detailUrl = item.getProductDetailUrl();
        if (detailUrl != null && !StringsKt.isBlank(detailUrl)) {
            boolean isConnected = NetworkCheck.isConnected(context);
            if (isConnected) {
                String url = null;
                if (detailUrl != null) {
                    String resolvedUrl = detailUrl;
                    if (!resolvedUrl.startsWith("http://")
                            && !resolvedUrl.startsWith("https://")
                            && !resolvedUrl.startsWith("file://")) {
                        resolvedUrl = "file://" + detailUrl;
                    }
                    // The resolved URL travels as the uri query parameter of the internal VIEW
                    // link, and handleUrl receives the whole link.
                    StringBuilder builder = new StringBuilder(AppInternalLinkage.Linkage.VIEW.getLink());
                    AppInternalLinkage.appendQueryParam(builder, "uri", resolvedUrl);
                    url = builder.toString();
                }
                AppInternalLinkage.handleUrl(context, url);
                return;
            }

            BaseActivity activity = (BaseActivity) context;
            String noConnectionStr = activity.getString(org.qualaro.bank.R.string.no_internet_connection);
            SimpleDialogAction action = new SimpleDialogAction(activity, null, null, noConnectionStr);
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    /**
     * Starts the groups screen and returns true only when the current segment holds a matching
     * family; otherwise returns false. The catalog's -1 not-found result is mapped to null so the
     * false path is taken.
     */
    public static final boolean openProductGroup(Context context, String productTitle) {
        Intrinsics.checkNotNullParameter(context, "");
        if (CatalogManager.instance == null) {
            CatalogManager.instance = new CatalogManager();
        }
        CatalogManager manager = CatalogManager.instance;
        String segment = Segment.getSegment();
        // indexOfItem matches on family title or node type, so idx is the family's position in the
        // segment's item list.
        Integer index = manager.catalog.indexOfItem(segment, productTitle);
        if (index == -1) {
            index = null;
        }
        if (index != null) {
            int idx = index;
            Intent intent = new Intent(context, ProductGroupsActivity.class);
            intent.putExtra("baseItemIndex", idx);
            intent.putExtra("productGroup", productTitle);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Requires loaded product roots. It then finds the family node type holding the title,
     * ignoring case, and confirms the product with findProduct before starting the description
     * screen; it returns false at any failed step. findProduct compares titles exactly, so a title
     * that differs only in case finds a family here but still returns false.
     */
    public static final boolean openProduct(Context context, String productTitle) {
        Intrinsics.checkNotNullParameter(context, "");
        if (CatalogManager.instance == null) {
            CatalogManager.instance = new CatalogManager();
        }
        Collection<ProductsRoot> productRoots = CatalogManager.instance.catalog.productsRoots;
        boolean hasProducts = productRoots != null && !productRoots.isEmpty();
        if (hasProducts) {
            if (CatalogManager.instance == null) {
                CatalogManager.instance = new CatalogManager();
            }
            CatalogManager manager2 = CatalogManager.instance;
            String segment = Segment.getSegment();
            String nodeType = manager2.catalog.findProductNodeType(segment, productTitle);
            if (nodeType != null) {
                if (CatalogManager.instance == null) {
                    CatalogManager.instance = new CatalogManager();
                }
                CatalogManager manager3 = CatalogManager.instance;
                String segment2 = Segment.getSegment();
                Product product = manager3.catalog.findProduct(segment2, nodeType, productTitle);
                if (product != null) {
                    Intrinsics.checkNotNull(product);
                    Intent intent = new Intent(context, ProductDescriptionActivity.class);
                    intent.putExtra("product_title", productTitle);
                    // The family's node type is passed as family_id next to the title.
                    intent.putExtra("family_id", nodeType);
                    context.startActivity(intent);
                    return true;
                }
            }
        }
        return false;
    }
}
