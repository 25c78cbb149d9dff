package app.reflect;

import android.content.Context;
import android.webkit.WebView;

import org.qualaro.bank.logout.ui.activity.LogoutActivity;

public final class LogoutPlugin2 extends UrlMatchHandler {
    public LogoutPlugin2(Context context) {
        super(context);
    }

    @Override
    public final String getUrlPrefix() {
        return "logout.aspx";
    }

    @Override
    public final boolean shouldOverride(WebView view, String url) {
        Context context = view.getContext();
        // Only a BaseActivity2 host is handed over. True is returned for any host, so the WebView
        // never loads this URL.
        if (context instanceof BaseActivity2) {
            // Hand the activity over to LogoutActivity
            Object[] args = {(BaseActivity2) context};
            // The seeds are drawn as first, then second, then two more inline from left to right.
            // Reordering these calls changes which value lands in which argument.
            int first = DispatchSeed.next();
            int second = DispatchSeed.next();
            LogoutActivity.dispatch(DispatchSeed.next(), first, -1129053665, second, DispatchSeed.next(), 1129053666, args);
        }
        return true;
    }
}
