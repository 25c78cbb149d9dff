/*
 * Handles the confirming button of a dialog on QBSettingsActivity. When a network connection is
 * available it deregisters quick balance through QuickBalancePolicy. Otherwise it shows the
 * no-internet error and leaves quick balance registered.
 */
package org.qualaro.bank.quickbalance.ui.activity;

import com.dorrifen.banking.android.commons.util.NetworkCheck;

import app.reflect.BaseActivity;
import app.reflect.LoggingDialogClickListener;
import app.reflect.QuickBalancePolicy;

import org.qualaro.bank.logon.model.GenericError;

public final class TurnOffClickListener extends LoggingDialogClickListener {
    private QBSettingsActivity activity;

    TurnOffClickListener(QBSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded() {
        if (NetworkCheck.isNetworkAvailable(this.activity)) {
            QuickBalancePolicy.deregister(this.activity);
            // Returning here keeps the no-internet error below from also appearing after a
            // successful deregister call.
            return;
        }
        BaseActivity.showError(this.activity, GenericError.NO_INTERNET_CONNECTION);
    }
}
