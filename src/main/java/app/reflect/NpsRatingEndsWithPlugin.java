/*
 * Sends the user to the app's FEEDBACK link when a URL ends with the configured URL_NPS_RATING
 * value, then finishes the hosting activity. matchesUrl always returns false, so routing goes only
 * through matchesNpsUrl.
 */
package app.reflect;

import android.content.Context;
import android.webkit.WebView;

import com.dorrifen.banking.commons.CommonsRegistry;

import org.qualaro.bank.utils.AppInternalLinkage;

public final class NpsRatingEndsWithPlugin extends UrlMatchHandler {
    public NpsRatingEndsWithPlugin(Context context) {
        super(context);
    }

    @Override
    public final String getUrlPrefix() {
        if (ConfigHolder.config == null) {
            ConfigHolder.config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
        }
        return ConfigHolder.config.getString("URL_NPS_RATING");
    }

    @Override
    public final boolean matchesUrl(String url) {
        return false;
    }

    @Override
    public final boolean matchesNpsUrl(String url) {
        if (url == null) {
            return false;
        }
        if (ConfigHolder.config == null) {
            ConfigHolder.config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
        }
        // Case-sensitive suffix test: any URL whose tail equals the configured value matches,
        // whatever host or path comes before it.
        return url.endsWith(ConfigHolder.config.getString("URL_NPS_RATING"));
    }

    @Override
    public final boolean shouldOverride(WebView view, String url) {
        if (matchesNpsUrl(url)) {
            Context context = view.getContext();
            AppInternalLinkage.handleUrl(context, AppInternalLinkage.Linkage.FEEDBACK.getLink());
            // The feedback link is handled with the same context before that context's activity is
            // finished.
            ActivityUtils.finishActivity(context);
            return true;
        }
        // A null or non-matching URL is not claimed and the context is left untouched.
        return false;
    }
}
