/*
 * Shows the notification history list. onCreateView wires up the views, window insets, scroll and
 * click listeners, shows a loading state and loads the history at once. loadHistory waits for a
 * logon token, then sends an alert-history request carrying the device ID and session to a
 * PushHistoryCallback, which calls back into showHistory, showError or the no-alert layout. The
 * static accessors let the listener classes in this package read the fragment's private views and
 * inset. Launch-intent extras can also clear the tapped system notification and start a contextual
 * logon for a pushed action.
 */
package org.qualaro.bank.notification.ui.fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.pushnotification.services.model.PushAlertHistoryRequest;
import com.dorrifen.banking.pushnotification.services.model.PushRequest;
import com.dorrifen.banking.session.stg.constant.LogonType;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.reflect.AlertHistoryAdapter;
import app.reflect.AppLogger;
import app.reflect.BaseActivity;
import app.reflect.BaseFragment;
import app.reflect.DeviceIdHolder;
import app.reflect.DeviceIdProvider;
import androidx.fragment.app.FragmentActivity;
import app.reflect.LoggerHolder;
import app.reflect.LogonPolicy;
import app.reflect.NotificationsPolicy;
import app.reflect.PushAlertsListener;
import app.reflect.PushNotificationAsyncRepository;
import app.reflect.ResponseCallbacks;
import app.reflect.ResponseHandler;
import app.reflect.SessionManager;
import app.reflect.CompassSession;
import app.reflect.SsiApi;
import app.reflect.ViewUtils2;
import androidx.core.view.WindowCompat;

import org.qualaro.bank.R;
import org.qualaro.bank.logon.model.GenericError;
import org.qualaro.bank.logon.model.LogonRequestData;

/**
 * The fragment class for notifications history.
 */
public final class NotificationsHistoryFragment extends BaseFragment {
    private static final String TAG = "NotificationsHistoryFragment";

    /**
     * Comes from the k_notif_id extra and is passed both to the list adapter and to the contextual
     * logon.
     */
    private String notificationId;
    private RecyclerView recyclerView;
    private FloatingActionButton manageButton;

    /**
     * Parsed as an int to cancel the matching system notification; a non-numeric value is logged
     * and otherwise ignored.
     */
    private String internalUsageNotifId;
    /**
     * When non-empty, triggers a contextual logon at the end of onCreateView.
     */
    private String appAction;

    // Negated bottom system inset, added to the FAB's hide translation.
    private int fabInset;
    private RelativeLayout noAlertLayout;

    /**
     * These static accessors return null views, and a zero inset, until onCreateView and the first
     * insets dispatch have run.
     */
    public static final int getFabInset(NotificationsHistoryFragment fragment) {
        return fragment.fabInset;
    }

    public static final RelativeLayout getNoAlertLayout(NotificationsHistoryFragment fragment) {
        return fragment.noAlertLayout;
    }

    public static final FloatingActionButton getManageButton(NotificationsHistoryFragment fragment) {
        return fragment.manageButton;
    }

    public static final void showError(NotificationsHistoryFragment fragment, SBGError e) {
        fragment.showErrorDialog(e, true);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_notifications_history, container, false);

        recyclerView = view.findViewById(R.id.rv_notifications);
        manageButton = view.findViewById(R.id.btn_manage_notifications);
        noAlertLayout = view.findViewById(R.id.no_alert_history_layout);
        // Content now draws behind the system bars, so the insets listener below has to lift the
        // button by hand.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);

