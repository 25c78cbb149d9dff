package app.reflect;

import android.content.Context;

import com.dorrifen.banking.session.stg.constant.LogonType;

import org.qualaro.bank.logon.model.LogonRequestData;

/**
 * Handles both mobile banking and welcome logons; both open mobile banking first, and then close
 * their screens.
 */
public final class MobileBankingPostLogonHandler extends PostLoginHandler {
    @Override
    public final boolean supportsLogonType(LogonType logonType) {
        return LogonType.MOBILE_BANKING.equals(logonType) || LogonType.WELCOME.equals(logonType);
    }

    @Override
    public final void handlePostLogon(Context context, LogonRequestData logonRequestData, String mobileBankingKey) {
        PostLoginHandler.launchMobileBanking(context, logonRequestData, mobileBankingKey);
        // On a welcome logon from a BaseActivity, every activity in the task is closed; any other
        // case closes only the given context.
        if (logonRequestData != null && LogonType.WELCOME.equals(logonRequestData.getLogonType())
                && context instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) context;
            baseActivity.finishAffinity();
            return;
        }
        finishContext(context);
    }
}
