package app.reflect;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Applies tint to an ImageView's drawable. backgroundTint takes precedence over supportImageTint,
 * and tmpTintInfo is scratch space for tint read back from the view.
 */
public class ImageViewTintHelper {
    private final ImageView imageView;
    private ImageTintInfo supportImageTint;
    private ImageTintInfo backgroundTint;
    private ImageTintInfo tmpTintInfo;

    public ImageViewTintHelper(final ImageView imageView) {
        this.imageView = imageView;
    }

    public void loadFromAttributes(final AttributeSet attrs, final int defStyleAttr) {
        // The TypedArray from obtainStyledAttributes must be recycled. The finally below does so
        // even if loading throws.
        final ThemeAttributeResolver attributes = new ThemeAttributeResolver(imageView.getContext(),
                imageView.getContext().obtainStyledAttributes(
                        attrs, R.styleable.imageViewAttributes, defStyleAttr, 0));
        AccessibilityUtils2.saveAttributeData(imageView, imageView.getContext(), R.styleable.imageViewAttributes, attrs,
                attributes.typedArray, defStyleAttr, 0);

        try {
            Drawable imageDrawable = imageView.getDrawable();
            // A drawable already on the view wins over the attribute, so an image set in code is
            // not replaced.
            if (imageDrawable == null) {
                // Styleable indices 1 to 3 are read by position, so they must follow the order of
                // R.styleable.imageViewAttributes. -1 means no resource was given.
                final int id = attributes.typedArray.getResourceId(1, -1);
                if (id != -1) {
                    // If the view doesn't already have a drawable set, we get it's
                    // drawable from context by id and set it if has successfully loaded
                    imageDrawable = DrawableLoader.getDrawable(imageView.getContext(), id);
                    // A failed load leaves the view without a drawable instead of setting null
                    // explicitly.
                    if (imageDrawable != null) {
                        imageView.setImageDrawable(imageDrawable);
                    }
                }
            }
            if (imageDrawable != null) {
                TintModeUtils.prepare();
            }
            if (attributes.typedArray.hasValue(2)) {
                ImageTintCompat.setImageTintList(imageView, attributes.getColorStateList(2));
            }
            if (attributes.typedArray.hasValue(3)) {
                // A missing value reads as -1 and goes to parseTintMode with null as its default.
                ImageTintCompat.setImageTintMode(imageView, TintModeUtils.parseTintMode(
                        attributes.typedArray.getInt(3, -1), null));
            }
        } finally {
            attributes.typedArray.recycle();
        }
    }

    public void setImageResource(final int resId) {
        Drawable d = null;
        // resId 0 clears the image, because null is set as the drawable.
        if (resId != 0) {
            d = DrawableLoader.getDrawable(imageView.getContext(), resId);
            if (d != null) {
                TintModeUtils.prepare();
            }
        }
        imageView.setImageDrawable(d);

        // The new drawable has not received the current tint yet, so it is reapplied here.
        applySupportImageTint();
    }

    /**
     * @return true if the background is not a RippleDrawable
     */
    public boolean hasNoRippleBackground() {
        return !(imageView.getBackground() instanceof RippleDrawable);
    }

    /**
     * Sets the tint list applied to the image view's drawable.
     *
     * @param tintList the tint to apply, may be null to clear tint
     */
    public void setSupportImageTintList(final ColorStateList tintList) {
        // Stored in backgroundTint, which applySupportImageTint uses in preference to
        // supportImageTint.
        if (backgroundTint == null) {
            backgroundTint = new ImageTintInfo();
        }
        backgroundTint.tintList = tintList;
        // The flag is set even for a null list, which matches the documented behaviour of null
        // clearing the tint.
        backgroundTint.hasTintList = true;

        applySupportImageTint();
    }

    /**
     * Sets the blending mode used to apply the tint to the image view's drawable.
     *
     * @param tintMode the blending mode used to apply the tint, may be
     *                 null to clear tint
     */
    public void setSupportImageTintMode(final PorterDuff.Mode tintMode) {
        if (backgroundTint == null) {
            backgroundTint = new ImageTintInfo();
        }
        backgroundTint.tintMode = tintMode;
        // Set even for a null mode, for the same reason as the tint list.
        backgroundTint.hasTintMode = true;

        applySupportImageTint();
    }

    public void applySupportImageTint() {
        final Drawable imageDrawable = imageView.getDrawable();
        if (imageDrawable != null) {
            TintModeUtils.prepare();
        }

        if (imageDrawable != null) {
            // The tint reported by the view itself is tried first, but only when supportImageTint
            // is non-null. If the view reports nothing, the stored tint info is used.
            if (hasSupportImageTint() && applyTintFromResources(imageDrawable)) {
                return;
            }

            if (backgroundTint != null) {
                DrawableManager.applyTint(imageDrawable, backgroundTint,
                        imageView.getDrawableState());
            } else if (supportImageTint != null) {
                DrawableManager.applyTint(imageDrawable, supportImageTint,
                        imageView.getDrawableState());
            }
        }
    }

    private boolean hasSupportImageTint() {
        return supportImageTint != null;
    }

    /**
     * Reuses tmpTintInfo to avoid allocating on every apply. The fields are reset first so values
     * from a previous call do not carry over. Returns false when the view reports neither a list
     * nor a mode.
     */
    private boolean applyTintFromResources(final Drawable imageDrawable) {
        if (tmpTintInfo == null) {
            tmpTintInfo = new ImageTintInfo();
        }

        final ImageTintInfo tintInfo = tmpTintInfo;
        tintInfo.tintList = null;
        tintInfo.hasTintList = false;
        tintInfo.tintMode = null;
        tintInfo.hasTintMode = false;

        // Check to see if our host supports image tints
        final ColorStateList tintList = ImageTintCompat.getImageTintList(imageView);
        if (tintList != null) {
            tintInfo.hasTintList = true;
            tintInfo.tintList = tintList;
        }
        // If the host supports image tints, try and retrieve it's tint mode
        final PorterDuff.Mode tintMode = ImageTintCompat.getImageTintMode(imageView);
        if (tintMode != null) {
            tintInfo.hasTintMode = true;
            tintInfo.tintMode = tintMode;
        }

        // Check to see if any of the attrs were set
        if (!tintInfo.hasTintList && !tintInfo.hasTintMode) {
            return false;
        }

        DrawableManager.applyTint(imageDrawable, tintInfo, imageView.getDrawableState());

        return true;
    }
}
