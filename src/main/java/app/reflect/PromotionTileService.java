/*
 * Builds the promotion tile from the catalog's promotion tree, taking the children for the user's
 * segment and the insertion point's node type, with an optional fallback node type. Log-off
 * insertion points get a trimmed item list. The service is active unless primary interest rates
 * are loaded.
 */
package app.reflect;

import com.dorrifen.banking.commons.store.Key;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Future;

import org.telratro.morello.data.product.Segment;
import org.qualaro.bank.preference.constants.TestSharedPrefConstants;
import org.qualaro.bank.tile.constant.TileInsertionPoint;
import org.qualaro.bank.tile.constant.TilePriority;
import org.qualaro.bank.tile.model.Tile;

public final class PromotionTileService extends ToggleableTileProvider {

    private final CatalogManager promotionSource;

    public PromotionTileService(CatalogManager promotionCatalog) {
        this.promotionSource = promotionCatalog;
    }

    @Override
    public Key getEnabledKey() {
        return TestSharedPrefConstants.KEY_IS_PROMO_TILE_ENABLED;
    }

    @Override
    public Future<Tile> loadTile(TileInsertionPoint tileInsertionPoint) {
        Tile promotionTile = null;
        List items = null;

        Collection promotions = promotionSource.catalog.promotionsRoots;
        // With no promotion roots, the result is a future holding a null tile. Otherwise the
        // insertion point must be non-null, because it is dereferenced below.
        if (promotions != null && !promotions.isEmpty()) {
            String segment = Segment.getSegment();
            if (tileInsertionPoint.getFallbackNodeType() == null) {
                items = promotionSource.catalog.getPromotionChildren(segment, tileInsertionPoint.getNodeType());
            } else {
                String nodeType = tileInsertionPoint.getNodeType();
                String fallbackNodeType = tileInsertionPoint.getFallbackNodeType();
                items = promotionSource.catalog.getPromotionChildren(segment, nodeType);
                // The fallback node type is tried only when the primary lookup returns null, not
                // when it returns an empty list.
                if (items == null) {
                    items = promotionSource.catalog.getPromotionChildren(segment, fallbackNodeType);
                }
            }

            if (items != null && !items.isEmpty()) {
                Tile.Builder builder = new Tile.Builder().priority(TilePriority.PROMOTION);

                // Log-off insertion points show a single promotion item
                if (TileInsertionPoint.LOGOFF.equals(tileInsertionPoint)) {
                    // For items [a, b, c], LOGOFF keeps [a], LOGOFF_PROMO keeps [b], and any other
                    // point keeps all three. LOGOFF_PROMO with a single item keeps it unchanged.
                    // Both trims use subList, a view backed by the list the catalog returned.
                    if (items.size() > 0) {
                        items = items.subList(0, 1);
                    }
                } else if (TileInsertionPoint.LOGOFF_PROMO.equals(tileInsertionPoint) && items.size() > 1) {
                    items = items.subList(1, 2);
                }

                promotionTile = builder.promotionItems(items).build();
            }
        }

        return new ImmediateFuture<Tile>(promotionTile);
    }

    @Override
    public TilePriority getPriority() {
        return TilePriority.PROMOTION;
    }

    @Override
    public boolean isActive() {
        // EnvironmentHolder is created lazily if no instance exists yet. The method returns false
        // only when both the interest rates builder and its primaryRates are present.
        if (EnvironmentHolder.INSTANCE == null) {
            EnvironmentHolder.INSTANCE = new EnvironmentHolder();
        }
        InterestRatesBuilder interestRatesBuilder = EnvironmentHolder.INSTANCE.interestRates;
        return !(interestRatesBuilder != null && interestRatesBuilder.primaryRates != null);
    }
}
