/*
 * Adapts a menu's items to a list view while hiding one of them: the item held in the menu's field
 * b. Its index is looked up at construction and again on every notifyDataSetChanged. While it
 * exists, getCount drops by one and getMenuItemAt shifts positions past it. Items come either from
 * menu.k after menu.d() or from menu.e(), chosen by the constructor flag. getView binds each row
 * through the item view contract and turns on a group divider where the group id changes.
 */
package app.reflect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    private final int itemLayoutRes;
    /**
     * Position of the hidden item in the menu's list, or -1 when nothing is hidden; set only by
     * findExcludedIndex.
     */
    private int excludedIndex;
    private final LayoutInflater inflater;
    private final boolean useDirectList;
    public MenuBuilder menu;
    boolean forceShowIcon;

    @Override
    public final int getCount() {
        final ArrayList<MenuItemImpl> arrayList;
        if (this.useDirectList) {
            final MenuBuilder menu = this.menu;
            menu.d();
            arrayList = menu.k;
        } else {
            arrayList = this.menu.e();
        }
        // Example: with 5 items and the hidden one at index 2, the list shows 4 rows.
        if (this.excludedIndex < 0) {
            return arrayList.size();
        }
        return arrayList.size() - 1;
    }

    @Override
    public final long getItemId(final int position) {
        return position;
    }

    @Override
    public final Object getItem(final int position) {
        return this.getMenuItemAt(position);
    }

    public MenuItemAdapter(final MenuBuilder menu, final LayoutInflater inflater, final boolean useDirectList, final int itemLayoutRes) {
        this.excludedIndex = -1;
        this.useDirectList = useDirectList;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        this.findExcludedIndex();
    }

    @Override
    public final View getView(final int position, final View view, final ViewGroup viewGroup) {
        View itemView = view;
        if (view == null) {
            itemView = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        final MenuItemImpl item = this.getMenuItemAt(position);
        final int groupId = item.getGroupId();
        final int previousPosition = position - 1;
        // Row 0 has no predecessor, so it compares its group with itself and never gets a divider.
        final int previousGroupId = previousPosition >= 0 ? this.getMenuItemAt(previousPosition).getGroupId() : groupId;
        // A divider is drawn where a new group starts.
        final boolean groupDividerEnabled = this.menu.c() && groupId != previousGroupId;
        final ListMenuItemView listItemView = (ListMenuItemView) itemView;
        listItemView.setGroupDividerEnabled(groupDividerEnabled);
        final MenuViewContract.MenuItemView menuItemView = (MenuViewContract.MenuItemView) itemView;
        // Icons are forced only when the flag is set; otherwise the view's own setting stands.
        if (this.forceShowIcon) {
            listItemView.setForceShowIcon(true);
        }
        menuItemView.bindItem(this.getMenuItemAt(position));
        return itemView;
    }

    public final MenuItemImpl getMenuItemAt(int position) {
        ArrayList<MenuItemImpl> arrayList;
        if (this.useDirectList) {
            final MenuBuilder menu = this.menu;
            menu.d();
            arrayList = menu.k;
        } else {
            arrayList = this.menu.e();
        }
        // Skip over the excluded item.
        if (this.excludedIndex >= 0 && position >= this.excludedIndex) {
            // Example: with the hidden item at 2, position 1 stays 1 while position 2 reads list
            // index 3.
            ++position;
        }
        return arrayList.get(position);
    }

    /**
     * Finds the item by identity in menu.k; if field b is null or the item is not in the list,
     * excludedIndex becomes -1 and nothing is hidden.
     */
    private void findExcludedIndex() {
        final MenuItemImpl expandedItem = this.menu.b;
        if (expandedItem != null) {
            final MenuBuilder menu = this.menu;
            menu.d();
            final ArrayList<MenuItemImpl> items = menu.k;
            for (int size = items.size(), i = 0; i < size; ++i) {
                if (items.get(i) == expandedItem) {
                    this.excludedIndex = i;
                    return;
                }
            }
        }
        this.excludedIndex = -1;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The index is refreshed before observers are told, so their next getCount and getView
        // calls use the current menu contents.
        this.findExcludedIndex();
        super.notifyDataSetChanged();
    }
}
