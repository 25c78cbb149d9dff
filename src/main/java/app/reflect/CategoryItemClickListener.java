/*
 * Debounced click listener for one category row. It reads the adapter's listener at click time
 * rather than at creation and forwards its bound category to it; if the listener is null, the
 * click does nothing.
 */
package app.reflect;

import android.view.View;

import org.qualaro.bank.felix.model.CallIntentMenuCategoryDMO;

public final class CategoryItemClickListener extends DebouncedClickListener {
    private ConnectCategoryAdapter adapter;
    private CallIntentMenuCategoryDMO category;

    CategoryItemClickListener(ConnectCategoryAdapter adapter, CallIntentMenuCategoryDMO category) {
        super();
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public final void onDebouncedClick(View view) {
        ConnectCategoryAdapter.CategorySelectionListener listener = adapter.listener;
        if (listener != null) {
            listener.onCategorySelected(category);
        }
    }
}
