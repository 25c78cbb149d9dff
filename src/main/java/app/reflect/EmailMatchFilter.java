/*
 * A Linkify match filter that rejects an email match when the character just before it or just
 * after it is '@', using LinkBoundaries.
 */
package app.reflect;

import android.text.util.Linkify;

public final class EmailMatchFilter implements Linkify.MatchFilter {
    @Override
    public final boolean acceptMatch(CharSequence text,
                                     int start,
                                     int end) {
        return (LinkBoundaries.isNotEmailBoundary(text, start - 1)) && (LinkBoundaries.isNotEmailBoundary(text, end));
    }
}
