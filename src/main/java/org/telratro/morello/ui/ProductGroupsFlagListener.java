/*
 * Reacts to the end of a product load for ProductGroupsActivity. If the activity is still valid,
 * it hides the progress indicator. It then fills the list when loading succeeded and the catalog
 * has items; otherwise it shows a time-out dialog whose action finishes the activity.
 */
package org.telratro.morello.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.Collection;

import app.reflect.ActivityUtils;
import app.reflect.BaseActivity;
import app.reflect.BaseActivity.SimpleDialogAction;
import app.reflect.CatalogManager;
import app.reflect.ProductsLoadListener;

import org.qualaro.bank.R;

final class ProductGroupsFlagListener implements ProductsLoadListener {
    /**
     * Package-visible so ProductGroupsFinishListener can reach the activity to finish it.
     */
    final ProductGroupsActivity activity;


    ProductGroupsFlagListener(final ProductGroupsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductsLoaded(final boolean flag) {
        // An activity that is no longer valid gets neither the list nor the dialog.
        if (ActivityUtils.isActivityValid(activity)) {
            activity.runOnUiThread(() -> BaseActivity.setProgressVisible(false, activity, null));

            // A false flag, and a null or empty catalog, both fall through to the time-out dialog.
            if (flag) {
                // The catalog manager is created lazily when nobody has set it yet, which leaves
                // its items to decide the outcome.
                if (CatalogManager.INSTANCE == null) {
                    CatalogManager.INSTANCE = new CatalogManager();
                }
                final Collection<?> items = CatalogManager.INSTANCE.catalog.items;
                if (items != null && !items.isEmpty()) {
                    // Called on the callback's own thread, not posted to the UI thread.
                    activity.populateListView();
                    return;
                }
            }
            activity.runOnUiThread(() -> BaseActivity.setProgressVisible(false, activity, null));
            final Runnable dialog = new SimpleDialogAction(
                    activity,
                    new ProductGroupsFinishListener(ProductGroupsFlagListener.this),
                    null,
                    activity.getString(R.string.sl_err_03_time_out));
            // Posted to the main looper so the dialog is shown on the UI thread whatever thread
            // the callback ran on.
            new Handler(Looper.getMainLooper()).post(dialog);
        }
    }
}
