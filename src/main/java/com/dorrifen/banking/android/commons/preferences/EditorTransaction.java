/*
 * Writes go into the Editor by key name, but nothing is saved until commit or apply. Each put
 * returns this, so calls can be chained. Ints, longs, dates, byte arrays and char arrays are
 * turned into text before they are written.
 */
package com.dorrifen.banking.android.commons.preferences;

import android.content.SharedPreferences;

import com.dorrifen.banking.commons.preferences.Transaction;
import com.dorrifen.banking.commons.store.Key;

import java.util.Date;

/**
 * Transaction over a SharedPreferences.Editor. Values are written in the forms that
 * SharedPreferencesStore reads back: booleans as booleans, everything else as text.
 */
public final class EditorTransaction implements Transaction {
    private final SharedPreferences.Editor editor;

    public EditorTransaction(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public Transaction put(Key key, boolean value) {
        editor.putBoolean(key.getName(), value);
        return this;
    }

    @Override
    public Transaction put(Key key, int value) {
        // For example, 42 is stored as the text "42", so it must be read back as text and parsed,
        // not with getInt.
        return put(key, Integer.toString(value));
    }

    @Override
    public Transaction put(Key key, long value) {
        return put(key, Long.toString(value));
    }

    @Override
    public Transaction put(Key key, String value) {
        editor.putString(key.getName(), value);
        return this;
    }

    @Override
    public Transaction put(Key key, byte[] value) {
        // new String(byte[]) decodes with the platform default charset, so bytes that are not
        // valid in that charset do not come back unchanged.
        return put(key, new String(value));
    }

    @Override
    public Transaction put(Key key, Date value) {
        // A null date is stored as "0", which is the same text as the epoch, so the two cannot be
        // told apart when read.
        return put(key, value == null ? "0" : Long.toString(value.getTime()));
    }

    @Override
    public Transaction put(Key key, char[] value) {
        // A null array throws NullPointerException here.
        return put(key, String.valueOf(value));
    }

    @Override
    public Transaction remove(Key key) {
        editor.remove(key.getName());
        return this;
    }

    @Override
    public boolean commit() {
        // commit writes synchronously and returns whether the write succeeded; apply below writes
        // in the background and returns no result.
        return editor.commit();
    }

    @Override
    public void apply() {
        editor.apply();
    }
}
