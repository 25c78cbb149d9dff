/*
 * Handles the ACE logon type by building a web address from the environment and the brand domain,
 * then opening it in WebPreview. The request's app action, its extra parameters and the app data
 * are appended as query parameters. The finished address and a flag marking the page as an ACE
 * form travel as intent extras. Afterwards the calling activity is finished, or a debug line is
 * logged when the context is not an activity.
 */
package app.reflect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.session.stg.constant.LogonType;

import java.util.Map;

import org.qualaro.bank.R;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.ui.activity.WebPreview;

public final class AceLogonHandler extends PostLoginHandler {
    @Override
    public final boolean supportsLogonType(LogonType logonType) {
        return LogonType.ACE.equals(logonType);
    }

    @Override
    public final void handlePostLogon(Context context, LogonRequestData logonRequest, String appData) {
        String appAction = logonRequest.getAppAction();
        Map<String, String> params = logonRequest.getAdditionalParams();
        Intent intent = new Intent(context, WebPreview.class);
        // Drops the "aceapp" key so it is not forwarded as a query parameter; this removes it from
        // the request's own map, not from a copy.
        if (null != params && params.containsKey("aceapp")) {
            params.remove("aceapp");
        }

        String websiteUrl;
        // Production uses the first host prefix and any other environment the second; with a brand
        // domain d the base address becomes prefix + d + "/".
        String environmentName = DeviceEnvironment.peekInstance().isProductionEnvironment() ? "https://olaex." : "https://ace-uat.";
        websiteUrl = String.format("%s%s/",
                environmentName, context.getResources().getString(R.string.brand_domain));

        Uri.Builder uriBuilder = Uri.parse(websiteUrl).buildUpon();
        if (!TextUtils.isEmpty(appAction)) {
            uriBuilder.appendQueryParameter("AppType", appAction);
        }

        // Each remaining entry becomes one query parameter, appended in the map's iteration order
        // after AppType and before ACEdata.
        if (null != params && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                uriBuilder.appendQueryParameter((String) entry.getKey(), entry.getValue());
            }

        }

        if (!TextUtils.isEmpty(appData)) {
            uriBuilder.appendQueryParameter("ACEdata", appData);
        }

        String descriptionUrl = uriBuilder.build().toString();
        // The logger is looked up once and cached in the shared holder, so later calls anywhere
        // reuse the same instance.
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug("ACE URL:", descriptionUrl);
        intent.putExtra("url", descriptionUrl);
        intent.putExtra("ace_form", true);
        context.startActivity(intent);
        // Only an Activity can be finished here; any other context just gets a debug entry before
        // finishContext runs.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        } else {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug("ACEHelper", "Invalid Context");
        }
        finishContext(context);
    }
}
