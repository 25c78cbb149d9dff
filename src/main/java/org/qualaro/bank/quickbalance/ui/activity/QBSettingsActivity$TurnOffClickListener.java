package org.qualaro.bank.quickbalance.ui.activity;

import android.content.Context;

import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.commons.model.SBGError;

import app.reflect.BaseActivity2;
import app.reflect.LoggingDialogClickListener;
import app.reflect.QuickBalancePolicy;
import app.reflect.QuickBalanceView;

import org.qualaro.bank.logon.model.GenericError;

public final class QBSettingsActivity$TurnOffClickListener extends LoggingDialogClickListener {
    private QBSettingsActivity activity;

    QBSettingsActivity$TurnOffClickListener(QBSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded() {
        if (NetworkCheck.isNetworkAvailable((Context) this.activity)) {
            QuickBalancePolicy.deregister((QuickBalanceView) this.activity);
            return;
        }
        BaseActivity2.showError((BaseActivity2) this.activity, (SBGError) GenericError.NO_INTERNET_CONNECTION);
    }
}
