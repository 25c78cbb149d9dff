/*
 * Holds a list of item nodes; the private constructor adopts the list of a Builder.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.List;

public final class ItemHolder {

    public List<ItemNode> nodes = new ArrayList<ItemNode>();

    private ItemHolder(final Builder builder) {
        // Assigns the same list object rather than a copy, so the builder's items and nodes stay
        // shared.
        nodes = builder.items;
    }

    public final static class Builder {
        public final List<ItemNode> items = new ArrayList<ItemNode>();


    }


}
