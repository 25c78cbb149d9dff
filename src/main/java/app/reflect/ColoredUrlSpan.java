package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * Used for building URLSpan with custom colors
 */
public final class ColoredUrlSpan extends URLSpan {

    // update draw state and apply the link color
    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "");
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
