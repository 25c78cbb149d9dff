/*
 * Done-button handler for the transfer receipt, which closes it through
 * QuickTransferReceiptActivity.closeReceipt.
 */
package org.qualaro.bank.quicktransfer.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.reflect.DebouncedClickListener;

public final class ReceiptDoneClickListener extends DebouncedClickListener {
    /**
     * The receipt screen given at construction, and closed on every debounced click.
     */
    private QuickTransferReceiptActivity activity;

    ReceiptDoneClickListener(QuickTransferReceiptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        QuickTransferReceiptActivity.closeReceipt(activity);
    }
}
