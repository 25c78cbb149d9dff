/*
 * Click listener that ignores which view was clicked and asks the categories activity to open chat
 * through its static openChatFromFragment helper.
 */
package app.reflect;

import android.view.View;

import org.qualaro.bank.felix.activity.ConnectCategoriesActivity;

public final class CategoryClickListener implements View.OnClickListener {

    private ConnectCategoriesActivity activity;

    public CategoryClickListener(ConnectCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        ConnectCategoriesActivity.openChatFromFragment(activity);
    }
}
