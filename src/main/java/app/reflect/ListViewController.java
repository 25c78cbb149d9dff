/*
 * Contract for a component that exposes a ListView and can refresh it, reset it and report whether
 * it is active.
 */
package app.reflect;

import android.widget.ListView;

public interface ListViewController {
    boolean isActive();
    void refresh();
    ListView getListView();
    void reset();
}
