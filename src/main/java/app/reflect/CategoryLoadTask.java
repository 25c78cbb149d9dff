package app.reflect;

import org.qualaro.bank.felix.activity.ConnectCategoriesActivity;

public final class CategoryLoadTask implements Runnable {

    private ConnectCategoriesActivity activity;

    public CategoryLoadTask(ConnectCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Preconditions.checkNotNullParameter(this.activity, "");
        ConnectCategoriesActivity.enableFragmentInput(this.activity);
    }
}
