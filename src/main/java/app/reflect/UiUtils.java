/*
 * View helpers that apply a font named by a styled attribute, start an endless spin animation,
 * count emoji in short strings made only of emoji, detect four literal bold and italic tags, parse
 * floats leniently, and build the accessibility text for a quick-replies element.
 */
package app.reflect;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.qualaro.bank.R;

public final class UiUtils
{
    private static String logTag = "UIUtils";


    public static void applyCustomFont(TextView textView, Context context, AttributeSet attrs, int[] attributeSet, int fontAttrIndex)
    {
        String fontFile = null;

        // Attributes are read through the theme with no default style. The TypedArray is recycled
        // in finally even if reading the string throws.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, attributeSet, 0, 0);
        try
        {
            fontFile = typedArray.getString(fontAttrIndex);
        }
        finally
        {
            typedArray.recycle();
        }

        // In layout previews (edit mode), or when the attribute holds no font, the view's typeface
        // is left unchanged.
        if (textView.isInEditMode() || TextUtils.isEmpty(fontFile))
        {
            return;
        }

        // The current style, such as bold or italic, is carried over to the new typeface.
        Typeface originalTypeface = textView.getTypeface();

        try
        {
            Typeface typeface;
            // A name containing a dot is treated as a file and loaded from assets. A name without
            // a dot, such as sans-serif-medium, is looked up as a system family.
            if (fontFile.toLowerCase().contains("."))
            {
                typeface = Typeface.createFromAsset(context.getAssets(), fontFile);
            }
            else
            {
                // Look into system
                typeface = Typeface.create(fontFile, originalTypeface.getStyle());
            }

            // Apply typeface
            textView.setTypeface(typeface, originalTypeface.getStyle());
        }
        catch (Exception e)
        {
            // Any failure, such as a missing asset, is logged and the previous typeface stays in
            // place.
            Logger3.INSTANCE.logError(logTag, "applyCustomFont: Error setting custom font: " + fontFile, e);
        }
    }

    public static void spinImage(ImageView spinnerImage, int drawableId)
    {
        // The pivot is at 50% of the view's own width and height, so the image turns about its
        // centre.
        Animation spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        LinearInterpolator interpolator = new LinearInterpolator();
        spin.setInterpolator(interpolator);
        spin.setFillEnabled(true);
        spin.setFillAfter(true);
        // The spin makes one full turn per second with linear speed. Repeat count -1 is
        // Animation.INFINITE, so it runs until the animation is cleared.
        spin.setDuration(1000);
        spin.setRepeatCount(-1);

        spinnerImage.setImageResource(drawableId);
        spinnerImage.startAnimation(spin);

    }

    public static int countEmoji(String text) {
        // The pattern alternates code-point ranges, and those above the Basic Multilingual Plane
        // are written as surrogate pairs. The group repeats, so a full-string match requires the
        // text to contain nothing but these symbols.
        String pattern = "(?:[\uD83C\uDF00-\uD83D\uDDFF]|[\uD83E\uDD00-\uD83E\uDDFF]|[\uD83D\uDE00-\uD83D\uDE4F]|[\uD83D\uDE80-\uD83D\uDEFF]|[\u2600-\u26FF]\uFE0F?|[\u2700-\u27BF]\uFE0F?|\u24C2\uFE0F?|[\uD83C\uDDE6-\uD83C\uDDFF]{1,2}|[\uD83C\uDD70\uD83C\uDD71\uD83C\uDD7E\uD83C\uDD7F\uD83C\uDD8E\uD83C\uDD91-\uD83C\uDD9A]\uFE0F?|[#*0-9]\uFE0F?\u20E3|[\u2194-\u2199\u21A9-\u21AA]\uFE0F?|[\u2B05-\u2B07\u2B1B\u2B1C\u2B50\u2B55]\uFE0F?|[\u2934\u2935]\uFE0F?|[\u3030\u303D]\uFE0F?|[\u3297\u3299]\uFE0F?|[\uD83C\uDE01\uD83C\uDE02\uD83C\uDE1A\uD83C\uDE2F\uD83C\uDE32-\uD83C\uDE3A\uD83C\uDE50\uD83C\uDE51]\uFE0F?|[\u203C\u2049]\uFE0F?|[\u25AA\u25AB\u25B6\u25C0\u25FB-\u25FE]\uFE0F?|[\u00A9\u00AE]\uFE0F?|[\u2122\u2139]\uFE0F?|\uD83C\uDC04\uFE0F?|\uD83C\uDCCF\uFE0F?|[\u231A\u231B\u2328\u23CF\u23E9-\u23F3\u23F8-\u23FA]\uFE0F?)+";

        String str = text;
        int totalLength = str.length();
        // Text of five or more UTF-16 units, or with any non-matching character, counts as 0.
        // Empty text fails the match because the group needs at least one repeat, so it also gives
        // 0.
        if (!str.matches(pattern) || totalLength >= 5){
            return 0;
        }

        int result = 0;
        for(int i=0; i<totalLength; i++) {
            String subStr =  str.charAt(i) + "";
            if (subStr.matches(pattern)) {
                result++;
            } else {
                if (i < totalLength - 1) {
                    if (Character.isSurrogatePair(str.charAt(i), str.charAt(i + 1))) {
                        i++;
                        result++;
                    }
                }
            }
        }
        return result;
    }

    private static final String[] htmlTags = {"<b>", "</b>", "<i>", "</i>"} ;
    /**
     * Only the four exact lower-case tags are found, so "<B>" and "<b class=x>" return false. Null
     * or empty text also returns false.
     */
    public static boolean containsHtmlTag(String message) {
        if (TextUtils.isEmpty(message)) return false;
        for (String tag : htmlTags) {
            if (message.contains(tag)) return true;
        }
        return false;
    }

    /**
     * Null yields 0 rather than f, and f is returned only when Float.valueOf rejects the text. For
     * example, "2.5" gives 2.5, while "abc" is logged and gives f.
     */
    public static float parseFloat(Object obj, float f) {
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
        // Only the first element is inspected, and only for its text.
        BaseElement baseElement = quickRepliesElement.getElements().get(0);
        if (baseElement instanceof ButtonElement) {
            ButtonElement buttonElement = (ButtonElement) baseElement;
            // An empty label falls back to fallbackText. When the first element is not a button,
            // str stays null and is still passed to the first-element string.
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
     * Joins the content message, the pluralised count and the first-element text with single
     * spaces. The count i both chooses the plural form and fills in its placeholder.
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
