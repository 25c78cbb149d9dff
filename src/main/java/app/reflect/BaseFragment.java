/*
 * Base fragment that ties screen lifecycle to tracking, logging and helpers of the host activity.
 * Lifecycle callbacks report an event code to ViewUtils2 before calling super, then run
 * overridable hooks whose exceptions are logged instead of rethrown. Saved state is stamped with
 * the application id, and onCreateView builds no view from state stamped by a different one. The
 * tracking members give each subclass an event name taken from its class, with defaults that
 * subclasses can override.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;

import java.util.Map;

import app.PageNames;

import org.qualaro.bank.logon.model.GenericError;

/**
 * Base fragment whose loading, keyboard, error and in-app link helpers work only when the host is
 * a BaseActivity. With any other host they only log and do nothing.
 */
public class BaseFragment extends Fragment implements TrackingEvent {
    /**
     * Static, so every log line from this class and its subclasses carries the same tag.
     */
    private static final String TAG;

    static {
        new Companion();
        TAG = "BaseFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNull(inflater, "");
        // State saved by another application instance is not restored
        if (savedInstanceState != null && savedInstanceState.getLong("application_id") != AppContextProvider.getAppId()) {
            // Returning null leaves the fragment without a view. A bundle lacking the key reads as
            // 0 from getLong, so state not written by onSaveInstanceState also ends here unless
            // the app id is 0.
            return null;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNull(context, "");
        // super.onAttach runs first, so the fragment is already attached when the onViewAttach
        // hook receives the context.
        super.onAttach(context);
        try {
            onViewAttach(context);
        } catch (Exception ex) {
            // The logger is looked up from CommonsRegistry on first use and cached in
            // LoggerHolder; the same pattern recurs throughout this class.
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, ex.getMessage(), ex);
        }
    }

    /**
     * Hook for subclasses, called from onAttach; the default only logs. Anything it throws is
     * caught and logged by onAttach.
     */
    protected void onViewAttach(Context context) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onViewAttach()");
    }

    @Override
    public void onResume() {
        // Event code 3 is reported before super. Errors from onViewResume are only logged, never
        // rethrown.
        ViewUtils2.onLifecycleEvent(this, 3);
        super.onResume();
        try {
            onViewResume();
        } catch (Exception ex) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, ex.getMessage(), ex);
        }
    }

    /**
     * Hook for subclasses, called from onResume after super.onResume; the default only logs, and
     * exceptions are caught there.
     */
    protected void onViewResume() {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onViewResume()");
    }

    @Override
    public void onPause() {
        // Code 2 is reported before super.onPause. Unlike onResume, there is no subclass hook
        // here; the method only logs.
        ViewUtils2.onLifecycleEvent(this, 2);
        super.onPause();
        try {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.info(TAG, "onViewPause()");
        } catch (Exception ex) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, ex.getMessage(), ex);
        }
    }

    /**
     * Static, so it can be called without a fragment instance; it writes the same line onPause
     * writes.
     */
    protected static void logViewPause() {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onViewPause()");
    }

    /** Tab hosts show and hide fragments; each change is handed to onVisibilityChanged. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibilityChanged(!hidden);
    }

    /**
     * Empty hook; visible is true when the fragment has just been shown and false when it has just
     * been hidden.
     */
    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNull(outState, "");
        // Remember which application instance saved this state
        if (outState != null) {
            outState.putLong("application_id", AppContextProvider.getAppId());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows the host's loading indicator with no message by passing null to
     * showLoadingWithMessage.
     */
    public final void showLoading() {
        showLoadingWithMessage((String) null);
    }

    public final void showLoadingWithMessage(String message) {
        Activity activity = (Activity) getActivity();
        if (activity instanceof BaseActivity) {
            BaseActivity activity2 = (BaseActivity) activity;
            // Posted through runOnUiThread, so the loading helpers may be called from a background
            // thread; on the UI thread the action runs at once.
            activity2.runOnUiThread(() -> BaseActivity.setLoadingVisible(true, activity2, message));
            return;
        }
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(TAG, "BaseFragment should be attached on BaseAppCompatActivity");
    }

    public final void hideLoading() {
        Activity activity = (Activity) getActivity();
        if (activity instanceof BaseActivity) {
            BaseActivity activity2 = (BaseActivity) activity;
            activity2.runOnUiThread(() -> BaseActivity.setLoadingVisible(false, activity2, null));
            return;
        }
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(TAG, "BaseFragment should be attached on BaseAppCompatActivity");
    }

    public final void hideKeyboard() {
        BaseActivity baseActivity2;
        Activity context = (Activity) getActivity();
        if (context instanceof BaseActivity) {
            baseActivity2 = (BaseActivity) context;
            // Unlike the loading helpers, this runs on the calling thread. It passes the view that
            // currently holds focus, which is null when nothing has focus.
            ViewUtils.hideKeyboard(baseActivity2, baseActivity2.getCurrentFocus());
            return;
        }
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(TAG, "BaseFragment should be attached on BaseAppCompatActivity");
    }

    public final void showError(SBGError error) {
        showErrorDialog(error, false);
    }

    /**
     * withRetryOnSecondary is passed unchanged to the host's own showErrorDialog; showError always
     * passes false.
     */
    public final void showErrorDialog(SBGError error, boolean withRetryOnSecondary) {
        Activity currentActivity = (Activity) getActivity();
        if (currentActivity instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) currentActivity;
            activity.showErrorDialog(error, withRetryOnSecondary);
            return;
        }
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(TAG, "BaseFragment should be attached on BaseAppCompatActivity");
    }

    public final void openInAppLink(String link) {
        Activity activity = (Activity) getActivity();
        if (activity instanceof BaseActivity) {
            BaseActivity activity2 = (BaseActivity) activity;
            Context context = activity2;
            // Without a network the link is not opened, and the host shows the no-internet error
            // dialog instead.
            if (NetworkCheck.isNetworkAvailable(context)) {
                InternalLinkageHelper.openInAppWebView(context, link);
                return;
            } else {
                activity2.showErrorDialog((SBGError) GenericError.NO_INTERNET_CONNECTION, false);
                return;
            }
        }
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        // Logged as a warning, unlike the debug level the other helpers use for the same
        // situation.
        LoggerHolder.logger.warn(TAG, "activity should be instance of the SBGBaseActivity");
    }

    @Override
    public final String getEventName() {
        // Built from the runtime class name, so each subclass reports its own page name without
        // overriding this method.
        return PageNames.fromClassName(getClass().getName());
    }

    @Override
    public void onStart() {
        // Codes 0 and 1 go with start and stop, and like the others each is reported before super
        // runs.
        ViewUtils2.onLifecycleEvent(this, 0);
        super.onStart();
    }

    @Override
    public void onStop() {
        ViewUtils2.onLifecycleEvent(this, 1);
        super.onStop();
    }

    /**
     * By default a fragment is not tracked and has no extra parameters; subclasses override both
     * to take part in tracking.
     */
    @Override
    public boolean isTrackable() {
        return false;
    }

    @Override
    public Map<String, Object> getParams() {
        return null;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
