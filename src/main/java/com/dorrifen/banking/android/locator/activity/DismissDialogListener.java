package com.dorrifen.banking.android.locator.activity;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.android.commons.util.WBCDialog;


/**
 * Finishes the map activity on button press. A null dialog fails the precondition first.
 */
public final class DismissDialogListener extends WBCDialog.ButtonListener {
    private MapWebViewActivity activity;

    DismissDialogListener(MapWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(WBCDialog dialog) {
        Intrinsics.checkNotNull(dialog, "");
        this.activity.finish();
    }
}
