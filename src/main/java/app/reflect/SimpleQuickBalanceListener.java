package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;

import java.util.List;

/**
 * Default listener that only logs each event. onLogoff2, onUnregistered2 and
 * onRecentActivitiesReceived are final, and the other methods can be overridden.
 */
public class SimpleQuickBalanceListener implements QuickBalanceView {
    private static final String TAG = "SimpleQuickBalanceListener";

    @Override
    public void onRegistered3() {
        // The shared logger is looked up from the registry on first use and kept in
        // AppLogger.logger for every later call.
        if (AppLogger.logger == null) {
            AppLogger.logger = CommonsRegistry.INSTANCE.lookup(LogService.class);
        }
        // The logged text uses event names that differ from the method names, so search the logs
        // by these strings.
        AppLogger.logger.info(TAG, "onRegistered()");
    }

    @Override
    public final void onLogoff2() {
        if (AppLogger.logger == null) {
            AppLogger.logger = CommonsRegistry.INSTANCE.lookup(LogService.class);
        }
        AppLogger.logger.info(TAG, "onLogoff()");
    }

    @Override
    public final void onUnregistered2() {
        if (AppLogger.logger == null) {
            AppLogger.logger = CommonsRegistry.INSTANCE.lookup(LogService.class);
        }
        AppLogger.logger.info(TAG, "onUnregistered()");
    }

    @Override
    public void onAccountsReceived(List<QBAccount> param, boolean fromCache) {
        if (AppLogger.logger == null) {
            AppLogger.logger = CommonsRegistry.INSTANCE.lookup(LogService.class);
        }
        AppLogger.logger.info(TAG, "onReceivedAccounts()");
    }

    @Override
    public final void onRecentActivitiesReceived(List<QBAccount> param) {
        if (AppLogger.logger == null) {
            AppLogger.logger = CommonsRegistry.INSTANCE.lookup(LogService.class);
        }
        AppLogger.logger.info(TAG, "onReceiveRecentActivities()");
    }

    @Override
    public void onBalanceReceived(List<QBAccount> param) {
        if (AppLogger.logger == null) {
            AppLogger.logger = CommonsRegistry.INSTANCE.lookup(LogService.class);
        }
        AppLogger.logger.info(TAG, "onReceivedBalance()");
    }

    @Override
    public void onError(SBGError param) {
        if (AppLogger.logger == null) {
            AppLogger.logger = CommonsRegistry.INSTANCE.lookup(LogService.class);
        }
        AppLogger.logger.info(TAG, "onFailure()");
    }

    @Override
    public void onProgress(int progress) {
        if (AppLogger.logger == null) {
            AppLogger.logger = CommonsRegistry.INSTANCE.lookup(LogService.class);
        }
        AppLogger.logger.info(TAG, "updateProgress()");
    }
}
