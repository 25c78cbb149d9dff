package org.qualaro.bank.quicktransfer.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import o.DoneClickListener;

/**
 * Done button handler. It closes the receipt through closeReceipt, so quick balance is flagged as
 * updated exactly as on Up navigation.
 */
public final class ReceiptDoneClickListener extends DoneClickListener {
    private QuickTransferReceiptActivity activity;

    ReceiptDoneClickListener(QuickTransferReceiptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleClick(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        QuickTransferReceiptActivity.closeReceipt(activity);
    }
}
