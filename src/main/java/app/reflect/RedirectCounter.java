/*
 * Used with Map.compute to count visits per URL: a missing entry becomes 1 and an existing count
 * rises by one.
 */
package app.reflect;

import java.util.function.BiFunction;

public final class RedirectCounter implements BiFunction {
    @Override
    public final Object apply(final Object o, final Object o2) {
        final String s = (String) o;
        if (o2 != null) {
            return 1 + (int) o2;
        }
        return 1;
    }
}
