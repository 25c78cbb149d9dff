/*
 * Handles a debounced tap on a promo image. It refreshes the activity when it is a ScreenRefresher
 * and dims the image to 0.8 alpha. After 200 ms it opens the item's product detail link and
 * restores full alpha.
 */
package app.reflect;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import org.telratro.morello.data.product.BaseItem;

final class PromoTileClickListener extends DebouncedClickListener {
    final LegacyPromoTileBinder binder;
    final ImageView imageView;
    final BaseItem item;

    PromoTileClickListener(LegacyPromoTileBinder tileBinder, ImageView imageView, BaseItem baseItem) {
        this.binder = tileBinder;
        this.imageView = imageView;
        this.item = baseItem;
    }

    @Override
    public final void onDebouncedClick(View view) {
        if (this.binder.activity instanceof ScreenRefresher) {
            ((ScreenRefresher) this.binder.activity).refresh();
        }
        this.imageView.setAlpha(0.8f);
        // new Handler() binds to the looper of the thread delivering the click, so the delayed
        // Runnable runs on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                DeepLinkRouter.openProductDetailUrl(PromoTileClickListener.this.binder.activity, PromoTileClickListener.this.item);
                PromoTileClickListener.this.imageView.setAlpha(1.0f);
            }
        }, 200L);
    }
}