        FragmentActivity hostActivity = getActivity();
        // Only a BaseActivity host gets its bottom inset applied to the coordinator layout; any
        // other host skips this step.
        if (hostActivity instanceof BaseActivity)
            ((BaseActivity) hostActivity).setBottomInset(view.findViewById(R.id.coordinator_layout));
        if (manageButton != null)
            ViewCompat.setOnApplyWindowInsetsListener(manageButton, (v, insets) -> {
                Insets windowInsetsCompat = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                ViewGroup.LayoutParams layoutParams = manageButton.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                // Keeps the left, top and right margins and sets the bottom margin to the
                // system-bar inset, e.g. a 48 px navigation bar gives a 48 px margin and a
                // fabInset of -48.
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin,
                        marginLayoutParams.topMargin, marginLayoutParams.rightMargin, windowInsetsCompat.bottom);

                fabInset = -windowInsetsCompat.bottom;

                return insets;
            });

        // A missing extra leaves its field null, which the empty checks further down treat as
        // absent.
        final Intent intent = requireActivity().getIntent();
        if (intent != null) {
            internalUsageNotifId = intent.getStringExtra("k_internal_usage_notif_id");
            appAction = intent.getStringExtra("k_notif_app_action");
            notificationId = intent.getStringExtra("k_notif_id");
        }

        assert recyclerView != null;
        recyclerView.setHasFixedSize(true);
        //LinearLayoutManager also supports, GridLayoutManager, StaggeredGridLayoutManager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        assert recyclerView != null;
        recyclerView.setLayoutManager(layoutManager);

        assert recyclerView != null;
        recyclerView.addOnScrollListener(new FabScrollListener(this));

        final Activity activity = getActivity();

        Animation fabGrowAnimation = AnimationUtils.loadAnimation(activity, R.anim.fab_anim_grow);
        assert manageButton != null;
        // After a 700 ms delay posted on the button, the button is made visible and plays the
        // fab_anim_grow animation.
        manageButton.postDelayed(() -> {
            View fabView = manageButton;
            if (fabView != null) {
                fabView.setVisibility(View.VISIBLE);
            }
            manageButton.startAnimation(fabGrowAnimation);
        }, 700);

        assert manageButton != null;
        ViewUtils2.setOnClickListener(manageButton, new ManageClickListener(activity, this));

        // Loading is shown before loadHistory, which waits up to three seconds for the token on
        // this thread; each PushHistoryCallback method hides it again.
        showLoading();
        loadHistory();

        if (internalUsageNotifId != null && !internalUsageNotifId.isEmpty()) {
            try {

                // E.g. "12" cancels system notification 12, while "abc" throws
                // NumberFormatException, which is logged below.
                int notifId = Integer.parseInt(internalUsageNotifId);

                // Clearing the notification message from the notification space
                final NotificationManager notificationManager =
                        (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                // A null service throws NullPointerException, which the catch below does not
                // handle.
                Objects.requireNonNull(notificationManager).cancel(notifId);
            } catch (NumberFormatException e) {
                // The logger is looked up from CommonsRegistry on first use and cached in the
                // shared LoggerHolder field.
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.error(TAG, "Exception while clearing the clicked push message from" +
                        " device notification space. ", e);
            }
        }

        if (appAction != null && !appAction.isEmpty()) {
            // Uses the notification ID and action from the intent; history loading has already
            // started by this point.
            NotificationsPolicy.startContextualLogon(getActivity(), notificationId, appAction);
        }
        return view;
    }

    /**
     * Every failure before the request is sent is reported as GENERIC_COMPASS through the same
     * listener that later receives the repository's result.
     */
    private void loadHistory() {
        PushAlertsListener listener = new PushHistoryCallback(this);
        // The array and latch are shared with TokenCallback; index 0 is read only after await
        // returned true.
        String[] logonToken = {""};
        CountDownLatch latch = new CountDownLatch(1);
        try {
            // Fetch the logon token in the background and wait up to three seconds for it; a fetch
            // that fails never calls back, so no token in time is reported like an interrupted wait
            Function1<String, Unit> tokenCallback = new NotificationsPolicy.TokenCallback(logonToken, latch);
            SsiApi.Helper.fetchKeyString(tokenCallback);
            if (!latch.await(3, TimeUnit.SECONDS)) {
                listener.onError(GenericError.GENERIC_COMPASS);
                return;
            }
        } catch (InterruptedException e) {
            // Releases the latch before the interrupted wait is logged and reported as
            // GENERIC_COMPASS.
            latch.countDown();
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(TAG, e);
            listener.onError(GenericError.GENERIC_COMPASS);
            return;
        }
        PushNotificationAsyncRepository repository = NotificationsPolicy.getPushService();
        // Chained setters return the base builder type, so the result is cast back to
        // PushAlertHistoryRequest.Builder before deviceID and build.
        PushRequest.Builder builder = (PushAlertHistoryRequest.Builder) new PushAlertHistoryRequest.Builder()
                .smplLogonToken(logonToken[0]).clientApiVersion("03.00").serviceName("pushalerthistory");
        // The device ID provider is looked up once and cached in the shared DeviceIdHolder field.
        if (DeviceIdHolder.provider == null) {
            DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
        }
        // The result reaches the listener through wrapCallback, which is paired with an
        // AlertHistoryCallback built on that same listener.
        repository.getAlertHistoryAsync(
                ((PushAlertHistoryRequest.Builder) builder.deviceID(DeviceIdHolder.provider.getDeviceId())).build(),
                SessionManager.getSession(CompassSession.class),
                ResponseCallbacks.wrapCallback(listener, (ResponseHandler) new NotificationsPolicy.AlertHistoryCallback(listener)));
    }

    /**
     * Starts a contextual logon for the smsEmailAlert action, labelled with the
     * setup-notifications text. ManageClickListener calls it when notifications are enabled, and
     * SettingsLaunchCallback calls it when the prompt is cancelled.
     */
    public static final void requestLogon(NotificationsHistoryFragment fragment) {
        LogonPolicy.PolicyActions.startLogon(fragment.getActivity(),
                new LogonRequestData.Builder()
                        .logonBtnTextRes(R.string.logon_to_setup_notifications)
                        .appAction("smsEmailAlert")
                        .logonType(LogonType.CONTEXTUAL)
                        .build(), false, -1);
    }

    /**
     * Each call builds a new adapter from the given list and the notificationId taken from the
     * launch intent.
     */
    public static final void showHistory(NotificationsHistoryFragment fragment, List notifications) {
        AlertHistoryAdapter smsHistoryAdapter =
                new AlertHistoryAdapter(fragment.getActivity(), notifications, fragment.notificationId);
        assert fragment.recyclerView != null;
        fragment.recyclerView.setAdapter(smsHistoryAdapter);
        assert fragment.recyclerView != null;
        // Removing the item animator stops the whole-list refresh below from animating.
        fragment.recyclerView.setItemAnimator(null);
        smsHistoryAdapter.notifyDataSetChanged();
    }
}
