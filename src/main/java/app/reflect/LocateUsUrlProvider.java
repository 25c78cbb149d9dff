/*
 * Builds the branch and ATM locator URL from the current environment configuration, and can add a
 * query parameter that opens the branch view. The single instance shares one static
 * EnvironmentSetting, which every URL build refreshes in place.
 */
package app.reflect;

import android.content.Context;
import android.net.Uri;

import com.dorrifen.banking.commons.CommonsRegistry;

import org.telratro.morello.util.EnvironmentSetting;
import org.telratro.morello.util.PList;
import org.qualaro.bank.dev.AEMConsumerType;

public final class LocateUsUrlProvider implements LocateUsUrlSource {
    private static final String TAG = "LocateUsURLProviderFromConfig";
    private static final EnvironmentSetting environmentSetting = new EnvironmentSetting(AEMConsumerType.BRANCH_AND_ATM);

    public static final LocateUsUrlProvider INSTANCE = new LocateUsUrlProvider();

    private LocateUsUrlProvider() {
    }

    @Override
    public String getLocateUrl(Context context, boolean filterBranch) {
        String locateUsURL = buildBaseUrl();
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(TAG, "locateUsURL = " + locateUsURL);

        if (filterBranch) {
            Uri parse = Uri.parse(buildBaseUrl());
            Uri locateUsBranchUrl = parse.buildUpon().appendQueryParameter("defaultView", "branch").build();
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(TAG, "locateUs Branch URL = " + locateUsBranchUrl);
            return locateUsBranchUrl.toString();
        } else {
            return buildBaseUrl();
        }
    }

    private static String buildBaseUrl() {
        // The environment is reloaded on every call, so each URL reflects the environment at call
        // time rather than at class load.
        environmentSetting.environment = EnvironmentSetting.loadEnvironment();
        environmentSetting.setPrefix(DeviceIdPrefix.value);
        return PList.getLocateUsUrl(environmentSetting);
    }
}
