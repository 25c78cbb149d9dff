/*
 * Handles the CONTEXTUAL logon type. For the "tapAndPay" app action it sets an OK result on the
 * calling activity and finishes it, so the caller receives that result. Any other action launches
 * mobile banking and then finishes the context.
 */
package app.reflect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.session.stg.constant.LogonType;

import org.qualaro.bank.logon.model.LogonRequestData;

public final class ContextualLogonHandler extends PostLoginHandler {
    @Override
    public final boolean supportsLogonType(LogonType logonType) {
        return LogonType.CONTEXTUAL.equals(logonType);
    }

    @Override
    public final void handlePostLogon(Context context, LogonRequestData logonRequest, String appData) {
        String appAction = logonRequest.getAppAction();
        if ("tapAndPay".equals(appAction)) {
            // A context that is not an Activity gets no result and falls through to the warning
            // below.
            if (context instanceof Activity) {
                ((Activity) context).setResult(Activity.RESULT_OK);
                // Walk the wrapper chain up to the hosting activity
                Activity activity;
                // Unwraps ContextWrapper layers until an Activity is found, and a context that is
                // not a wrapper ends the search with null; because the context here is already an
                // Activity, the loop stops on its first pass.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (activity != null) {
                    activity.finish();
                    return;
                }
            }
            // Reached only when the context was not an Activity, since the Activity branch always
            // returns above.
            String tag = ActivityUtils.TAG;
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(tag, "Context is not instance of activity");
        } else {
            launchMobileBanking(context, logonRequest, appData);
            finishContext(context);
        }
    }
}
