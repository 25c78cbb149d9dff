/*
 * Receives the outcome of the alert-history request for NotificationsHistoryFragment, and each
 * callback first hides the fragment's loading state. An error becomes an error dialog. A received
 * list clears the new-notification-arrived preference, then either fills the list or, when it is
 * null or empty, shows the no-alert layout. A fallback to setup swaps in
 * NotificationsSetupFragment, but only when the host is a NotificationsActivity.
 */
package org.qualaro.bank.notification.ui.fragment;

import android.app.Activity;
import android.view.View;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.pushnotification.services.model.PushAlert;

import java.util.List;

import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.PushNotificationsListener;

import org.qualaro.bank.notification.ui.activity.NotificationsActivity;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

public final class PushHistoryCallback extends PushNotificationsListener {
    private NotificationsHistoryFragment fragment;

    PushHistoryCallback(NotificationsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(final SBGError genericError) {
        fragment.hideLoading();
        NotificationsHistoryFragment.showError(fragment, genericError);
    }

    @Override
    public final void onReceiveAlertHistory(final List<? extends PushAlert> pushNotifications) {
        fragment.hideLoading();
        // The preference store is fetched from CommonsRegistry on first use and cached in the
        // shared PreferenceHolder field.
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        // Cleared on every successful response, including an empty list.
        PreferenceHolder.store.remove(
                DefaultSharedPrefConstants.KEY_NEW_NOTIFICATION_ARRIVED);

        if (pushNotifications != null && !pushNotifications.isEmpty()) {
            NotificationsHistoryFragment.showHistory(fragment, pushNotifications);
        } else {
            // No adapter is set in this case; if the layout is null, nothing is shown.
            View[] views = new View[1];
            views[0] = NotificationsHistoryFragment.getNoAlertLayout(fragment);
            View view = views[0];
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onFallBackToSetup() {
        fragment.hideLoading();
        // Replace with the setup fragment

        Activity activity = fragment.getActivity();
        // With any other host the fragment stays in place, with loading hidden and no list or
        // no-alert layout shown.
        if (activity instanceof NotificationsActivity)
            ((NotificationsActivity) activity).showFragment(NotificationsSetupFragment.class, true);
    }
}
