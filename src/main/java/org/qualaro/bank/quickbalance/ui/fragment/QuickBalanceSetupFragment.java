/*
 * Shows the quick balance setup prompt unless a stored preference says it was dismissed. If it was
 * dismissed, the inflated layout is returned hidden and no listeners are attached. Otherwise one
 * shared listener handles both interactive views. The setup button records an analytics action and
 * launches logon with the quick balance logon type. The close icon opens a yes/no confirmation
 * whose choice goes to a RemoveQuickBalanceListener bound to this fragment. Any other view id that
 * reaches the listener is only logged as a warning.
 */
package org.qualaro.bank.quickbalance.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.session.stg.constant.LogonType;

import java.util.HashMap;
import java.util.Map;

import app.reflect.AppLogger;
import app.reflect.DebouncedClickListener;
import app.reflect.LoggerHolder;
import app.reflect.LogonPolicy;
import app.reflect.NativeDialogBuilder;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.ViewUtils2;

import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

/**
 * Set up quick balance on the main page
 */
public class QuickBalanceSetupFragment extends BaseQBFragment {

    private static final String TAG = QuickBalanceSetupFragment.class.getSimpleName();

    /**
     * A single listener instance serves both buttons and tells them apart by view id. A newly
     * wired clickable view needs its own branch here, or it falls through to the warning.
     */
    private final DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View sender) {
            if (sender.getId() == R.id.setup_quick_balance) {
                Map<String, Object> data = new HashMap<>();
                // The tracked action label is the same string resource that becomes the logon
                // button text below, so the analytics action and the button carry the same
                // wording.
                data.put("${kaction}", getString(R.string.logon_to_setup_quick_balance));
                AnalyticKey.trackAction(AnalyticKey.LANDING_HOME_ACTION, data);
                LogonRequestData logonRequestData = new LogonRequestData.Builder()
                        .logonType(LogonType.QUICK_BALANCE)
                        .logonBtnTextRes(R.string.logon_to_setup_quick_balance).build();
                // The request ties this logon to quick balance setup through its logon type. It
                // reuses the setup wording as the logon button label.
                LogonPolicy.launchLogon(getActivity(), logonRequestData);
            } else if (sender.getId() == R.id.ic_close_setup){
                // The dialog's listener receives this fragment so that the removal choice can act
                // on it. The builder itself only sets the title, the message and the no/yes
                // labels.
                NativeDialogBuilder nativeDialogBuilder = new NativeDialogBuilder(getActivity(),
                        new RemoveQuickBalanceListener(QuickBalanceSetupFragment.this));
                nativeDialogBuilder.setTitleRes(R.string.remove_qb)
                        .setMessageRes(R.string.remove_qb_confirmation)
                        .setNegativeTextRes(R.string.btn_no)
                        .setPositiveTextRes(R.string.btn_yes)
                        .build().show();
            } else {
                // The logger is looked up from the registry on first need and cached in a shared
                // static holder, so later warnings skip the lookup.
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                AppLogger appLogger = LoggerHolder.logger;
                appLogger.warn(TAG, "Unhandled viewId:" + sender.getId());
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_qb_setup, container, false);
        // The preference store is cached lazily in a static holder, the same way as the logger.
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        PreferenceStore sharedPreference = PreferenceHolder.store;
        // The dismissal flag defaults to false, so a missing key shows the prompt. When the flag
        // is set, the view is still returned but marked GONE, and neither button gets a listener.
        if (sharedPreference.getBoolean(DefaultSharedPrefConstants.KEY_MM_DISMISS_QB, false)) {
            layout.setVisibility(View.GONE);
        } else {
            ViewUtils2.setDebouncedClickListener(layout.findViewById(R.id.setup_quick_balance), clickListener);
            ViewUtils2.setDebouncedClickListener(layout.findViewById(R.id.ic_close_setup), clickListener);

        }

        return layout;
    }
}
