package app.reflect;

import org.qualaro.bank.felix.activity.ConnectCategoriesActivity;

public final class CategoryRefreshTask implements Runnable {

    private ConnectCategoriesActivity activity;

    public CategoryRefreshTask(ConnectCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Preconditions.checkNotNullParameter(this.activity, "");
        ConnectCategoriesActivity.showSessionExpired(this.activity);
    }
}
