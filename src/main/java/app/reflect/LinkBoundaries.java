/*
 * Boundary checks for the phone and email Linkify match filters. A position is rejected only when
 * it lies inside the text and holds a character from the given set. The email set is '@', and the
 * phone set is built at class load.
 */
package app.reflect;

import com.dorrifen.banking.android.idc.sbg.model.CardTokenData;

import java.util.Collections;
import java.util.Set;

public final class LinkBoundaries {
    private static final Set<Character> phoneSymbols;
    private static final Set<Character> atSymbols;

    private static final boolean isBoundaryAllowed(CharSequence text, int index, Set<Character> symbols) {
        // An out-of-range index counts as allowed, such as -1 for a match at the start or length
        // for a match at the end, so matches that touch either edge of the text pass.
        return !(((index >= 0) && (index <= text.length() - 1)) && (symbols.contains(text.charAt(index))));
    }


    public static final boolean isNotPhoneBoundary(CharSequence text, int index) {
        return isBoundaryAllowed(text, index, phoneSymbols);
    }

    public static final boolean isNotEmailBoundary(CharSequence text, int index) {
        return isBoundaryAllowed(text, index, atSymbols);
    }

    static {
        Object[] args = new Object[1];
        args[0] = new Character[]{'+', '*', '#'};
        int first = CardTokenData.sampleFreeMemory();
        int second = CardTokenData.sampleFreeMemory();
        int third = CardTokenData.sampleFreeMemory();
        // The '+', '*', '#' array is passed as the sole argument to MethodInvoker.invoke, and the
        // result is cast, unchecked, to a set of characters.
        phoneSymbols = (Set<Character>) MethodInvoker.invoke(CardTokenData.sampleFreeMemory(), -641355085, 641355086, second, first, third, args);
        atSymbols = Collections.singleton('@');
    }
}
