/*
 * Bottom-sheet entry for one call-intent menu item that remembers the item's list position.
 * Binding does not change the view; it reports the item and its position to the listener.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.dorrifen.banking.android.commons.ui.bottomsheet.BaseAdapterItem;

import org.qualaro.bank.felix.model.CallIntentMenuItemDMO;

public final class ConnectServiceMenuItem extends BaseAdapterItem {

    private final CallIntentMenuItemDMO menuItem;
    private final MenuItemSelectListener listener;
    private final int position;

    public ConnectServiceMenuItem(String title, CallIntentMenuItemDMO menuItem, MenuItemSelectListener listener, BaseAdapterItem.TextStyle textStyle, int position) {
        super(title, textStyle);
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(menuItem, "");
        Intrinsics.checkNotNullParameter(textStyle, "");
        this.menuItem = menuItem;
        this.listener = listener;
        this.position = position;
    }

    /**
     * Runs on every bind, so the listener can be called again each time the row is re-bound; with
     * a null listener nothing happens.
     */
    @Override
    public final void bindView(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        MenuItemSelectListener listener = this.listener;
        if (listener != null) {
            listener.onItemSelected(this.menuItem, this.position);
        }
    }
}
