package app.reflect;

import android.content.Context;
import android.webkit.WebView;

import org.qualaro.bank.logout.ui.activity.LogoutActivity;

public final class LogoutUrlPlugin extends UrlMatchHandler {
    public LogoutUrlPlugin(Context context) {
        super(context);
    }

    @Override
    public final String getUrlPrefix() {
        return "logout.aspx";
    }

    @Override
    public final boolean shouldOverride(WebView view, String url) {
        Context context = view.getContext();
        // Only a BaseActivity host is handed over. True is returned for any host, so the WebView
        // never loads this URL.
        if (context instanceof BaseActivity) {
            // Hand the activity over to LogoutActivity
            LogoutActivity.open((BaseActivity) context);
        }
        return true;
    }
}
