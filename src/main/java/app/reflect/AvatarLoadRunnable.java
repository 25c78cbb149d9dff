/*
 * Resolves the holder's image URL against its original URL, stores the result back on the holder,
 * and loads it into the preview image as a 250 by 250 center crop that only scales down, reporting
 * through PreviewImageListener. An empty resolved URL stops before any load.
 */
package app.reflect;

import app.reflect.PicassoRequest.RequestOptionsBuilder;

public final class AvatarLoadRunnable implements Runnable {
    private AgentUrlViewHolder holder;

    @Override
    public final void run() {
        String resolvedUrl = RelativeUrlResolver.resolveUrl(this.holder.originalUrl, this.holder.imageUrl);
        AgentUrlViewHolder agentUrlViewHolder = this.holder;
        agentUrlViewHolder.imageUrl = resolvedUrl;
        if (agentUrlViewHolder.imageUrl.isEmpty()) {
            return;
        }
        PicassoRequestCreator creator = ReflectiveLoader.getPicasso(this.holder.previewImage.getContext()).load(this.holder.imageUrl);
        creator.data.resize(250, 250);
        RequestOptionsBuilder requestOptionsBuilder = creator.data;
        // These checks enforce that onlyScaleDown needs a resize and that centerCrop excludes
        // centerInside, throwing IllegalStateException otherwise.
        if (requestOptionsBuilder.targetWidth != 0 || requestOptionsBuilder.targetHeight != 0) {
            requestOptionsBuilder.onlyScaleDown = true;
            RequestOptionsBuilder requestOptionsBuilder2 = creator.data;
            if (requestOptionsBuilder2.centerInside) {
                throw new IllegalStateException("Center crop can not be used after calling centerInside");
            }
            requestOptionsBuilder2.centerCrop = true;
            // 17 is Gravity.CENTER, so the crop keeps the middle of the image.
            requestOptionsBuilder2.centerCropGravity = 17;
            creator.into(this.holder.previewImage, new PreviewImageListener(this.holder));
            return;
        }
        throw new IllegalStateException("onlyScaleDown can not be applied without resize");
    }

    public AvatarLoadRunnable(AgentUrlViewHolder agentUrlViewHolder) {
        this.holder = agentUrlViewHolder;
    }
}
