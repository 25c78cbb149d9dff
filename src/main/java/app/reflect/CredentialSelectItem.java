/*
 * A bottom-sheet item that hands its credential type to the selector each time its view is bound;
 * with a null selector, binding does nothing.
 */
package app.reflect;

import android.view.View;

import com.dorrifen.banking.android.commons.ui.bottomsheet.BaseAdapterItem;
import com.dorrifen.banking.session.stg.constant.CredentialType;

/**
 * Item to select credential type.
 *
 */
public final class CredentialSelectItem extends BaseAdapterItem {

    private CredentialType credentialType;
    private CredentialSelector listener;

    public CredentialSelectItem(int titleRes, CredentialType credentialType, CredentialSelector listener) {
        // titleRes goes straight to the base item as its title resource.
        super(titleRes);
        this.credentialType = credentialType;
        this.listener = listener;
    }

    @Override
    public final void bindView(View view) {
        if (listener != null) {
            listener.onCredentialTypeSelected(credentialType);
        }
    }
}
