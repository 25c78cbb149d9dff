/*
 * Claims any URL that contains the configured URL_NPS_RATING_LOGOUT value and finishes the hosting
 * activity two seconds later. matchesUrl always returns false, so matchesNpsUrl is the only route.
 */
package app.reflect;

import android.content.Context;
import android.webkit.WebView;

import com.dorrifen.banking.commons.CommonsRegistry;

public final class NpsRatingLogoutContainsPlugin extends UrlMatchHandler {
    public NpsRatingLogoutContainsPlugin(Context context) {
        super(context);
    }

    @Override
    public final String getUrlPrefix() {
        if (ConfigHolder.config == null) {
            ConfigHolder.config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
        }
        return ConfigHolder.config.getString("URL_NPS_RATING_LOGOUT");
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
        // Case-sensitive substring test: the configured value may appear anywhere in the URL, for
        // example followed by a query string.
        return url.contains(ConfigHolder.config.getString("URL_NPS_RATING_LOGOUT"));
    }

    @Override
    public final boolean shouldOverride(WebView view, String url) {
        if (matchesNpsUrl(url)) {
            // true is returned at once. The finish runs later from the view's message queue, 2000
            // ms after the match, and reads the view's context only at that point.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Context context = view.getContext();
                    ActivityUtils.finishActivity(context);
                }
            }, 2000L);
            return true;
        }

        return false;
    }
}
