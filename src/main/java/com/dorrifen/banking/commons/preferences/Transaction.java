package com.dorrifen.banking.commons.preferences;

import com.dorrifen.banking.commons.store.Key;

import java.util.Date;

/**
 * A batch of preference writes that takes effect on commit (synchronous, returns success) or
 * apply (asynchronous), as with SharedPreferences.Editor.
 */
public interface Transaction {
    Transaction put(Key key, boolean value);

    Transaction put(Key key, int value);

    Transaction put(Key key, long value);

    Transaction put(Key key, String value);

    Transaction put(Key key, byte[] value);

    Transaction put(Key key, Date value);

    Transaction put(Key key, char[] value);

    Transaction remove(Key key);

    boolean commit();

    void apply();
}
