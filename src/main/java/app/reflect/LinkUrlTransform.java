/*
 * A Linkify transform that uses the whole matched text as the link URL and ignores the suggested
 * string.
 */
package app.reflect;

import android.text.util.Linkify;

import java.util.regex.Matcher;

public final class LinkUrlTransform implements Linkify.TransformFilter {
    @Override
    public final String transformUrl(Matcher matcher, String s) {
        return matcher.group();
    }
}
