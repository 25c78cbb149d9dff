/*
 * Holds the product and promotion trees and answers lookups in them by segment, family and product
 * title. Each lookup takes the first root, finds the segment child by name, then walks families,
 * groups and products. The public lookups catch any exception and log it through the lazily cached
 * AppLogger. They then return null, an empty list or -1 instead of throwing.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.telratro.morello.data.product.BaseItem;
import org.telratro.morello.data.product.Family;
import org.telratro.morello.data.product.Group;
import org.telratro.morello.data.product.Product;
import org.telratro.morello.data.product.ProductsRoot;
import org.telratro.morello.data.product.PromotionsRoot;
import org.telratro.morello.data.product.Segment;

public final class ProductCatalog {

    private static final String TAG = "ProductsContent";
    /**
     * Shared instance, created by CatalogManager when it is still null.
     */
    static ProductCatalog INSTANCE;
    public ProductsBuilder loader;
    /**
     * Lookups read only index 0; any further roots are ignored.
     */
    public List<ProductsRoot> productsRoots = new ArrayList<>(1);
    List<PromotionsRoot> promotionsRoots = new ArrayList<>();

    ProductCatalog() {
    }

    /**
     * Casts the named segment to Segment and its named child to Family. Empty roots give null, and
     * any exception from the cast chain is logged and also gives null.
     */
    private Family findFamily(String segment, String familyName) {
        try {
            if (productsRoots != null && !productsRoots.isEmpty()) {
                return (Family) ((Segment) productsRoots.get(0).getChildWithName(segment)).getChildWithName(familyName);
            }
        } catch (Exception exception) {
            // The logger is resolved from CommonsRegistry on first use and cached in LoggerHolder.logger,
            // so later catch blocks reuse it.
            AppLogger appLogger = LoggerHolder.logger;
            if (appLogger == null) {
                appLogger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger = appLogger;
            }
            appLogger.error(TAG, exception);
        }
        return null;
    }

    /**
     * Returns the segment's direct children, which are normally families. No roots or a failed
     * lookup gives the immutable empty list, so callers must not add to the result.
     */
    public final List<BaseItem> getSegmentItems(String segment) {
        try {
            if (productsRoots != null && !productsRoots.isEmpty()) {
                return ((Segment) productsRoots.get(0).getChildWithName(segment)).getChildren();
            }
        } catch (Exception exception) {
            AppLogger appLogger = LoggerHolder.logger;
            if (appLogger == null) {
                appLogger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger = appLogger;
            }
            appLogger.error(TAG, exception);
        }
        return Collections.emptyList();
    }

    /**
     * Resolves the family, then searches it depth-first through nested groups. It returns null
     * when the family or a product with exactly that title (case-sensitive) is missing.
     */
    public final Product findProduct(String segment, String familyName, String productTitle) {
        Product product = null;
        try {
            Family family = findFamily(segment, familyName);
            if (family != null) {
                product = findProductInGroup(family, productTitle);
            }
        } catch (Exception exception) {
            AppLogger appLogger = LoggerHolder.logger;
            if (appLogger == null) {
                appLogger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger = appLogger;
            }
            appLogger.error(TAG, exception);
        }
        return product;
    }

    /**
     * Returns the family's skill string, or null when the family is not found or the lookup fails.
     */
    public final String findFamilySkill(String segment, String familyName) {
        String familySkill = null;
        try {
            BaseItem family = findFamily(segment, familyName);
            if (family != null) {
                familySkill = family.getFamilySkill();
            }
        } catch (Exception exception) {
            AppLogger appLogger = LoggerHolder.logger;
            if (appLogger == null) {
                appLogger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger = appLogger;
            }
            appLogger.error(TAG, exception);
        }
        return familySkill;
    }

    /**
     * Recursive depth-first search: products match on exact title, groups are searched in child
     * order, other node types are skipped, and the first match wins. Nothing is caught here, so
     * exceptions reach the calling method's handler.
     */
    private Product findProductInGroup(BaseItem parent, String productTitle) {
        for (BaseItem item : parent.getChildren()) {
            if (item instanceof Product) {
                String title = item.getTitle();
                if (title != null && title.equals(productTitle)) {
                    return (Product) item;
                }
            } else if (item instanceof Group) {
                Product found = findProductInGroup(item, productTitle);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Empty list when the family is missing or the lookup fails.
     */
    public final List<BaseItem> getFamilyChildren(String segment, String familyName) {
        try {
            BaseItem family = findFamily(segment, familyName);
            if (family != null) {
                return family.getChildren();
            }
        } catch (Exception exception) {
            AppLogger appLogger = LoggerHolder.logger;
            if (appLogger == null) {
                appLogger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger = appLogger;
            }
            appLogger.error(TAG, exception);
        }
        return Collections.emptyList();
    }

    /**
     * Picks the first segment child whose node type equals categoryType, ignoring case, and
     * returns its children. It returns null, not an empty list, when the segment's children are
     * null, and empty when nothing matches. Failures are logged as warnings, not errors.
     */
    public final List<BaseItem> getPromotionChildren(String segment, String categoryType) {
        try {
            if (promotionsRoots != null && !promotionsRoots.isEmpty()) {
                List<BaseItem> children = ((Segment) promotionsRoots.get(0).getChildWithName(segment)).getChildren();
                if (children == null) {
                    return null;
                }
                for (int i = 0, size = children.size(); i < size; i++) {
                    BaseItem item = children.get(i);
                    if (item.getProductNodeType().equalsIgnoreCase(categoryType)) {
                        return item.getChildren();
                    }
                }
            }
        } catch (Exception exception) {
            AppLogger appLogger = LoggerHolder.logger;
            if (appLogger == null) {
                appLogger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger = appLogger;
            }
            appLogger.warn(TAG, exception);
        }
        return Collections.emptyList();
    }

    /**
     * Returns the node type of the first family that holds productTitle, ignoring case, either
     * directly or one group level deep. Deeper groups are not searched, unlike findProductInGroup.
     * Each segment item is cast to Family, so a non-family item throws and the result is null.
     */
    public final String findProductNodeType(String segment, String productTitle) {
        try {
            for (BaseItem family : getSegmentItems(segment)) {
                for (BaseItem leaf : ((Family) family).getChildren()) {
                    if (!(leaf instanceof Group)) {
                        if (productTitle.equalsIgnoreCase(leaf.getTitle())) {
                            return family.getProductNodeType();
                        }
                    } else {
                        for (BaseItem product : leaf.getChildren()) {
                            if (productTitle.equalsIgnoreCase(product.getTitle())) {
                                return family.getProductNodeType();
                            }
                        }
                    }
                }
            }
        } catch (Exception exception) {
            AppLogger appLogger = LoggerHolder.logger;
            if (appLogger == null) {
                appLogger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger = appLogger;
            }
            appLogger.error(TAG, exception);
        }
        return null;
    }

    /**
     * Returns the position of the first segment item that matches. Example: for titles [Cards,
     * Savings Accounts] and productTitle savings, item 0 fails, and item 1 lowercases to savings
     * accounts, which contains savings, so 1 is returned.
     */
    public final int indexOfItem(String segment, String productTitle) {
        try {
            int index = -1;
            for (BaseItem family : getSegmentItems(segment)) {
                // Incrementing before the checks makes the first item index 0.
                index++;
                String familyTitle = family.getTitle().toLowerCase(Locale.ROOT);
                // Only the family title is lowercased for the contains test, so that test needs
                // productTitle in lowercase: Savings does not match savings accounts this way,
                // though an exact equalsIgnoreCase still would.
                if (productTitle.equalsIgnoreCase(familyTitle) || familyTitle.contains(productTitle)
                        || productTitle.equalsIgnoreCase(family.getProductNodeType())) {
                    return index;
                }
            }
        } catch (Exception exception) {
            AppLogger appLogger = LoggerHolder.logger;
            if (appLogger == null) {
                appLogger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger = appLogger;
            }
            appLogger.error(TAG, exception);
        }
        return -1;
    }
}
