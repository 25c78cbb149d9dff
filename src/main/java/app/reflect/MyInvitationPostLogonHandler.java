/*
 * Handles the MY_INVITATION logon type by launching mobile banking with the request data and key,
 * then finishing the given context.
 */
package app.reflect;

import android.content.Context;

import com.dorrifen.banking.session.stg.constant.LogonType;

import org.qualaro.bank.logon.model.LogonRequestData;

public final class MyInvitationPostLogonHandler extends PostLoginHandler {
    @Override
    public final boolean supportsLogonType(LogonType logonType) {
        return LogonType.MY_INVITATION.equals(logonType);
    }

    @Override
    public final void handlePostLogon(Context context, LogonRequestData logonRequestData, String mobileBankingKey) {
        PostLoginHandler.launchMobileBanking(context, logonRequestData, mobileBankingKey);
        // Always finishes only the calling context, whatever logon type the request carries.
        finishContext(context);
    }
}
