/*
 * Shows a menu's items as one dropdown list anchored to a view and keeps the open list tied to
 * that anchor. The constructor builds the item adapter, fixes the width limit and registers the
 * popup with the menu's presenters. show wires the listeners, measures once and displays the list,
 * optionally with a header title. While it is open, the global layout listener dismisses the popup
 * when the anchor disappears, and the attach listener unhooks everything when the anchor detaches.
 * onDismiss does the teardown, and a selected submenu is handed to a separate OverflowMenu.
 */
package app.reflect;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.MenuPopupWindow;

import java.lang.ref.WeakReference;

final class StandardMenuPopup extends BaseMenuPopup implements PopupWindow.OnDismissListener, AdapterView.OnItemClickListener, View.OnKeyListener {
    private static final int itemLayoutRes;
    /**
     * This is the anchor captured at show time. Later setAnchorView calls change only anchor, not
     * the view whose listeners onDismiss removes.
     */
    View anchorView;
    /**
     * show adds the global layout listener only while this is null, and onDismiss sets it back to
     * null after removing the listener.
     */
    ViewTreeObserver treeObserver;
    /**
     * Holds the result of measureContentWidth and is valid while menuMeasured is true.
     * updateMenuView clears that flag, so the next show measures again.
     */
    private int menuHeight;
    private boolean menuMeasured;
    private PopupWindow.OnDismissListener dismissListener;
    private MenuPresenter.MenuCallback callback;
    private boolean showTitle;
    /**
     * This is set in onDismiss and never cleared. Afterwards isShowing stays false and show
     * throws, so each showing needs a new instance.
     */
    private boolean dismissed;

    static {
        itemLayoutRes = org.qualaro.bank.R.layout.abc_popup_menu_item_layout;
    }

