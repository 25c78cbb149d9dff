/*
 * Handles the domestic button of the region dialog: it reports DOMESTIC to the dialog holder's
 * listener, if one is set, and then closes the AlertDialog.
 */
package app.reflect;

import androidx.appcompat.app.AlertDialog;

import android.view.View;

import org.qualaro.bank.felix.enums.CallRegion;

public final class DomesticClickListener extends DebouncedClickListener {

    private CallRegionDialog holder;
    private AlertDialog dialog;

    public DomesticClickListener(CallRegionDialog holder, AlertDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onDebouncedClick(View v) {
        CallRegionDialog regionDialog = this.holder;
        CallRegionListener listener = regionDialog.listener;
        if (listener != null) {
            listener.onRegionSelected(CallRegion.DOMESTIC);
        }
        // The dialog is dismissed even when no listener is set, so the button always closes it.
        dialog.dismiss();
    }
}
