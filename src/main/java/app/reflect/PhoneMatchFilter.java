/*
 * A Linkify match filter that rejects a phone match when the character just before it or just
 * after it is in the LinkBoundaries phone symbol set.
 */
package app.reflect;

import android.text.util.Linkify;

public final class PhoneMatchFilter implements Linkify.MatchFilter {
    @Override
    public final boolean acceptMatch(CharSequence text,
                                     int start,
                                     int end) {
        return (LinkBoundaries.isNotPhoneBoundary(text, start - 1)) && (LinkBoundaries.isNotPhoneBoundary(text, end));
    }
}
