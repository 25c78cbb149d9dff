/*
 * Ends a QUICK_PAY logon by returning RESULT_OK to the activity's caller and finishing the
 * activity; a context that is not a BaseActivity is left untouched.
 */
package app.reflect;

import android.app.Activity;
import android.content.Context;

import com.dorrifen.banking.session.stg.constant.LogonType;

import org.qualaro.bank.logon.model.LogonRequestData;

public final class QuickPayPostLogonHandler extends PostLoginHandler {
    @Override
    public final boolean supportsLogonType(LogonType logonType) {
        return LogonType.QUICK_PAY.equals(logonType);
    }

    @Override
    public final void handlePostLogon(Context context, LogonRequestData logonRequestData, String mobileBankingKey) {
        if (context instanceof BaseActivity) {
            BaseActivity hostActivity = (BaseActivity) context;
            // The activity's own launch intent is sent back as the result data.
            hostActivity.setResult(Activity.RESULT_OK, hostActivity.getIntent());
            hostActivity.finish();
        }
    }
}
