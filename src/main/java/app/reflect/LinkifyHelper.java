package app.reflect;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.URLSpan;

/** Link spans drawn in a LinkStyle instead of the theme's link look. */
public final class LinkifyHelper {
    public static final Companion Companion = new Companion();

    private LinkifyHelper() {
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
            super.updateDrawState(paint);
            paint.setColor(style.color);
            paint.setUnderlineText(style.underlined);
            paint.setTypeface(style.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
