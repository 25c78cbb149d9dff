package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;

import java.util.List;

/**
 * Default listener that only logs each event. onLogoff, onUnregistered and
 * onRecentActivitiesReceived are final, and the other methods can be overridden.
 */
public class SimpleQuickBalanceListener implements QuickBalanceView {
    private static final String TAG = "SimpleQuickBalanceListener";

    @Override
    public void onRegistered() {
        // The shared logger is looked up from the registry on first use and kept in
        // LoggerHolder.logger for every later call.
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        // The logged text uses event names that can differ from the method names, so search the logs
        // by these strings.
        LoggerHolder.logger.info(TAG, "onRegistered()");
    }

    @Override
    public final void onLogoff() {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onLogoff()");
    }

    @Override
    public final void onUnregistered() {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onUnregistered()");
    }

    @Override
    public void onAccountsReceived(List<QBAccount> param, boolean fromCache) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onReceivedAccounts()");
    }

    @Override
    public final void onRecentActivitiesReceived(List<QBAccount> param) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onReceiveRecentActivities()");
    }

    @Override
    public void onBalanceReceived(List<QBAccount> param) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onReceivedBalance()");
    }

    @Override
    public void onError(SBGError param) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onFailure()");
    }

    @Override
    public void onProgress(int progress) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "updateProgress()");
    }
}
