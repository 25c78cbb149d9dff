/*
 * Saves the first name passed to onFirstName into the preference store under
 * KEY_CUSTOMER_INFO_FIRST_NAME.
 */
package app.reflect;

import android.content.Context;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.session.stg.preference.SBGSecurePreferenceConstants;

public final class CustomerFirstNamePlugin extends CustomerInfoHandler {
    public CustomerFirstNamePlugin(Context context) {
        super(context);
    }

    @Override
    public final void onFirstName(String firstName) {
        SBGSecurePreferenceConstants key = SBGSecurePreferenceConstants.KEY_CUSTOMER_INFO_FIRST_NAME;
        // The store is looked up from CommonsRegistry only the first time and cached in the static
        // PreferenceHolder.store, which other plugins share.
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        PreferenceHolder.store.putString(key, firstName);
    }
}
