/*
 * Restyles a progress bar by reading its indeterminate and progress drawables from style
 * attributes and rebuilding bitmap-based ones as horizontally tiling shapes. applyStyle drives the
 * work. The indeterminate drawable goes through toAnimationLevel, which converts each animation
 * frame with toTileDrawable. The progress drawable goes straight to toTileDrawable, which recurses
 * into layers. The first bitmap met along the way is remembered and exposed through getTileBitmap.
 */
package app.reflect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * Replaces a progress bar's bitmap drawables with tiled versions.
 */
public class ProgressBarTintHelper {
    /**
     * First bitmap seen by toTileDrawable; later bitmaps never replace it, and it stays null if no
     * bitmap drawable is converted.
     */
    private Bitmap tileBitmap;
    private final ProgressBar progressBar;
    /**
     * Index 0 is the indeterminate drawable and index 1 the progress drawable, matching the
     * getVectorDrawable calls in applyStyle.
     */
    private static final int[] STYLE_ATTRS = new int[]{
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };

    public ProgressBarTintHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void applyStyle(AttributeSet attrs, int defStyleAttr) {
        Context context = progressBar.getContext();
        // A defStyleRes of 0 means defaults come only from the theme attribute defStyleAttr.
        ThemeAttributeResolver resolver = new ThemeAttributeResolver(context, context.obtainStyledAttributes(attrs, STYLE_ATTRS, defStyleAttr, 0));
        Drawable indeterminateDrawable = resolver.getVectorDrawable(0);
        if (indeterminateDrawable != null) {
            progressBar.setIndeterminateDrawable(toAnimationLevel(indeterminateDrawable));
        }

        Drawable progressDrawable = resolver.getVectorDrawable(1);
        if (progressDrawable != null) {
            // clip is false at the top level; inside a layer list, clipping is then decided per
            // layer from its id.
            progressBar.setProgressDrawable(toTileDrawable(progressDrawable, false));
        }

        // Recycled after both lookups, so the resolver's array must not be read afterwards.
        resolver.typedArray.recycle();
    }

    /**
     * Converts a drawable to a tiling version. A {@link BitmapDrawable} is turned into a
     * tiled {@link ShapeDrawable}, clipped when {@code clip} is set. A {@link LayerDrawable}
     * is rebuilt with every layer converted. A wrapping drawable's inner drawable is
     * converted, but the wrapping drawable itself is returned unchanged.
     */
    private Drawable toTileDrawable(Drawable sourceDrawable, boolean clip)
    {
        if (sourceDrawable instanceof WrappingDrawable)
        {
            WrappingDrawable wrappingDrawable = (WrappingDrawable)sourceDrawable;
            Drawable innerDrawable = wrappingDrawable.getInnerDrawable();
            if (innerDrawable != null) {
                toTileDrawable(innerDrawable, clip);
            }
        }
        else if (sourceDrawable instanceof LayerDrawable)
        {
            final LayerDrawable layerDrawable = (LayerDrawable)sourceDrawable;
            final int count = layerDrawable.getNumberOfLayers();
            final Drawable[] layers = new Drawable[count];

            for (int i = 0; i < count; i++) {
                int targetId = layerDrawable.getId(i);
                Drawable drawable = layerDrawable.getDrawable(i);
                // Only the progress and secondary progress layers are clipped, so a background
                // layer tiles at full width.
                boolean showAsProgress = targetId == android.R.id.progress || targetId == android.R.id.secondaryProgress;
                layers[i] = toTileDrawable(drawable, showAsProgress);
            }

            // The rebuilt list gets every original id copied back, so the progress bar can still
            // find its progress layers by id.
            LayerDrawable newLayerDrawable = new LayerDrawable(layers);
            for (int i = 0; i < count; i++) {
                newLayerDrawable.setId(i, layerDrawable.getId(i));
            }
            return newLayerDrawable;
        }
        else if (sourceDrawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable) sourceDrawable;
            final Bitmap tileBitmap = bitmapDrawable.getBitmap();

            if (this.tileBitmap == null) {
                this.tileBitmap = tileBitmap;
            }

            final ShapeDrawable shapeDrawable = new ShapeDrawable(createTileShape());
            // REPEAT tiles the bitmap horizontally; CLAMP repeats its edge pixels vertically
            // beyond the bitmap height.
            final BitmapShader bitmapShader = new BitmapShader(tileBitmap,
                    Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);

            shapeDrawable.getPaint().setShader(bitmapShader);
            // Carries over the source's color filter, so a tint on the bitmap survives the
            // conversion.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());

            // A left-gravity horizontal ClipDrawable reveals the tile from the left in proportion
            // to its level, which is how progress layers show their value.
            return clip ? new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL)
                    : shapeDrawable;
        }

        return sourceDrawable;
    }

    // 转换indeterminateDrawable
    private Drawable toAnimationLevel(Drawable drawable) {
        // Drawables that are not animations pass through unchanged.
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            int numberOfFrames = animationDrawable.getNumberOfFrames();
            AnimationDrawable newAnimationDrawable = new AnimationDrawable();
            newAnimationDrawable.setOneShot(animationDrawable.isOneShot());
            for (int i = 0; i < numberOfFrames; i++) {
                Drawable frame = toTileDrawable(animationDrawable.getFrame(i), true);
                // 10000 is the maximum drawable level, so every clipped frame draws at full width.
                frame.setLevel(10000);
                newAnimationDrawable.addFrame(frame, animationDrawable.getDuration(i));
            }
            newAnimationDrawable.setLevel(10000);
            drawable = newAnimationDrawable;
        }
        return drawable;
    }

    private Shape createTileShape() {
        // Eight radii, two per corner, give each corner a 5-pixel rounding.
        float[] outerRadii = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
        return new RoundRectShape(outerRadii, null, null);
    }

    /**
     * Returns null until applyStyle has converted at least one bitmap drawable.
     */
    public Bitmap getTileBitmap() {
        return tileBitmap;
    }
}
