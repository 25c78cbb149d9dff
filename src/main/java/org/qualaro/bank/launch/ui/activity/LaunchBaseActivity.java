/*
 * Routes an incoming intent to one of three deep-link paths for the launch activities that extend
 * this class. handleDeepLink tests the intent as external, then service, then browser, so the
 * first match wins and the later checks are not reached. An intent that matches none of them is
 * ignored. Each branch first fills the shared static logger from CommonsRegistry if it is still
 * null, then logs the intent's data before acting.
 */
package org.qualaro.bank.launch.ui.activity;

import android.content.Intent;
import android.net.Uri;

import com.dorrifen.banking.commons.CommonsRegistry;

import app.reflect.BaseActivity;
import app.reflect.BrowserDeeplinkUtil;
import app.reflect.DeepLinkHandler;
import app.reflect.ExternalDeepLinkUtil;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.ServiceDeepLinkUtil;

public abstract class LaunchBaseActivity extends BaseActivity {

    private static final String TAG = "LaunchBaseActivity";

    /**
     * Handle deep links.
     * @param intent associated intent
     */
    public final void handleDeepLink(Intent intent) {
        // External links are handled here rather than passed to a utility: the URL string itself
        // chooses the handler.
        if (ExternalDeepLinkUtil.handler.isExternalDeepLink(intent)) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(TAG, "External Deep Link - " + intent.getData());
            Uri data = intent.getData();
            // A missing data URI, or any action other than VIEW, skips navigation, although the
            // link has already been logged above.
            if (data != null && "android.intent.action.VIEW".equals(intent.getAction())) {
                String url = data.toString();
                DeepLinkHandler action = DeepLinkHandler.selectHandler(url);
                // When selectHandler yields no handler for the URL, the link is dropped without
                // any further action.
                if (action != null) {
                    action.navigate(this, url);
                }
            }
        } else if (ServiceDeepLinkUtil.handler.isServiceIntent(intent)) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(TAG, "Service Deep Link - " + intent.getData());
            ServiceDeepLinkUtil.handler.handleServiceDeepLink(this, intent);
        } else if (BrowserDeeplinkUtil.handler.isBrowserIntent(intent)) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(TAG, "Browser Deep Link - " + intent.getData());
            BrowserDeeplinkUtil.handler.handleDeepLink(this, intent);
        }
    }
}
