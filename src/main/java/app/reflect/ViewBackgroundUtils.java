package app.reflect;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ViewBackgroundUtils {

    /**
     * Set stroke color to a normal view with a GradientDrawable background.
     *
     * @param view The view
     * @param resId Color resId
     * @param strokeWidthResId Stroke width resId
     */
    public static void setStrokeColor(final View view, final int resId, int strokeWidthResId) {
        // Does nothing for a null view or a background that is not a GradientDrawable.
        if (view == null) return;
        Drawable bg = view.getBackground();
        if (bg instanceof GradientDrawable) {
             // The int cast truncates the width, so 1.8 becomes 1.
             int strokeWidth = (int) RuntimeConfig.getFloatConfig(strokeWidthResId, 0);
            ((GradientDrawable) bg).setStroke( strokeWidth, ColorResolver.resolveColor(view.getContext(), resId));
        }
    }

    /**
     * Set color to a normal view with a GradientDrawable background.
     *
     * @param view The view
     * @param resId Color resId
     */
    public static void setGradientColor(final View view, final int resId) {
        // Only a GradientDrawable background is recoloured; any other background is left as is.
        if(view == null) return;
        Drawable bg = view.getBackground();
        if(bg instanceof GradientDrawable) {
            ((GradientDrawable)bg).setColor(ColorResolver.resolveColor(view.getContext(), resId));
        }
    }

    /**
     * Set color to a normal view with a ColorDrawable background.
     *
     * @param view The view
     * @param resId Color resId
     */
    public static void setSolidColor(final View view, final int resId) {
        // Only a ColorDrawable background is recoloured; any other background is left as is.
        if(view == null) return;
        Drawable bg = view.getBackground();
        if(bg instanceof ColorDrawable) {
            ((ColorDrawable)bg).setColor(ColorResolver.resolveColor(view.getContext(), resId));
        }
    }

}
