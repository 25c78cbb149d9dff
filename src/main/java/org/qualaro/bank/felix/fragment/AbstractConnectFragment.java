/*
 * Base for the Connect screens: it picks up the host's workflow and analytics callbacks when given
 * a context, hands back the host's analytics parameters, and routes deep links. handleDeepLink
 * compares the number of path segments in the host activity's intent URI with the depth a subclass
 * reports from getPathDepth. It calls the subclass's handlePathSegments only when the link reaches
 * past that depth. It clears the intent data once the link ends exactly one segment below it. The
 * logger is looked up lazily and cached in a static holder that every fragment here shares.
 */
package org.qualaro.bank.felix.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.List;
import java.util.Map;

import app.reflect.AppLogger;
import app.reflect.BaseActivity;
import app.reflect.BaseFragment;
import app.reflect.ConnectServicesView;
import app.reflect.LoggerHolder;
import app.reflect.TrackingEvent;

/**
 * Base fragment for all Connect workflow fragments
 */
public abstract class AbstractConnectFragment extends BaseFragment {

    private static final String TAG = AbstractConnectFragment.class.getSimpleName();

    /**
     * Left null when the host context does not implement the interface, so subclasses and
     * ChatNowClickListener must null-check both fields before use.
     */
    TrackingEvent dataSource;
    ConnectServicesView workflowListener;

    static {
        new ConstructorMarker((byte) 0);
    }

    @Override
    public final void onViewAttach(Context context2) {
        if (context2 instanceof ConnectServicesView) {
            this.workflowListener = (ConnectServicesView) context2;
        } else {
            // The first caller fills the shared holder from the registry and later calls reuse it.
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(TAG, "This context has no FelixConnectWorkflowListener");
        }
        if (context2 instanceof TrackingEvent) {
            this.dataSource = (TrackingEvent) context2;
        }
    }

    /**
     * Get the screen name of this fragment
     */
    public String getScreenName() {
        // Subclasses override this; the base value is an empty string.
        return "";
    }

    /**
     * Returns the analytics parameters of the host, if it provides any
     */
    @Override
    public final Map<String, Object> getParams() {
        // Returns null when the host does not implement TrackingEvent, so callers must handle a
        // null map.
        if (this.dataSource != null) {
            return this.dataSource.getParams();
        }
        return null;
    }

    public void onVisibilityChanged(boolean visible) {
    }

    protected final void handleDeepLink() {
        final BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            Intent intentTransfer = activity.getIntent();
            // The depth is zero-based; for example, 3 means this screen reads the fourth segment.
            int myPathLength = getPathDepth();

            Uri data = intentTransfer.getData();
            List<String> paths = data != null ? data.getPathSegments() : null;
            // An absent URI or an empty segment list gives -1, which is never greater than any
            // depth used here, so nothing happens. Example at depth 3: four segments give 4 > 3,
            // and 4 == ++3 clears the data and dispatches. Five segments also dispatch but keep
            // the data for a deeper screen.
            int pathLength = paths != null && !paths.isEmpty() ? paths.size() : -1;
            if (pathLength > myPathLength) {
                if (pathLength == ++myPathLength) {
                    // Clearing the data stops the same link being handled again on a later resume,
                    // since this is the deepest screen the link names.
                    intentTransfer.setData(null);
                }
                handlePathSegments(paths);
            }
        }
    }

    protected void handlePathSegments(List<String> paths) {
    }

    /**
     * Return 0-based depth of path segments that the fragment uses
     */
    protected int getPathDepth() {
        // At -1 any non-empty path dispatches to the no-op handler, and the data is never cleared,
        // because a path is never 0 segments long here.
        return -1;
    }

    /**
     * Returns null for a null url, for a missing parameter, or when parsing or lookup throws; a
     * failure is only logged at debug level.
     */
    protected static String getQueryParameter(String url, String param) {
        if (url == null) {
            return null;
        }

        try {
            Uri uri = Uri.parse(url);
            return uri.getQueryParameter(param);
        } catch (Exception e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(TAG, "Exception while getting query param from given url: " +
                    url + ". exception: " + e.getMessage());
        }

        return null;
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte marker) {
            this();
        }
    }
}
