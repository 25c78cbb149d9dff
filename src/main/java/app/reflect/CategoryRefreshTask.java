/*
 * Runnable that shows the session-expired state on the categories activity it holds. If that
 * activity is null, the check fails when the task runs, not when it is built.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import org.qualaro.bank.felix.activity.ConnectCategoriesActivity;

public final class CategoryRefreshTask implements Runnable {

    private ConnectCategoriesActivity activity;

    public CategoryRefreshTask(ConnectCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.activity, "");
        ConnectCategoriesActivity.showSessionExpired(this.activity);
    }
}
