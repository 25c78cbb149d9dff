/*
 * Runnable that AmsConsumerURLViewHolder.loadImage posts to the preview image view. It resolves
 * the holder's image URL against the page URL, then loads it with Picasso resized to 250 by 250,
 * scaled down only and center-cropped. The view is shown only if the load succeeds.
 */
package app.reflect;

import android.graphics.drawable.Drawable;
import android.view.View;

import org.qualaro.bank.R;

public final class PreviewImageLoader implements Runnable {
    private AmsConsumerURLViewHolder holder;

    @Override
    public final void run() {
        // A relative image URL is made absolute using the page URL, and the result is stored back
        // on the holder.
        this.holder.imageUrl = RelativeUrlResolver.resolveUrl(this.holder.originalUrl, this.holder.imageUrl);
        // If resolution yields an empty URL, nothing loads and the view is left as it was.
        if (!this.holder.imageUrl.isEmpty()) {
            PicassoRequestCreator request = ReflectiveLoader
                    .getPicasso(this.holder.previewImage.getContext())
                    .load(this.holder.imageUrl);
            Drawable errorDrawable = request.errorDrawable;
            request.errorResId = R.drawable.lp_messaging_ui_icon_image_broken;
            // The resize must come before onlyScaleDown, whose check below rejects a request that
            // has no target size.
            request.data.resize(250, 250);
            PicassoRequest.Builder resizeData = request.data;
            if (resizeData.targetWidth == 0 && resizeData.targetHeight == 0) {
                throw new IllegalStateException("onlyScaleDown can not be applied without resize");
            }
            // Images smaller than 250 by 250 are not enlarged.
            resizeData.onlyScaleDown = true;
            PicassoRequest.Builder cropData = request.data;
            if (cropData.centerInside) {
                throw new IllegalStateException("Center crop can not be used after calling centerInside");
            }
            cropData.centerCrop = true;
            // 17 is the value of Gravity.CENTER, which the file holder uses by name.
            cropData.centerCropGravity = 17;

            // The view stays hidden until the load finishes and is hidden again on error, so a
            // broken preview leaves no empty slot.
            LoadListener onImage = new LoadListener() {
                @Override
                public void onSuccess() {
                    holder.previewImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                    holder.previewImage.setVisibility(View.GONE);
                }
            };
            request.into(this.holder.previewImage, onImage);
        }

    }

    public PreviewImageLoader(AmsConsumerURLViewHolder holder) {
        this.holder = holder;
    }
}