    final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Runs only while the popup is showing and popup.r() returns false. An anchor that is
            // null or no longer shown dismisses the popup; any other layout pass calls popup.i()
            // again.
            if (StandardMenuPopup.this.isShowing() && !StandardMenuPopup.this.popup.r()) {
                View anchor = StandardMenuPopup.this.anchorView;
                if (anchor == null || !anchor.isShown()) {
                    StandardMenuPopup.this.dismiss();
                } else {
                    StandardMenuPopup.this.popup.i();
                }
            }
        }
    };
    private final View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            if (StandardMenuPopup.this.treeObserver != null) {
                // A ViewTreeObserver that is no longer alive throws IllegalStateException on use.
                // A dead one is therefore swapped for the view's current observer before the
                // listener is removed.
                if (!StandardMenuPopup.this.treeObserver.isAlive()) {
                    StandardMenuPopup.this.treeObserver = view.getViewTreeObserver();
                }
                StandardMenuPopup.this.treeObserver.removeGlobalOnLayoutListener(StandardMenuPopup.this.globalLayoutListener);
            }
            view.removeOnAttachStateChangeListener(this);
        }
    };
    final MenuPopupWindow popup;
    private final Context context;
    private final MenuBuilder menu;
    private final boolean overflowOnly;
    private final MenuItemAdapter adapter;
    private final int popupStyleAttr;
    private final int popupStyleRes;
    private final int contentWidth;
    private View anchor;
    private int gravity = Gravity.NO_GRAVITY;

    public StandardMenuPopup(Context context, MenuBuilder menu, View anchor, int popupStyleAttr, int popupStyleRes, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.overflowOnly = overflowOnly;
        this.adapter = new MenuItemAdapter(menu, LayoutInflater.from(context), overflowOnly, itemLayoutRes);
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
        Resources resources = context.getResources();
        // The width limit is the larger of half the display width and the
        // abc_config_prefDialogWidth dimension. Example: a 1080-pixel display and a 580-pixel
        // dimension give max(540, 580) = 580.
        this.contentWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2, resources.getDimensionPixelSize(org.qualaro.bank.R.dimen.abc_config_prefDialogWidth));
        this.anchor = anchor;
        this.popup = new MenuPopupWindow(context, popupStyleAttr, popupStyleRes);
        // The menu's presenters list holds only a weak reference, so that list alone does not keep
        // this popup reachable.
        menu.presenters.add(new WeakReference<>(this));
        initForMenu(context, menu);
        menu.actionItemsStale = true;
    }

    @Override
    public void setForceShowIcon(boolean force) {
        this.adapter.forceShowIcon = force;
    }

    @Override
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void show() {
        if (!isShowing()) {
            // show does nothing while the popup is already showing. After a dismiss, or with no
            // anchor set, it throws instead of reopening.
            if (this.dismissed || this.anchor == null) {
                throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
            }
            this.anchorView = this.anchor;
            this.popup.d(this);
            this.popup.b(this);
            this.popup.c(true);
            View view = this.anchorView;
            // The layout listener is added only when none is registered, though the observer
            // reference is refreshed from the anchor on every show.
            boolean addGlobalListener = this.treeObserver == null;
            this.treeObserver = view.getViewTreeObserver();
            if (addGlobalListener) {
                this.treeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
            }
            view.addOnAttachStateChangeListener(this.attachStateListener);
            this.popup.b(view);
            this.popup.h(this.gravity);
            // The measured value is reused across shows until updateMenuView resets the flag.
            if (!this.menuMeasured) {
                this.menuHeight = measureContentWidth(this.adapter, this.context, this.contentWidth);
                this.menuMeasured = true;
            }
            this.popup.e(this.menuHeight);
            this.popup.j(2);
            this.popup.c(this.epicenterBounds);
            this.popup.i();
            // The key listener and the optional header are attached to the list view after the
            // first popup.i() call. The adapter is set only once the header is in place and is
            // followed by a second popup.i().
            ListView listView = this.popup.a_();
            listView.setOnKeyListener(this);
            // The header appears only after setShowTitle(true) and only when the menu has a header
            // title. It is disabled and added as non-selectable, so it takes no clicks.
            if (this.showTitle && this.menu.headerTitle != null) {
                FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(this.context).inflate(org.qualaro.bank.R.layout.abc_popup_menu_header_item_layout, listView, false);
                TextView textView = (TextView) frameLayout.findViewById(android.R.id.title);
                if (textView != null) {
                    textView.setText(this.menu.headerTitle);
                }
                frameLayout.setEnabled(false);
                listView.addHeaderView(frameLayout, null, false);
            }
            this.popup.b(this.adapter);
            this.popup.i();
        }
    }

    @Override
    public void dismiss() {
        // Calling dismiss while the popup is not showing does nothing.
        if (isShowing()) {
            this.popup.c();
        }
    }

    @Override
    public boolean isShowing() {
        // Once dismissed is set, this returns false whatever popup.d() reports.
        return !this.dismissed && this.popup.d();
    }

    @Override
    public void onDismiss() {
        // This is set first, so isShowing is already false for the rest of teardown, including
        // during menu.close() and the forwarded dismiss listener.
        this.dismissed = true;
        this.menu.close();
        if (this.treeObserver != null) {
            // As in the detach listener, a dead observer is replaced by the anchor's current one
            // before the layout listener is removed.
            if (!this.treeObserver.isAlive()) {
                this.treeObserver = this.anchorView.getViewTreeObserver();
            }
            this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
            this.treeObserver = null;
        }
        // onDismiss needs show to have run first, because anchorView is assigned only there.
        this.anchorView.removeOnAttachStateChangeListener(this.attachStateListener);
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
    }

    @Override
    public void updateMenuView(boolean cleared) {
        // An open popup is not re-measured here; only its adapter is refreshed. The new size
        // applies at the next show.
        this.menuMeasured = false;
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCallback(MenuPresenter.MenuCallback callback2) {
        this.callback = callback2;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        boolean isShown = false;
        // A submenu without visible items is not shown and the method returns false. Otherwise an
        // OverflowMenu is built on the same anchor and styles and takes this popup's callback and
        // icon setting.
        if (subMenu.hasVisibleItems()) {
            OverflowMenu subPopup = new OverflowMenu(this.context, subMenu, this.anchorView, this.overflowOnly, this.popupStyleAttr, this.popupStyleRes);
            subPopup.presenterCallback = this.callback;
            if (subPopup.popup != null) {
                subPopup.popup.setCallback(this.callback);
            }

            subPopup.forceShowIcon = BaseMenuPopup.shouldForceShowIcon(subMenu);
            if (subPopup.popup != null) {
                subPopup.popup.setForceShowIcon(subPopup.forceShowIcon);
            }

            // The dismiss listener moves to the submenu and is cleared here, so this popup's own
            // teardown no longer calls it.
            subPopup.onDismissListener = this.dismissListener;
            this.dismissListener = null;
            this.menu.close(false);
            // The offsets start from this popup's values. When the absolute horizontal gravity
            // (masked with 7) equals Gravity.RIGHT (5), the anchor width is added. Example: offset
            // 10 with a 200-pixel anchor gives 210.
            int horizontalOffset = this.popup.b();
            int verticalOffset = this.popup.f();
            if ((Gravity.getAbsoluteGravity(this.gravity, AccessibilityUtils2.getLayoutDirection(this.anchor)) & 7) == 5) {
                horizontalOffset += this.anchor.getWidth();
            }

            // If the submenu has neither an open popup nor an anchor, the method returns false and
            // skips the callback. Otherwise the submenu is shown at the computed offsets.
            if (subPopup.popup == null || !subPopup.popup.isShowing()) {
                if (subPopup.anchorView == null) {
                    return false;
                }
                subPopup.showPopup(horizontalOffset, verticalOffset, true, true);
            }
            if (this.callback != null) {
                this.callback.onOpenSubMenu(subMenu);
            }
            isShown = true;
        }

        return isShown;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Only a close of this popup's own menu dismisses it and reaches the callback; closes of
        // other menus are ignored.
        if (menu == this.menu) {
            this.dismiss();
            if (this.callback != null) {
                this.callback.onCloseMenu(menu, allMenusAreClosing);
            }

        }
    }

    @Override
    public void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP and 82 is KEYCODE_MENU, so releasing the menu key
        // dismisses the popup and consumes the event. Every other key passes through.
        if (keyEvent.getAction() == 1 && keyCode == 82) {
            this.dismiss();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public ListView getListView() {
        return this.popup.a_();
    }

    @Override
    public void onMenuAdded(MenuBuilder menu) {
    }

    @Override
    public void setHorizontalOffset(int offset) {
        this.popup.d(offset);
    }

    @Override
    public void setVerticalOffset(int offset) {
        this.popup.a(offset);
    }

    @Override
    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    public boolean hasSubMenus() {
        return false;
    }
}
