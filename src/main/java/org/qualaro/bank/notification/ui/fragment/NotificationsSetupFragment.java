/*
 * Shows the push notification setup screen: onCreateView inflates the layout, switches the status
 * bar appearance, fits the bottom inset, wires the setup button and fills a list with one row per
 * configured message string. The button handler branches on a stored token and on the
 * isPromptForNotificationSettings argument, either asking NotificationsPolicy to enable
 * notifications or to start setup logon, or showing a quick logon dialog whose callback opens
 * quick logon settings.
 */
package org.qualaro.bank.notification.ui.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.reflect.BaseActivity;
import app.reflect.DebouncedClickListener;
import androidx.fragment.app.FragmentActivity;
import app.reflect.NativeDialogBuilder;
import app.reflect.NotificationsPolicy;
import app.reflect.SsiApi;
import app.reflect.BaseFragment;
import app.reflect.ViewUtils2;
import androidx.core.view.WindowInsetsControllerCompat;

import org.qualaro.bank.R;

public final class NotificationsSetupFragment extends BaseFragment {
    private final DebouncedClickListener setupButtonListener =
            new DebouncedClickListener() {

        @Override
        public final void onDebouncedClick(View view) {
            Intrinsics.checkNotNullParameter(view, "");
            // Nothing happens when the fragment is detached and getActivity returns null.
            Activity activity = getActivity();
            if (activity != null) {
                // Without a stored token, the user is sent to set up quick logon first instead of
                // to either notification path.
                if (SsiApi.Helper.hasStoredToken()) {
                    // When the fragment was opened with the prompt argument set, notifications are
                    // enabled directly; otherwise the setup logon flow starts.
                    if (isPromptRequested(NotificationsSetupFragment.this)) {
                        NotificationsPolicy.INSTANCE.enableNotifications(activity);
                    } else {
                        NotificationsPolicy.INSTANCE.startSetupLogon(activity);
                    }
                } else {
                    showQuickLogonPrompt(NotificationsSetupFragment.this);
                }
            }
        }

    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup messagesContainer;
        Intrinsics.checkNotNullParameter(inflater, "");
        View v = inflater.inflate(R.layout.fragment_notifications_setup, container, false);
        if (v != null) {
            // Passing false selects light status bar icons.
            new WindowInsetsControllerCompat(getActivity().getWindow(), getActivity().getWindow().getDecorView()).setAppearanceLightStatusBars(false);
            FragmentActivity hostActivity = getActivity();
            // The bottom inset is applied only when the host is a BaseActivity. Other hosts keep
            // the layout unchanged.
            BaseActivity activity = hostActivity instanceof BaseActivity ? (BaseActivity) hostActivity : null;
            if (activity != null) {
                activity.setBottomInset(v.findViewById(R.id.pn_setup_page_layout_container));
            }

            Button setupButton = v.findViewById(R.id.setup_pn_button);
            if (setupButton != null) {
                ViewUtils2.setOnClickListener(setupButton, setupButtonListener);
            }

            messagesContainer = v.findViewById(R.id.pn_setup_messages_list_container);
            if (messagesContainer != null) {
                // Clears any existing rows first so the list holds exactly one row per array
                // entry.
                messagesContainer.removeAllViews();
                String[] messages = getResources().getStringArray(R.array.notification_setup_messages);
                Intrinsics.checkNotNull(messages, "");

                int i = 0;
                int length = messages.length;
                while (i < length) {
                    String message = messages[i];
                    // Inflated without a parent, so the item root's layout attributes are not
                    // applied; addView then gives it the container's default layout params.
                    View child = inflater.inflate(R.layout.notification_setup_page_layout_info_item, null);
                    View messageTextView = child.findViewById(R.id.message_textview);
                    Intrinsics.checkNotNullExpressionValue(messageTextView, "");
                    ((TextView) messageTextView).setText(message);
                    messagesContainer.addView(child);
                    ++i;
                }
            }
        }
        return v;
    }

    /**
     * Static helper taking the fragment explicitly; the dialog's callback keeps a reference to the
     * same fragment to reach its activity later.
     */
    public static final void showQuickLogonPrompt(NotificationsSetupFragment fragment) {
        new NativeDialogBuilder(fragment.getActivity(), new QuickLogonPromptCallback(fragment))
                .setTitleRes(R.string.setup_quick_logon).setMessageRes(R.string.setup_quick_logon_message)
                .setPositiveTextRes(R.string.set_up_now).setNegativeTextRes(R.string.not_now).build().show();
    }

    /**
     * Reads the boolean argument with false as default, so a fragment created without arguments or
     * without this key takes the setup logon path.
     */
    public static final boolean isPromptRequested(NotificationsSetupFragment fragment) {
        Bundle bundle = fragment.getArguments();
        return bundle != null && bundle.getBoolean("isPromptForNotificationSettings", false);
    }
}
