/*
 * Holder for a public, mutable list that starts empty.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder<F> {
    public List<F> items = new ArrayList<>();
}
