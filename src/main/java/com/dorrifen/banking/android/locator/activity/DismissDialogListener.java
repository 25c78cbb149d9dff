/*
 * Closes the map activity when the user presses a dialog's positive button; other dialog callbacks
 * keep the behaviour inherited from WBCDialog.NoOpListener.
 */
package com.dorrifen.banking.android.locator.activity;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.android.commons.util.WBCDialog;


public final class DismissDialogListener extends WBCDialog.NoOpListener {
    private MapWebViewActivity activity;

    DismissDialogListener(MapWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositive(WBCDialog dialog) {
        Intrinsics.checkNotNull(dialog, "");
        this.activity.finish();
    }
}
