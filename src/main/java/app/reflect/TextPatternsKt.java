/*
 * Text checks for messages: whether a text holds both markdown block markers, and whether any
 * whitespace-separated word is a web URL by Android's pattern.
 */
package app.reflect;

import android.util.Patterns;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class TextPatternsKt {
    static {
        new TextPatternsKt();
    }

    private TextPatternsKt() {
    }

    public static final boolean containsMarkdownBlock(String text) {

        if (text == null)
            return false;

        // Both markers must appear, in any order, and they are matched case-sensitively.
        return StringsKt.contains((CharSequence) text, (CharSequence) "#md#", false) && StringsKt.contains((CharSequence) text, (CharSequence) "#/md#", false);
    }

    public static final boolean containsLinkToken(String text) {
        String[] linkWords = (String[]) (new Regex("\\s+").split((CharSequence) text, 0)).toArray(new String[0]);

        final int len = linkWords.length;
        for (int i = 0; i < len; ++i) {
            // The whole word must match, not just part of it.
            if (Patterns.WEB_URL.matcher((CharSequence) linkWords[i]).matches()) {
                return true;
            }
        }
        return false;
    }
}
