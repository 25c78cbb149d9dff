package org.qualaro.bank.felix.activity;

import kotlinx.coroutines.flow.internal.AbortFlowException;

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
        Object[] args = new Object[]{activity};
        int firstSeed = AbortFlowException.c();
        int secondSeed = AbortFlowException.c();
        int thirdSeed = AbortFlowException.c();
        // The activity is finished only when the dispatch result is non-null.
        if ((String) ConnectCategoriesActivity.dispatch(secondSeed, args, -40853213, firstSeed, AbortFlowException.c(), 40853221, thirdSeed) != null) {
            activity.finish();
        }
    }

    @Override
    public void onCancelled() {
        if (isNotInitial) {
            ConnectCategoriesActivity.startCallFlow(activity);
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
