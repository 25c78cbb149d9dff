/*
 * Finds web, mail and phone links with Linkify, swaps each URLSpan for a StyledUrlSpan with the
 * same URL that paints in a LinkStyle, then shows the text in a TextView that handles link taps.
 */
package app.reflect;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Link spans drawn in a LinkStyle instead of the theme's link look. */
public final class LinkifyHelper {
    public static final Companion Companion = new Companion();

    private LinkifyHelper() {
    }

    /** Shows text in the view with its web, mail and phone links drawn in the given colour. */
    public static void linkify(Context context, TextView view, String text, int colorRes) {
        SpannableString spannable = new SpannableString(text);
        Linkify.addLinks(spannable, Linkify.ALL);
        // Underlined and not bold, in the colour the resource id resolves to for this context.
        LinkStyle style = new LinkStyle(false, true, ContextCompat.getColor(context, colorRes), Linkify.ALL, (byte) 0);
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            // Start and end are read before the span is removed, because they are lost after
            // removal; the new span then covers the same range.
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            spannable.setSpan(new StyledUrlSpan(span.getURL(), style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
        // Without this movement method the links would be drawn but taps on them would not open
        // their URLs.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final class StyledUrlSpan extends URLSpan {
        private final LinkStyle style;

        public StyledUrlSpan(String url, LinkStyle style) {
            super(url);
            this.style = style;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            // The super call applies URLSpan's default link look first; the three settings after
            // it override its colour, underline and typeface.
            super.updateDrawState(paint);
            paint.setColor(style.color);
            paint.setUnderlineText(style.underlined);
            paint.setTypeface(style.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
