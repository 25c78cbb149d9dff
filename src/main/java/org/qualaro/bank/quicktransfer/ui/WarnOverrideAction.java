package org.qualaro.bank.quicktransfer.ui;

import app.reflect.LoggingDialogClickListener;

/**
 * Dialog listener that resubmits the transfer with the warning override, or closes the screen on cancel
 */
public final class WarnOverrideAction extends LoggingDialogClickListener {
    private QuickTransferActivity activity;
    private String warnOverride;

    WarnOverrideAction(QuickTransferActivity quickTransferActivity, String warnOverride) {
        super();
        activity = quickTransferActivity;
        this.warnOverride = warnOverride;
    }

    @Override
    public final void onLoaded() {
        QuickTransferActivity.retryWithOverride(activity, warnOverride);
    }

    @Override
    public final void onCancelled() {
        activity.finish();
    }
}
