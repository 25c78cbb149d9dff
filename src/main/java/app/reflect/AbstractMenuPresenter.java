/*
 * Implements MenuPresenter for a MenuBuilder. getMenuView inflates the menu layout once with the
 * constructor's inflater, initializes it with the stored menu and fills it. updateMenuView matches
 * child views to the visible items by position: it reuses or replaces each slot through
 * createItemView, then trims leftover children through removeItemView. Subclasses supply
 * bindItemView and can narrow the items with shouldIncludeItem. getMenuView hands the view
 * whatever menu initForMenu stored, which is null if initForMenu has not run yet.
 */
package app.reflect;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class AbstractMenuPresenter implements MenuPresenter {
    public Context appContext;
    public Context context;
    public MenuView menuView;
    /**
     * Layout inflated for an item view when the existing child at a slot is not a
     * MenuView.ItemView; the third constructor argument.
     */
    private int actionMenuItemLayoutId;
    /**
     * Layout inflated once by getMenuView. Its root must implement MenuView and also be a
     * ViewGroup, because updateMenuView casts it to both.
     */
    private int actionMenuLayoutId;
    /**
     * Receives close and submenu events. While it is null, onCloseMenu does nothing and
     * onSubMenuSelected returns false.
     */
    public MenuPresenter.Callback callback;
    public MenuBuilder menu;
    private LayoutInflater inflater;
    private LayoutInflater layoutInflater;

    @Override
    public void initForMenu(Context context, MenuBuilder menuBuilder) {
        this.appContext = context;
        this.inflater = LayoutInflater.from(context);
        this.menu = menuBuilder;
    }

    public AbstractMenuPresenter(Context context, int i, int i2) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.actionMenuLayoutId = i;
        this.actionMenuItemLayoutId = i2;
    }

    /**
     * The view is created only on the first call and cached after that. viewGroup is used only as
     * the parent for that first inflation, and attachToRoot is false, so the view is not added to
     * viewGroup.
     */
    public MenuView getMenuView(ViewGroup viewGroup) {
        if (this.menuView == null) {
            MenuView menuView = (MenuView) this.layoutInflater.inflate(this.actionMenuLayoutId, viewGroup, false);
            this.menuView = menuView;
            menuView.initialize(this.menu);
            // Fills the new view at once, so callers get a populated menu view; this
            // implementation ignores the boolean.
            updateMenuView(true);
        }
        return this.menuView;
    }

    @Override
    public void updateMenuView(boolean z) {
        // Before getMenuView has created the view there is nothing to update, so the method
        // returns early.
        ViewGroup viewGroup = (ViewGroup) this.menuView;
        if (viewGroup == null) {
            return;
        }
        MenuBuilder menuBuilder = this.menu;
        // After the loop, i holds the number of bound children. If the menu is null it stays 0,
        // and the loop below strips every child.
        int i = 0;
        if (menuBuilder != null) {
            menuBuilder.flagActionItems();
            ArrayList<MenuItemImpl> visibleItems = this.menu.getVisibleItems();
            int size = visibleItems.size();
            // i2 is the next child slot to fill. Items rejected by shouldIncludeItem use no slot.
            int i2 = 0;
            for (int i3 = 0; i3 < size; i3++) {
                MenuItemImpl menuItemImpl = visibleItems.get(i3);
                if (shouldIncludeItem(menuItemImpl)) {
                    View childAt = viewGroup.getChildAt(i2);
                    // getChildAt returns null past the last child, and instanceof is false for
                    // null, so itemData is null for missing or foreign children.
                    MenuItemImpl itemData = childAt instanceof MenuView.ItemView ? ((MenuView.ItemView) childAt).getItemData() : null;
                    View createItemView = createItemView(menuItemImpl, childAt, viewGroup);
                    // When the slot now shows a different item, its pressed state and drawable
                    // animations are reset so nothing carries over from the old item.
                    if (menuItemImpl != itemData) {
                        createItemView.setPressed(false);
                        createItemView.jumpDrawablesToCurrentState();
                    }
                    // A new view is detached from any parent first, because addView rejects a view
                    // that already has one. Inserting it at i2 shifts the old child to i2+1, where
                    // the next item can reuse it. Example: children [A,B] and A is not an ItemView
                    // give [N,A,B].
                    if (createItemView != childAt) {
                        ViewGroup viewGroup2 = (ViewGroup) createItemView.getParent();
                        if (viewGroup2 != null) {
                            viewGroup2.removeView(createItemView);
                        }
                        ((ViewGroup) this.menuView).addView(createItemView, i2);
                    }
                    i2++;
                }
            }
            i = i2;
        }
        // Trailing children are trimmed from index i onward, and i only advances when
        // removeItemView keeps a child. Example: 3 children and 1 bound item give i=1, so index 1
        // is removed twice.
        while (i < viewGroup.getChildCount()) {
            if (!removeItemView(viewGroup, i)) {
                i++;
            }
        }
    }

    /**
     * The default removes the child and returns true, which tells updateMenuView that the same
     * index now holds the next child.
     */
    public boolean removeItemView(ViewGroup viewGroup, int i) {
        viewGroup.removeViewAt(i);
        return true;
    }

    @Override
    public final void setCallback(MenuPresenter.Callback menuCallback) {
        this.callback = menuCallback;
    }

    /**
     * Reuses view when it is already an ItemView; otherwise it inflates a new one, which must be
     * both a View and an ItemView because of the casts. bindItemView fills the view in both cases.
     */
    public View createItemView(MenuItemImpl menuItemImpl, View view, ViewGroup viewGroup) {
        MenuView.ItemView menuItemView;
        if (view instanceof MenuView.ItemView) {
            menuItemView = (MenuView.ItemView) view;
        } else {
            menuItemView = (MenuView.ItemView) this.layoutInflater.inflate(this.actionMenuItemLayoutId, viewGroup, false);
        }
        bindItemView(menuItemImpl, menuItemView);
        return (View) menuItemView;
    }

    /**
     * The default keeps every visible item.
     */
    public boolean shouldIncludeItem(MenuItemImpl menuItemImpl) {
        return true;
    }

    public abstract void bindItemView(MenuItemImpl menuItemImpl, MenuView.ItemView menuItemView);

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        MenuPresenter.Callback menuCallback = this.callback;
        if (menuCallback != null) {
            menuCallback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        MenuPresenter.Callback menuCallback = this.callback;
        if (menuCallback != null) {
            // A null submenu falls back to asking the callback to open the root menu.
            return menuCallback.onOpenSubMenu(subMenuBuilder != null ? subMenuBuilder : this.menu);
        }
        return false;
    }

    @Override
    public final boolean expandItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        return false;
    }
}
