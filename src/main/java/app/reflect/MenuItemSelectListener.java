/*
 * Callback for a chosen menu item together with its list position.
 */
package app.reflect;

import org.qualaro.bank.felix.model.CallIntentMenuItemDMO;

public interface MenuItemSelectListener {
    void onItemSelected(CallIntentMenuItemDMO callIntentMenuItemDMO, int position);
}
