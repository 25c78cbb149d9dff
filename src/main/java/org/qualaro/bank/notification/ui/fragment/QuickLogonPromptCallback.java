/*
 * Dialog callback bound to one NotificationsSetupFragment: when onLoaded runs it opens
 * QuickLogonSettingsActivity from that fragment's activity.
 */
package org.qualaro.bank.notification.ui.fragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;
import app.reflect.LoggingDialogClickListener;

import org.qualaro.bank.logon.activity.QuickLogonSettingsActivity;

public final class QuickLogonPromptCallback extends LoggingDialogClickListener {
    private NotificationsSetupFragment fragment;

    QuickLogonPromptCallback(NotificationsSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoaded() {
        FragmentActivity activity = fragment.getActivity();
        // Throws if the fragment has been detached from its activity by the time the callback
        // runs.
        Intrinsics.checkNotNull(activity);
        QuickLogonSettingsActivity.Companion.start(activity, false);
    }
}
