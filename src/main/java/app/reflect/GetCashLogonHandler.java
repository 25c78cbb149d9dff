/*
 * Handles the GET_CASH logon type by launching mobile banking with the request and app data, then
 * finishing the context.
 */
package app.reflect;

import android.content.Context;

import com.dorrifen.banking.session.stg.constant.LogonType;

import org.qualaro.bank.logon.model.LogonRequestData;

public final class GetCashLogonHandler extends PostLoginHandler {
    @Override
    public final boolean supportsLogonType(LogonType logonType) {
        // Calling equals on the constant means a null type simply fails to match.
        return LogonType.GET_CASH.equals(logonType);
    }

    @Override
    public final void handlePostLogon(Context context, LogonRequestData logonRequest, String appData) {
        launchMobileBanking(context, logonRequest, appData);
        finishContext(context);
    }
}
