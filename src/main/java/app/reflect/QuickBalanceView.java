/*
 * Callback contract for quick balance events: registration changes, account, balance and activity
 * data, logoff, progress, and errors inherited from ErrorCallback.
 */
package app.reflect;

import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;

import java.util.List;

public interface QuickBalanceView extends ErrorCallback {
    void onRegistered();

    void onUnregistered();

    void onAccountsReceived(List<QBAccount> accounts, boolean cache);

    void onBalanceReceived(List<QBAccount> accounts);

    void onRecentActivitiesReceived(List<QBAccount> accounts);

    void onLogoff();

    void onProgress(int progress);
}
