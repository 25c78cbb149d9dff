/*
 * Holds one tile's content in immutable fields that are filled only through the nested Builder.
 * Callers set whichever of title, message, end point, offer id, priority and promotion items
 * apply, then call build, which copies the builder's current values into a new Tile. Fields left
 * unset stay null; nothing here checks values or supplies defaults.
 */
package org.qualaro.bank.tile.model;

import java.util.List;

import org.qualaro.bank.tile.constant.TilePriority;
import org.telratro.morello.data.product.BaseItem;

/** One tile chosen by a tile provider: a message, an invitation or a list of promotions. */
public final class Tile {
    private final String title;
    private final String message;
    private final String endPoint;
    private final String offerId;
    private final TilePriority priority;
    private final List<BaseItem> promotionItems;

    private Tile(Builder builder) {
        this.title = builder.title;
        this.message = builder.message;
        this.endPoint = builder.endPoint;
        this.offerId = builder.offerId;
        this.priority = builder.priority;
        // The list reference is shared with the builder and with whoever passed it in, not copied.
        // Later changes to that list show through getPromotionItems.
        this.promotionItems = builder.promotionItems;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getOfferId() {
        return offerId;
    }

    public TilePriority getPriority() {
        return priority;
    }

    public List<BaseItem> getPromotionItems() {
        return promotionItems;
    }

    /**
     * Each setter returns this so calls can chain. Setting a field twice keeps the last value.
     */
    public static final class Builder {
        private String title;
        private String message;
        private String endPoint;
        private String offerId;
        private TilePriority priority;
        private List<BaseItem> promotionItems;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder endPoint(String endPoint) {
            this.endPoint = endPoint;
            return this;
        }

        public Builder offerId(String offerId) {
            this.offerId = offerId;
            return this;
        }

        public Builder priority(TilePriority priority) {
            this.priority = priority;
            return this;
        }

        public Builder promotionItems(List<BaseItem> promotionItems) {
            this.promotionItems = promotionItems;
            return this;
        }

        /**
         * A builder can be reused, because each build takes a new snapshot of the builder's field
         * values. The promotion list itself is still shared between the Tiles that are built.
         */
        public Tile build() {
            return new Tile(this);
        }
    }
}
