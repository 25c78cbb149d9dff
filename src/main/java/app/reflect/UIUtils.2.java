package app.reflect;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import org.qualaro.bank.R;

public final class UIUtils {
    /**
     * Reads string attribute i. A value with a dot, such as "fonts/x.ttf", is loaded from assets;
     * any other value is a family name kept at the current style. Edit mode and empty values are
     * skipped.
     */
    public static void applyCustomFont(TextView textView, Context context, AttributeSet attributeSet, int[] iArr, int i) {
        Typeface typeface;
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, iArr, 0, 0);
        String string;
        try {
            string = obtainStyledAttributes.getString(i);
        } finally {
            // Recycled in finally, so the TypedArray is returned even if getString throws.
            obtainStyledAttributes.recycle();
        }
        if (!textView.isInEditMode() && !TextUtils.isEmpty(string)) {
            try {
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

    public static float parseFloat(Object obj, float f) {
        // A null argument gives 0, not the fallback. Only unparsable text gives f, so "1.5" gives
        // 1.5 and "abc" gives f.
        if (obj == null) {
            return 0.0f;
        }
        try {
            return Float.valueOf(obj.toString()).floatValue();
        } catch (NumberFormatException e) {
            ErrorLogger.error("UIUtils", "Exception parsing + numberAsObject: " + e);
            return f;
        }
    }

    public static String describeQuickReplies(Context context, QuickRepliesElement quickRepliesElement) {
        String str;
        // Requires at least one element. The first one alone supplies the spoken text.
        BaseElement baseElement = quickRepliesElement.getElements().get(0);
        if (baseElement instanceof ButtonElement) {
            ButtonElement buttonElement = (ButtonElement) baseElement;
            // An empty label falls back to fallbackText. A first element that is not a button
            // passes null into the format string.
            if (!buttonElement.label.isEmpty()) {
                str = buttonElement.label;
            } else {
                str = buttonElement.fallbackText;
            }
        } else {
            str = null;
        }
        return buildAccessibilityText(context, quickRepliesElement.getElements().size(), str);
    }

    /**
     * Joins three parts with spaces: the content message, a count phrase pluralised by i, then the
     * first-element phrase.
     */
    private static String buildAccessibilityText(Context context, int i, String str) {
        StringBuilder sb = new StringBuilder();
        String string = context.getResources().getString(R.string.lp_accessibility_quick_reply_content_message);
        String string2 = context.getResources().getString(R.string.lp_accessibility_quick_reply_first_element, str);
        sb.append(string);
        sb.append(" ");
        sb.append(context.getResources().getQuantityString(R.plurals.lpmessaging_ui_quick_replies_count, i, Integer.valueOf(i)));
        sb.append(" ");
        sb.append(string2);
        return sb.toString();
    }
}
