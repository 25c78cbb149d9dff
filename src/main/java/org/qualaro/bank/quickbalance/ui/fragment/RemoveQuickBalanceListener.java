/*
 * Handles the confirming button of the remove-quick-balance dialog. It stores the dismissal flag,
 * collapses the setup card in the hosting activity and tracks a landing-home analytics action.
 */
package org.qualaro.bank.quickbalance.ui.fragment;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.HashMap;
import java.util.Map;

import app.reflect.LoggingDialogClickListener;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.ViewAnimations;

import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

/**
 * Positive-button handler for the remove-quick-balance dialog.
 */
final class RemoveQuickBalanceListener extends LoggingDialogClickListener {
    private QuickBalanceSetupFragment fragment;

    RemoveQuickBalanceListener(QuickBalanceSetupFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onLoaded() {
        // Fills the shared PreferenceHolder.store from the CommonsRegistry on first use; later
        // callers reuse the cached instance.
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        // Persisting the flag makes every later onCreateView hide the card. The collapse below
        // only affects the card currently on screen.
        PreferenceHolder.store.putBoolean(DefaultSharedPrefConstants.KEY_MM_DISMISS_QB, true);
        // Reaches the card through the fragment's activity, so the fragment must still be attached
        // when the button is pressed. A null getActivity() here would throw.
        ViewAnimations.collapse(fragment.getActivity().findViewById(R.id.quick_balance_setup_card));

        Map<String, Object> data = new HashMap<>();
        data.put("${kaction}", fragment.getString(R.string.dismiss_quick_balance_setup));
        AnalyticKey.trackAction(AnalyticKey.LANDING_HOME_ACTION, data);
    }
}
