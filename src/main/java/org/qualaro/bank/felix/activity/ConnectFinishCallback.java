package org.qualaro.bank.felix.activity;


import app.reflect.ConnectPolicy;
import app.reflect.LoggingDialogClickListener;

/**
 * Dialog callback that either restarts the call flow or leaves the Connect screen.
 */
public final class ConnectFinishCallback extends LoggingDialogClickListener {
    private boolean isInitial;
    private ConnectCategoriesActivity activity;
    private boolean shouldFinish;

    /**
     * This stays false until onLoaded runs, so a cancel before that takes the shouldFinish path.
     */
    private boolean isNotInitial;

    ConnectFinishCallback(boolean isInitial, ConnectCategoriesActivity activity, boolean shouldFinish) {
        this.isInitial = isInitial;
        this.activity = activity;
        this.shouldFinish = shouldFinish;
    }

    @Override
    public void onLoaded() {
        isNotInitial = !isInitial;
        // The activity is finished only when it was opened for a link.
        if (ConnectCategoriesActivity.getLinkId(activity) != null) {
            activity.finish();
        }
    }

    @Override
    public void onCancelled() {
        if (isNotInitial) {
            ConnectCategoriesActivity.placeCallForItem(activity);
        } else if (shouldFinish) {
            // Opened from the dashboard, the exit is tracked. Otherwise the call is cancelled.
            // Both then finish the activity.
            if (activity.fromDashboard) {
                ConnectPolicy.track(activity);
            } else {
                ConnectPolicy.cancelCall();
            }

            activity.finish();
        }
    }
}
