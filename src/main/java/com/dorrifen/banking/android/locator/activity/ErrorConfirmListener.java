/*
 * Handles the positive button of the map screen's error dialog: it logs the confirmation at debug
 * level under the activity's tag and then finishes the activity.
 */
package com.dorrifen.banking.android.locator.activity;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.android.commons.util.WBCDialog;
import com.dorrifen.banking.commons.CommonsRegistry;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;

public final class ErrorConfirmListener extends WBCDialog.NoOpListener {
    private MapWebViewActivity activity;

    ErrorConfirmListener(MapWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositive(WBCDialog dialog) {
        Intrinsics.checkNotNull(dialog, "");
        String tag = MapWebViewActivity.TAG;
        // The shared logger is looked up from the registry on first use and reused after that.
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(tag, "Confirmed error dialog - show login");
        this.activity.finish();
    }
}
