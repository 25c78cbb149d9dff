/*
 * CookieHolder that forwards each operation to a content provider through ContentResolver.call, so
 * the cookie state is kept wherever that provider runs. Each method puts its argument in a Bundle
 * under "value". callProvider then adds the key under "key" and uses the Operation's name as the
 * call method. Results are read from the "value" entry of the Bundle the provider returns.
 */
package com.dorrifen.banking.android.commons.cookies.persistent;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.dorrifen.banking.commons.store.Key;

import app.reflect.CookieHolder;
import app.reflect.ResourceStrings;

import org.qualaro.bank.R;

public final class MultiProcessCookieHolderProvider implements CookieHolder {

    private ContentResolver contentResolver;
    private Uri uri;

    public CookieHolder delegate;

    public MultiProcessCookieHolderProvider(CookieHolder delegate, Context context) {
        this.delegate = delegate;
        this.contentResolver = context.getContentResolver();
        this.uri = Uri.parse(ContentResolver.SCHEME_CONTENT + "://" + ResourceStrings.getString(context, R.string.wbc_cookies_authority, ""));
    }

    public enum Operation {
        ADD,
        GET_VALUE,
        CONTAINS,
        CLEAR,
        ADD_OLD_VALUE
    }

    /**
     * A null key is still stored under "key", so the provider always receives that entry, possibly
     * holding null.
     */
    private Bundle callProvider(Operation op, Key key, Bundle params) {
        // Add the key to parameters
        params.putSerializable("key", (java.io.Serializable) key);

        // The Operation is passed via the method
        String operation = op != null ? op.name() : null;

        Bundle out = contentResolver.call(uri, operation, null, params);
        return out;
    }

    @Override
    public boolean add(Key key, String value) {
        Bundle params = new Bundle();
        params.putString("value", value);

        // The provider's answer is read as the returned Bundle's "value" boolean. A missing entry
        // reads as false.
        return callProvider(Operation.ADD, key, params).getBoolean("value");
    }

    @Override
    public String getValue() {
        // The whole cookie value comes back as the "value" String. If the provider sets none, the
        // result is null.
        return callProvider(Operation.GET_VALUE, null, new Bundle()).getString("value");
    }

    @Override
    public boolean contains(String cookie) {
        Bundle params = new Bundle();
        params.putString("value", cookie);

        return callProvider(Operation.CONTAINS, null, params).getBoolean("value");
    }

    @Override
    public void clear() {
        callProvider(Operation.CLEAR, null, new Bundle());
    }

    @Override
    public void addOldValue(String cookie) {
        Bundle params = new Bundle();
        params.putString("value", cookie);

        callProvider(Operation.ADD_OLD_VALUE, null, params);
    }
}
