/*
 * Wraps another Transaction. Each put or remove is forwarded to it, and this proxy is returned, so
 * chained calls stay on the proxy. commit and apply return whatever the delegate does, and no
 * value is changed on the way.
 */
package com.dorrifen.banking.android.commons.preferences;

import com.dorrifen.banking.commons.preferences.Transaction;
import com.dorrifen.banking.commons.store.Key;

import java.util.Date;

/**
 * The transaction a secure store hands out: it passes each write on to the transaction of the
 * store underneath, unchanged.
 */
public final class SecureProxyTransaction implements Transaction {
    private final Transaction delegate;

    public SecureProxyTransaction(Transaction delegate) {
        this.delegate = delegate;
    }

    @Override
    public Transaction put(Key key, boolean value) {
        delegate.put(key, value);
        // Returning this rather than the delegate's return value keeps chaining on the proxy, even
        // if the delegate returns a different object.
        return this;
    }

    @Override
    public Transaction put(Key key, int value) {
        // The int is passed on as an int; the delegate decides how it is stored (EditorTransaction
        // writes it as text).
        delegate.put(key, value);
        return this;
    }

    @Override
    public Transaction put(Key key, long value) {
        delegate.put(key, value);
        return this;
    }

    @Override
    public Transaction put(Key key, String value) {
        delegate.put(key, value);
        return this;
    }

    @Override
    public Transaction put(Key key, byte[] value) {
        delegate.put(key, value);
        return this;
    }

    @Override
    public Transaction put(Key key, Date value) {
        delegate.put(key, value);
        return this;
    }

    @Override
    public Transaction put(Key key, char[] value) {
        delegate.put(key, value);
        return this;
    }

    @Override
    public Transaction remove(Key key) {
        delegate.remove(key);
        return this;
    }

    @Override
    public boolean commit() {
        // Whether anything is saved depends only on the delegate, because the proxy keeps no state
        // of its own.
        return delegate.commit();
    }

    @Override
    public void apply() {
        delegate.apply();
    }
}
