/*
 * Callbacks for selecting an item by position and for a view being attached or detached.
 */
package app.reflect;

import android.view.View;

public interface ItemSelectionCallbacks {

    boolean onItemSelected(int pos);

    interface ViewListener {

        void onViewAttached(View v);

        void onViewDetached(View view);

    }
}
