package app.reflect;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViewsService;

/**
 * Feeds the quick-balance widget's account list (AccountListFactory) and redraws the widget
 * once the list is loaded.
 */
public final class MoneyMeterWidgetService extends RemoteViewsService {
    private static final String TAG = "MoneyMeterWidgetService";

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new AccountListFactory(this);
    }

    public static String getLogTag() {
        return TAG;
    }

    /** Shows the loaded list, the refresh button and the update time on every widget. */
    public static void notifyWidgetUpdated(MoneyMeterWidgetService service) {
        new Handler(Looper.getMainLooper()).post(new WidgetRefreshRunnable(service));
    }
}
