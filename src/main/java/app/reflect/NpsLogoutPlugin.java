/*
 * Handles the configured NPS logout URL. matchesUrl compares the whole URL, ignoring case, with
 * the config value URL_NPS_LOGOUT. shouldOverride clears the WebView history, logs each step and,
 * for a WebPreview host, opens LogoutActivity. The configuration reader is looked up once and
 * cached in the static ConfigHolder.config, which the other NPS plugins share.
 */
package app.reflect;

import android.content.Context;
import android.webkit.WebView;

import com.dorrifen.banking.commons.CommonsRegistry;

import org.qualaro.bank.logout.ui.activity.LogoutActivity;
import org.qualaro.bank.ui.activity.WebPreview;

public final class NpsLogoutPlugin extends UrlMatchHandler {
    private static final String logTag;

    static {
        logTag = "NpsRatingLogoutPlugin";
    }

    public NpsLogoutPlugin(Context context) {
        super(context);
    }

    @Override
    public final String getUrlPrefix() {
        if (ConfigHolder.config == null) {
            ConfigHolder.config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
        }
        return ConfigHolder.config.getString("URL_NPS_LOGOUT");
    }

    @Override
    public final boolean matchesUrl(String url) {
        if (ConfigHolder.config == null) {
            ConfigHolder.config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
        }
        // Exact match only: the configured URL with a trailing slash or an added query string is
        // not claimed.
        return url.equalsIgnoreCase(
                ConfigHolder.config.getString("URL_NPS_LOGOUT"));
    }

    @Override
    public final boolean shouldOverride(WebView view, String url) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(logTag, "should override url, logout");
        // History is cleared before the handover, so the WebView keeps no back entries from the
        // session.
        view.clearHistory();
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(logTag, "should override url, clear history");
        Context context = view.getContext();
        String message = "Current context is: ".concat(String.valueOf(context));
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(logTag, message);
        // Hosts other than WebPreview get no logout screen, yet true is still returned, so the URL
        // is claimed for every host.
        if (context instanceof WebPreview) {
            // Hand the activity over to LogoutActivity
            LogoutActivity.open((WebPreview) context);
        }
        return true;
    }
}
