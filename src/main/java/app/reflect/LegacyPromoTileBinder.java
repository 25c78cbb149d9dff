/*
 * Loads a promo item's icon with Picasso and, once the bitmap arrives, inflates a promo card into
 * the given ViewGroup. The card gets the image, the item's title as content description and a
 * debounced click handler. Each target is kept in a static set from the start of its load until a
 * success or failure callback removes it. PromoTileClickListener handles the tap and reads this
 * binder's activity field directly.
 */
package app.reflect;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrifen.banking.android.commons.util.PicassoLoader;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.Set;

import org.telratro.morello.data.product.BaseItem;
import org.telratro.morello.ui.ProductDescriptionActivity;

@Deprecated
public final class LegacyPromoTileBinder {
    static final String TAG = "LegacyPromoTile";
    // Picasso holds targets weakly, so pending ones are kept here until a callback arrives.
    private static final Set<Target> PENDING_TARGETS = new HashSet<>();
    /**
     * The activity inflates the card and decides whether a click listener is attached;
     * PromoTileClickListener also reads it directly.
     */
    BaseActivity activity;

    public LegacyPromoTileBinder(BaseActivity baseActivity2) {
        this.activity = baseActivity2;
    }

    public final void bindPromoTile(ViewGroup viewGroup, BaseItem detail) {

        // A null item, or a null or empty icon URL, adds nothing to the view group.
        if (detail == null) {
            return;
        }
        final BaseItem item = detail;
        String imageUrl = detail.getIconUrl();
        if (imageUrl != null && imageUrl.length() > 0) {
            LegacyPromoTileBinder binder = this;
            PicassoLoader.INSTANCE.with(viewGroup.getContext())
                    .load(imageUrl)
                    .into(retain(new Target() {
                        @Override
                        public final void onBitmapLoaded(Bitmap imageBitmap, Picasso.LoadedFrom from) {
                            PENDING_TARGETS.remove(this);
                            try {
                                // The card is inflated without a parent and added only inside this
                                // callback, so nothing appears until the image loads, and a failed
                                // load adds no card.
                                View viewInflate = binder.activity.getLayoutInflater().inflate(org.qualaro.bank.R.layout.promo_tile_card_view, (ViewGroup) null);
                                ImageView imageViewFindViewById = (ImageView) viewInflate.findViewById(org.qualaro.bank.R.id.promo_tile_image_view);
                                viewGroup.addView(viewInflate);
                                // The title is set as content description only when both the title
                                // and the image view exist.
                                if (item.getTitle() != null && imageViewFindViewById != null) {
                                    imageViewFindViewById.setContentDescription(item.getTitle());
                                }
                                if (imageViewFindViewById != null) {
                                    if (imageBitmap != null) {
                                        imageViewFindViewById.setImageBitmap(imageBitmap);
                                        // Only a shown image gets a click listener.
                                        imageViewFindViewById.setVisibility(View.VISIBLE);
                                        binder.setClickListener(imageViewFindViewById, item);
                                    } else {
                                        // A null bitmap leaves an empty card.
                                        imageViewFindViewById.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception e) {
                                // Errors while inflating or adding the card are logged and not
                                // rethrown; the target has already been released.
                                if (LoggerHolder.logger == null) {
                                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                                }
                                LoggerHolder.logger.error(TAG, e.getMessage(), e);
                            }
                        }

                        @Override
                        public final void onBitmapFailed(Exception e, Drawable errorDrawable) {
                            // On failure the target is released and the error is logged, and no
                            // card is added.
                            PENDING_TARGETS.remove(this);
                            if (LoggerHolder.logger == null) {
                                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                            }
                            LoggerHolder.logger.error(TAG, e.getMessage(), e);
                        }

                        @Override
                        public final void onPrepareLoad(Drawable placeHolderDrawable) {
                            if (LoggerHolder.logger == null) {
                                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                            }
                            LoggerHolder.logger.info(TAG, "onPrepareLoad()");
                        }
                    }));
        }
    }

    /**
     * The target is added to the static set before Picasso receives it, so it stays strongly
     * reachable for the whole load; each callback removes it again, matched by identity because
     * the anonymous class does not override equals.
     */
    private static Target retain(Target target) {
        PENDING_TARGETS.add(target);
        return target;
    }

    /**
     * No listener is set when the activity is a ProductDescriptionActivity, so tapping a tile on
     * that screen does nothing.
     */
    private void setClickListener(ImageView imageView, BaseItem detail) {
        if (!(this.activity instanceof ProductDescriptionActivity) && imageView != null) {
            ViewUtils2.setClickListener(imageView, new PromoTileClickListener(this, imageView, detail));
        }
    }
}
