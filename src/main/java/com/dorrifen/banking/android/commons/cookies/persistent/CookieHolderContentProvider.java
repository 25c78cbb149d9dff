/*
 * Answers cross-process call() requests by reading the method name as an Operation. It runs that
 * operation on the delegate store of the registered MultiProcessCookieHolderProvider and returns a
 * Bundle. The table methods are not used and return null or zero.
 */
package com.dorrifen.banking.android.commons.cookies.persistent;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

import app.reflect.CookieHolder;

/**
 * The provider at wbc_cookies_authority that MultiProcessCookieHolderProvider calls from every
 * process: it runs each Operation on the persistent store the holder wraps, in this process.
 * The result, when there is one, is the "value" extra.
 */
public final class CookieHolderContentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Setup needs nothing here, because the store is looked up again on each call.
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // The registry's CookieHolder must be a MultiProcessCookieHolderProvider, or this cast
        // throws ClassCastException.
        CookieHolder store = ((MultiProcessCookieHolderProvider) CommonsRegistry.INSTANCE.lookup(CookieHolder.class)).delegate;
        // Read once for every operation; extras must not be null. A missing "value" is null, and
        // ADD, CONTAINS and ADD_OLD_VALUE then pass null on.
        String value = extras.getString("value");
        Bundle out = new Bundle();
        // valueOf throws IllegalArgumentException for a method name that matches no Operation.
        switch (MultiProcessCookieHolderProvider.Operation.valueOf(method)) {
            case ADD:
                out.putBoolean("value", store.add((Key) extras.getSerializable("key"), value));
                break;
            case GET_VALUE:
                out.putString("value", store.getValue());
                break;
            case CONTAINS:
                out.putBoolean("value", store.contains(value));
                break;
            // CLEAR and ADD_OLD_VALUE return an empty bundle, so the caller gets no "value" back.
            case CLEAR:
                store.clear();
                break;
            case ADD_OLD_VALUE:
                store.addOldValue(value);
                break;
        }
        return out;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
