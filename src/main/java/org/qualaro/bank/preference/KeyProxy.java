package org.qualaro.bank.preference;

import com.dorrifen.banking.commons.store.Key;

/**
 * A key made at run time from a name alone (such as the hash of another key's name), for a store
 * that is addressed directly rather than through the delegating provider.
 */
public final class KeyProxy implements Key {
    private final String name;

    public KeyProxy(String name) {
        this.name = name;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public String getName() {
        return name;
    }
}
