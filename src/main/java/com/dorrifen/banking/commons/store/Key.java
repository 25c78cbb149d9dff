package com.dorrifen.banking.commons.store;

/**
 * A preference entry: the id of the store that holds it and its name within that store.
 */
public interface Key {
    String getStore();

    String getName();
}
