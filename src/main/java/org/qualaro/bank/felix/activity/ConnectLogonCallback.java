/*
 * Confirming the dialog starts a logon from the Connect activity, with the logon type set to
 * CONNECT and the button text for Connect; the remaining options are passed to startLogon as false
 * and -1.
 */
package org.qualaro.bank.felix.activity;

import com.dorrifen.banking.session.stg.constant.LogonType;

import app.reflect.LoggingDialogClickListener;
import app.reflect.LogonPolicy;

import org.qualaro.bank.R;
import org.qualaro.bank.logon.model.LogonRequestData;

/**
 * Starts the logon for Connect.
 */
public final class ConnectLogonCallback extends LoggingDialogClickListener {
    private ConnectCategoriesActivity activity;

    ConnectLogonCallback(ConnectCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded() {
        LogonPolicy.PolicyActions.startLogon(activity, new LogonRequestData.Builder().logonBtnTextRes(R.string.logon_to_connect).logonType(LogonType.CONNECT).build(), false, -1);
    }
}
