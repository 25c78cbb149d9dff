/*
 * Writes edited text into the shared preference store: the two pre-change hooks do nothing, and
 * after each edit the trimmed text replaces the value under the custom capabilities key, so the
 * stored value follows every change.
 */
package org.qualaro.bank.dev;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorrifen.banking.commons.CommonsRegistry;

import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import kotlin.text.StringsKt;

import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

/**
 * Stores the text typed as custom app capabilities.
 */
public final class CustomCapabilitiesWatcher implements TextWatcher {

    CustomCapabilitiesWatcher() {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int x, int y, int z) {
    }

    @Override
    public void onTextChanged(CharSequence text, int x, int y, int z) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Surrounding whitespace is dropped before storing, so "  a,b " is saved as "a,b".
        String value = String.valueOf(editable != null ? StringsKt.trim((CharSequence) editable) : null);
        // The store is looked up from the registry only on first use and cached in the static
        // holder, which the other callbacks fill the same way.
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        PreferenceHolder.store.putString(DefaultSharedPrefConstants.KEY_CUSTOM_APP_CAPABILITIES, value);
    }
}
