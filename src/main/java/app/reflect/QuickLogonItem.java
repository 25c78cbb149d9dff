/*
 * A bottom-sheet row that passes its title resource to BaseAdapterItem and stores the action
 * string. Its bindView starts QuickLogonSettingsActivity from the bound view's context.
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorrifen.banking.android.commons.ui.bottomsheet.BaseAdapterItem;

import org.qualaro.bank.logon.activity.QuickLogonSettingsActivity;

/**
 * Row of the logon screen's help sheet that opens the quick logon settings.
 */
public final class QuickLogonItem extends BaseAdapterItem {
    private final String action;

    public QuickLogonItem(int titleRes, String action) {
        super(titleRes);
        this.action = action;
    }

    @Override
    public final void bindView(View view) {
        // The view's own context is used, so the item keeps no reference to an activity.
        Context context = view.getContext();
        context.startActivity(new Intent(context, QuickLogonSettingsActivity.class));
    }
}
