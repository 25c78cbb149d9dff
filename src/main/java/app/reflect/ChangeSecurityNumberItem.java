/*
 * A bottom-sheet item whose binding asks the navigator to show UpdatePinFragment.
 */
package app.reflect;

import android.view.View;

import com.dorrifen.banking.android.commons.ui.bottomsheet.BaseAdapterItem;

import org.qualaro.bank.R;
import org.qualaro.bank.logon.fragment.UpdatePinFragment;

/**
 * Item to perform change security number action.
 *
 */
public final class ChangeSecurityNumberItem extends BaseAdapterItem {

    private LogonFragmentHost navigator;

    public ChangeSecurityNumberItem(int titleRes, LogonFragmentHost navigator) {
        // The title is always the change-security-number string; the titleRes argument is not
        // used.
        super(R.string.change_security_number_title);
        this.navigator = navigator;
    }

    @Override
    public final void bindView(View view) {
        // navigator is dereferenced without a check, so it must not be null.
        navigator.showFragment(UpdatePinFragment.class);
    }
}
