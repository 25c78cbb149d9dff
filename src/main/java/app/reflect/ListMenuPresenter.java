/*
 * Shows a MenuBuilder's visible items as a list. MenuAdapter maps list positions to items, leaving
 * out the first itemOffset items and the menu's expanded item, and inflates itemLayoutId rows that
 * bind each item. A click goes back to the menu through performItemAction. Selecting a submenu
 * that has visible items opens an AlertDialog whose list is driven by a second ListMenuPresenter,
 * registered with the dialog helper's menu. When set, the MenuCallback is told about opened
 * submenus and closed menus.
 */
package app.reflect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ExpandedMenuView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ListMenuPresenter implements MenuPresenter, android.widget.AdapterView.OnItemClickListener {

    private Context context;
    public LayoutInflater inflater;
    MenuBuilder menu;
    public ExpandedMenuView menuView;
    /**
     * Count of leading visible items left out of the list; nothing in this class sets it, so it
     * stays 0 unless other code writes it.
     */
    int itemOffset;
    public MenuAdapter adapter;
    public MenuPresenter.MenuCallback callback;
    int itemLayoutId;
    private int themeResId;

    /**
     * Used by the public constructor; records the row layout and a theme resource of 0.
     */
    private ListMenuPresenter(int layoutId) {
        itemLayoutId = layoutId;
        themeResId = 0;
    }

    public ListMenuPresenter(Context context, int layoutId) {
        this(layoutId);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menubuilder) {
        if (this.context != null) {
            this.context = context;
            if (inflater == null)
                inflater = LayoutInflater.from(context);
        }
        // Takes the new menu and, if the adapter already exists, refreshes it so the hidden index
        // and the rows follow that menu.
        menu = menubuilder;
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public final void updateMenuView(boolean flag) {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public final void setCallback(MenuPresenter.MenuCallback callback1) {
        callback = callback1;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder submenubuilder) {
        // A submenu with no visible items opens nothing and returns false.
        if (!submenubuilder.hasVisibleItems())
            return false;
        DialogKeyListener menudialoghelper = new DialogKeyListener(submenubuilder);
        MenuBuilder menu1 = menudialoghelper.dialogOwner;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(menu1.context);
        // The dialog's list gets its own presenter, built on the dialog builder's context with the
        // list row layout, and the helper becomes its callback.
        menudialoghelper.dialogHolder = new ListMenuPresenter(dialogBuilder.params.context, org.qualaro.bank.R.layout.abc_list_menu_item_layout);
        menudialoghelper.dialogHolder.callback = menudialoghelper;
        MenuBuilder menubuilder1 = menudialoghelper.dialogOwner;
        MenuPresenter menupresenter = menudialoghelper.dialogHolder;
        Context context1 = menubuilder1.context;
        // The new presenter joins the menu's presenters through a weak reference and is
        // initialized before its adapter exists, and the menu's action items are marked stale.
        menubuilder1.presenters.add(new WeakReference(menupresenter));
        menupresenter.initForMenu(context1, menubuilder1);
        menubuilder1.actionItemsStale = true;
        if (menudialoghelper.dialogHolder.adapter == null)
            menudialoghelper.dialogHolder.adapter = menudialoghelper.dialogHolder.new MenuAdapter();
        // The helper serves as the dialog's click, key and dismiss listener.
        dialogBuilder.params.adapter = menudialoghelper.dialogHolder.adapter;
        dialogBuilder.params.onClickListener = menudialoghelper;
        // A header view, when present, replaces the icon and title.
        View view = menu1.headerView;
        if (view != null) {
            dialogBuilder.params.customTitleView = view;
        } else {
            dialogBuilder.params.icon = menu1.headerIcon;
            dialogBuilder.params.title = menu1.headerTitle;
        }
        dialogBuilder.params.onKeyListener = menudialoghelper;
        menudialoghelper.dialog = dialogBuilder.create();
        menudialoghelper.dialog.setOnDismissListener(menudialoghelper);
        // Attached dialog window that does not take input method focus
        WindowManager.LayoutParams layoutparams = menudialoghelper.dialog.getWindow().getAttributes();
        layoutparams.type = 1003;
        layoutparams.flags = layoutparams.flags | 0x20000;
        menudialoghelper.dialog.show();
        // The callback hears about the submenu only after the dialog is shown.
        if (callback != null)
            callback.onOpenSubMenu(submenubuilder);
        return true;
    }

    @Override
    public final boolean expandItemActionView(MenuItemImpl menuitemimpl) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemImpl menuitemimpl) {
        return false;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menubuilder, boolean flag) {
        if (callback != null)
            callback.onCloseMenu(menubuilder, flag);
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
        // The position goes through getItemData, so the offset and any hidden expanded item are
        // applied before the menu performs the action.
        menu.performItemAction(adapter.getItemData(position), this, 0);
    }

    public final class MenuAdapter extends BaseAdapter {

        /**
         * Index of the menu's expanded item within visibleItems, or -1 when there is none.
         */
        private int expandedIndex;

        @Override
        public final Object getItem(int position) {
            return getItemData(position);
        }

        public MenuAdapter() {
            expandedIndex = -1;
            updateExpandedIndex();
        }

        @Override
        public final int getCount() {
            MenuBuilder menubuilder = menu;
            menubuilder.refreshVisibleItems();
            // Example: 5 visible items, itemOffset 1 and the expanded item at index 3 give 5 - 1 =
            // 4, then 3 after hiding it.
            int count = menubuilder.visibleItems.size() - itemOffset;
            return expandedIndex >= 0 ? count - 1 : count;
        }

        public final MenuItemImpl getItemData(int position) {
            MenuBuilder menubuilder = menu;
            menubuilder.refreshVisibleItems();
            ArrayList arraylist = menubuilder.visibleItems;
            // With the same example, positions 0, 1 and 2 map to indices 1, 2 and 4, since index 3
            // is skipped.
            int index = position + itemOffset;
            // The expanded item is hidden from the list, so skip over it
            if (expandedIndex >= 0 && index >= expandedIndex)
                index++;
            return (MenuItemImpl) arraylist.get(index);
        }

        @Override
        public final View getView(int position, View view, ViewGroup viewgroup) {
            View view1 = view;
            if (view1 == null)
                view1 = inflater.inflate(itemLayoutId, viewgroup, false);
            ((MenuView.ItemView) view1).bindItem(getItemData(position));
            return view1;
        }

        private void updateExpandedIndex() {
            MenuItemImpl menuitemimpl = menu.expandedItem;
            if (menuitemimpl != null) {
                MenuBuilder menubuilder = menu;
                menubuilder.refreshVisibleItems();
                ArrayList arraylist = menubuilder.visibleItems;
                int size = arraylist.size();
                // The expanded item is found by identity; if it is not among the visible items,
                // the index falls back to -1.
                for (int index = 0; index < size; index++)
                    if ((MenuItemImpl) arraylist.get(index) == menuitemimpl) {
                        expandedIndex = index;
                        return;
                    }

            }
            expandedIndex = -1;
        }

        @Override
        public final void notifyDataSetChanged() {
            // The hidden index is recomputed first, so counts and lookups made during the refresh
            // use the current expanded item.
            updateExpandedIndex();
            super.notifyDataSetChanged();
        }

        @Override
        public final long getItemId(int position) {
            // Item ids are just positions, so an item's id changes when items before it change.
            return position;
        }
    }

}
