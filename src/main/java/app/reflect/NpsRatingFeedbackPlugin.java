/*
 * Matches a URL that equals the configured URL_NPS_RATING_LOGOUT value, ignoring case, then
 * handles the FEEDBACK link and finishes the hosting activity. NpsRatingLogoutContainsPlugin reads
 * the same config key with a contains test, so an exact URL satisfies both.
 */
package app.reflect;

import android.content.Context;
import android.webkit.WebView;

import com.dorrifen.banking.commons.CommonsRegistry;

import org.qualaro.bank.utils.AppInternalLinkage;

public final class NpsRatingFeedbackPlugin extends UrlMatchHandler {
    public NpsRatingFeedbackPlugin(Context context) {
        super(context);
    }

    @Override
    public final String getUrlPrefix() {
        if (ConfigHolder.config == null) {
            ConfigHolder.config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
        }
        // Reports the same configured value that matchesNpsUrl compares against.
        return ConfigHolder.config.getString("URL_NPS_RATING_LOGOUT");
    }

    @Override
    public final boolean matchesNpsUrl(String url) {
        if (url == null) {
            return false;
        }
        if (ConfigHolder.config == null) {
            ConfigHolder.config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
        }
        // Example: with "/done" configured, "/DONE" matches but "/done?x=1" does not.
        return url.equalsIgnoreCase(ConfigHolder.config.getString("URL_NPS_RATING_LOGOUT"));
    }

    @Override
    public final boolean matchesUrl(String url) {
        // Always false, so the generic prefix match never claims a URL. Routing goes only through
        // matchesNpsUrl.
        return false;
    }

    @Override
    public final boolean shouldOverride(WebView webView, String url) {
        // A null or non-matching URL returns false without touching the context.
        if (matchesNpsUrl(url)) {
            Context context = webView.getContext();
            AppInternalLinkage.handleUrl(context, AppInternalLinkage.Linkage.FEEDBACK.getLink());
            ActivityUtils.finishActivity(context);
            return true;
        }
        return false;
    }
}
