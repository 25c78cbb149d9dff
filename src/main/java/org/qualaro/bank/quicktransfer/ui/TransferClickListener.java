/*
 * Passes clicks on the transfer button to QuickTransferActivity.startTransfer, which checks the
 * network and the entered amount before starting the logon that confirms the transfer.
 */
package org.qualaro.bank.quicktransfer.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.reflect.DebouncedClickListener;

/**
 * Click listener which starts the transfer
 */
public final class TransferClickListener extends DebouncedClickListener {
    private QuickTransferActivity activity;

    TransferClickListener(QuickTransferActivity quickTransferActivity) {
        super();
        activity = quickTransferActivity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // A null view throws here, before any transfer work begins.
        Intrinsics.checkNotNullParameter(view, "");
        QuickTransferActivity.startTransfer(activity);
    }
}
