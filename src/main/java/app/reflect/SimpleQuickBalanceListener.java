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
        // Log2.logger for every later call.
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        // The logged text uses event names that can differ from the method names, so search the logs
        // by these strings.
        Log2.logger.info(TAG, "onRegistered()");
    }

    @Override
    public final void onLogoff() {
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        Log2.logger.info(TAG, "onLogoff()");
    }

    @Override
    public final void onUnregistered() {
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        Log2.logger.info(TAG, "onUnregistered()");
    }

    @Override
    public void onAccountsReceived(List<QBAccount> param, boolean fromCache) {
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        Log2.logger.info(TAG, "onReceivedAccounts()");
    }

    @Override
    public final void onRecentActivitiesReceived(List<QBAccount> param) {
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        Log2.logger.info(TAG, "onReceiveRecentActivities()");
    }

    @Override
    public void onBalanceReceived(List<QBAccount> param) {
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        Log2.logger.info(TAG, "onReceivedBalance()");
    }

    @Override
    public void onError(SBGError param) {
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        Log2.logger.info(TAG, "onFailure()");
    }

    @Override
    public void onProgress(int progress) {
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        Log2.logger.info(TAG, "updateProgress()");
    }
}
