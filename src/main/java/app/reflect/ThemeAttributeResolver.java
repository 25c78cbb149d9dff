/*
 * Wraps a styled-attribute array and resolves drawables and colour lists by attribute index,
 * preferring to load the referenced resource through compat helpers with the stored context. Each
 * getter reads the resource id first and uses the compat path only when the index has a value and
 * a non-zero id. Otherwise getDrawable and getColorStateList fall back to the array's own lookup.
 */
package app.reflect;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class ThemeAttributeResolver {
    final Context context;
    TypedValue tempValue;
    public final TypedArray typedArray;

    public ThemeAttributeResolver(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public final Drawable getDrawable(int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return CompatResources.getDrawable(context, resourceId);
            }
        }

        return typedArray.getDrawable(index);
    }

    /**
     * Unlike getDrawable, this has no fallback to the array, so an inline value or a missing
     * attribute gives null.
     */
    public final Drawable getVectorDrawable(int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return DrawableManager.getInstance().getDrawableInternal(context, resourceId, true);
            }
        }

        return null;
    }

    public final ColorStateList getColorStateList(int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                // A null from the compat lookup also falls back to the array's own value.
                ColorStateList colorStateList = CompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }

        return typedArray.getColorStateList(index);
    }
}
