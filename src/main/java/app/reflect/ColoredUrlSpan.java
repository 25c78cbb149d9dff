package app.reflect;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * Used for building URLSpan with custom colors
 */
public final class ColoredUrlSpan extends URLSpan {

    // update draw state and apply the link color
    @Override
    public final void updateDrawState(TextPaint ds) {
        Preconditions.checkNotNullParameter(ds, "");
        super.updateDrawState(ds);
        // This is set after super so it replaces the link color; the rest of the URLSpan drawing
        // state is kept.
        ds.setColor(this.linkColor);
    }

    private final int linkColor;

    public ColoredUrlSpan(String url, int linkColor) {
        super(url);
        this.linkColor = linkColor;
    }

}
