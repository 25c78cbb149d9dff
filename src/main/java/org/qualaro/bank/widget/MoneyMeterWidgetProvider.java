package org.qualaro.bank.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import org.qualaro.bank.R;
import org.qualaro.bank.launch.ui.activity.SplashActivity;

import app.reflect.AppContextProvider;
import app.reflect.MoneyMeterWidgetService;
import app.reflect.QuickBalancePolicy;

/**
 * The quick-balance home-screen widget: a list of the registered accounts with their balances,
 * the time of the last update and a refresh button. The list comes from MoneyMeterWidgetService;
 * tapping an account opens the app.
 */
public final class MoneyMeterWidgetProvider extends AppWidgetProvider {
    public static final int widgetLayout = R.layout.money_meter_widget;
    private static volatile boolean refreshing;

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        setRefreshing(true);
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), widgetLayout);
            Intent service = new Intent(context, MoneyMeterWidgetService.class);
            service.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            service.setData(Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME)));
            views.setRemoteAdapter(R.id.mm_widget_list, service);
            views.setEmptyView(R.id.mm_widget_list, R.id.widget_loading_view);
            Intent open = new Intent(context, SplashActivity.class);
            views.setPendingIntentTemplate(R.id.mm_widget_list,
                    PendingIntent.getActivity(context, appWidgetId, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            views.setViewVisibility(R.id.mm_widget_refresh_button, 8);
            views.setViewVisibility(R.id.mm_widget_refreshing, 0);
            manager.updateAppWidget(appWidgetId, views);
        }
        manager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.mm_widget_list);
    }

    /** The ids of every quick-balance widget on the home screen. */
    public static int[] getWidgetIds(Context context) {
        return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, MoneyMeterWidgetProvider.class));
    }

    /** Asks every widget to load its accounts again. */
    public static void updateWidgets() {
        Context context = AppContextProvider.get();
        Intent intent = new Intent(context, MoneyMeterWidgetProvider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, getWidgetIds(context));
        context.sendBroadcast(intent);
    }

    /** True when this device has no quick balance set up, so there is nothing to show. */
    public static boolean isUnavailable() {
        return !QuickBalancePolicy.isRegistered();
    }

    public static boolean isRefreshing() {
        return refreshing;
    }

    public static void setRefreshing(boolean value) {
        refreshing = value;
    }
}
