/*
 * Handles the overseas button of the region dialog: it reports OVERSEAS to the dialog holder's
 * listener, if one is set, and then closes the AlertDialog.
 */
package app.reflect;

import androidx.appcompat.app.AlertDialog;

import android.view.View;

import org.qualaro.bank.felix.enums.CallRegion;

public final class OverseasClickListener extends DebouncedClickListener {

    private CallRegionDialog holder;
    private AlertDialog dialog;

    public OverseasClickListener(CallRegionDialog holder, AlertDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onDebouncedClick(View v) {
        CallRegionDialog regionDialog = this.holder;
        CallRegionListener listener = regionDialog.listener;
        if (listener != null) {
            listener.onRegionSelected(CallRegion.OVERSEAS);
        }
        // The dialog is dismissed after the listener runs, and also when there is no listener.
        dialog.dismiss();
    }
}
