/*
 * Runnable that, when run, shows the chat entry screen of the categories activity it was built
 * with. The activity must be non-null by then.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import org.qualaro.bank.felix.activity.ConnectCategoriesActivity;

public final class CategoryLoadTask implements Runnable {

    private ConnectCategoriesActivity activity;

    public CategoryLoadTask(ConnectCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.activity, "");
        ConnectCategoriesActivity.showChatEntry(this.activity);
    }
}
