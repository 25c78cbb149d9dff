/*
 * Applies a font named by a styled attribute to a text view, for views that pass their attribute
 * set, styleable array and attribute index.
 */
package app.reflect;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public final class UIUtils {
    public static void applyCustomFont(TextView textView, Context context, AttributeSet attributeSet, int[] iArr, int i) {
        Typeface typeface;
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, iArr, 0, 0);
        String string;
        try {
            string = obtainStyledAttributes.getString(i);
        } finally {
            // The string is read before recycling, since a recycled TypedArray must not be used
            // again; finally recycles even if reading throws.
            obtainStyledAttributes.recycle();
        }
        // Layout editor previews and empty or absent values leave the typeface untouched.
        if (!textView.isInEditMode() && !TextUtils.isEmpty(string)) {
            try {
                // A dot marks an asset path such as "fonts/title.ttf"; otherwise it is a family
                // name such as "sans-serif". The current style is kept either way.
                if (string.toLowerCase().contains(".")) {
                    typeface = Typeface.createFromAsset(context.getAssets(), string);
                } else {
                    typeface = Typeface.create(string, textView.getTypeface().getStyle());
                }
                textView.setTypeface(typeface, textView.getTypeface().getStyle());
            } catch (Exception unused) {
                // A font that cannot be loaded leaves the current typeface in place
            }
        }
    }
}
