package org.qualaro.bank.quicktransfer.ui;

import android.view.View;

import app.reflect.DebouncedClickListener;
import common.Preconditions;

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
        Preconditions.checkParameter(view, "");
        QuickTransferActivity.startTransfer(activity);
    }
}
