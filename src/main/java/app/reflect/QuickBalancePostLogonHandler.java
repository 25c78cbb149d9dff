/*
 * Completes a quick balance logon and then acts as the QuickBalanceView that QuickBalancePolicy
 * reports back to. handlePostLogon keeps the host activity and any account number to link. It
 * saves the session key and a fixed API version string in the preference store, and it requests
 * the account list when the key is not blank. The account callback then opens account set-up,
 * opens quick balance settings, or restores preferences. onRegistered shows progress and requests
 * a balance, and onBalanceReceived clears the registration. The callbacks that touch the UI depend
 * on hostActivity having been set.
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;
import com.dorrifen.banking.session.stg.constant.LogonType;

import java.util.List;

import org.qualaro.bank.R;
import org.qualaro.bank.logon.activity.LogonActivity;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.quickbalance.ui.activity.QBSetUpAccountsActivity;
import org.qualaro.bank.quickbalance.ui.activity.QBSettingsActivity;

public final class QuickBalancePostLogonHandler extends PostLoginHandler implements QuickBalanceView {
    private static final String LOG_TAG = QuickBalancePostLogonHandler.class.getSimpleName();
    private BaseActivity hostActivity;
    /**
     * Kept across calls: it is overwritten only when the request has params, and it is passed on
     * to the settings screen.
     */
    private String accountNumber;

    @Override
    public final boolean supportsLogonType(LogonType logonType) {
        return LogonType.QUICK_BALANCE.equals(logonType);
    }

    @Override
    public final void handlePostLogon(Context context, LogonRequestData logonRequestData, String mobileBankingKey) {
        // A context that is not a BaseActivity is ignored. Nothing is stored, no accounts are
        // loaded and hostActivity stays null.
        if (context instanceof BaseActivity) {
            hostActivity = (BaseActivity) context;
            // logonRequestData must be non-null here, since it is dereferenced without a check.
            if (logonRequestData.hasParams()) {
                accountNumber = (String) logonRequestData.getAdditionalParams().get("kAccountNoToLinkToQZ_Settings");
            }
            SBGEncryptedPreferenceConstants sessionIdKey = SBGEncryptedPreferenceConstants.KEY_MM_SESSION_ID;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            PreferenceHolder.store.putString(sessionIdKey, mobileBankingKey);
            DefaultSharedPrefConstants apiVersionKey = DefaultSharedPrefConstants.KEY_MM_API_VERSION;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            PreferenceHolder.store.putString(apiVersionKey, "02.00");
            // A null or whitespace-only key is still stored above, but no account load is started.
            if (mobileBankingKey != null && !mobileBankingKey.trim().isEmpty()) {
                QuickBalancePolicy.loadAccounts("MOBILE", this);
            }
        }
    }

    @Override
    public final void onRegistered() {
        // The progress message appears only while the activity is valid, but the balance request
        // below is made either way.
        if (ActivityUtils.isActivityValid(hostActivity)) {
            BaseActivity activity = hostActivity;
            String message = activity.getString(R.string.qb_restoring_preferences);
            // runOnUiThread puts the dialog on the UI thread, whichever thread delivers the
            // callback.
            activity.runOnUiThread(() -> BaseActivity.showProgress(true, activity, message));
        }
        QuickBalancePolicy.getBalance("MOBILE:QZ_SETUP", this, true);
    }

    @Override
    public final void onLogoff() {
        finishContext(hostActivity);
    }

    @Override
    public final void onUnregistered() {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(LOG_TAG, "onUnregistered()");
    }

    @Override
    public final void onBalanceReceived(List<QBAccount> list) {
        // The received accounts are not used; the only action is clearing the registration.
        QuickBalancePolicy.clearRegistration(this);
    }

    @Override
    public final void onAccountsReceived(List<QBAccount> list, boolean restore) {
        // When restore is true, the code goes straight to settings only if the app is registered
        // and no change is pending; any other state restores preferences instead. When restore is
        // false, account set-up opens with the retrieved list.
        if (restore) {
            if (QuickBalancePolicy.isRegistered()) {
                if (!QuickBalancePolicy.hasPendingCanChange()) {
                    Intent intent = new Intent(hostActivity, QBSettingsActivity.class);
                    if (!TextUtils.isEmpty(accountNumber)) {
                        intent.putExtra("kAccountNoToLinkToQZ_Settings", accountNumber);
                    }
                    // The accounts are handed on as an ArrayList extra named "RetrievedAccounts".
                    intent.putExtra("RetrievedAccounts", ListUtils3.toArrayList(list));
                    if (hostActivity != null) {
                        hostActivity.startActivity(intent);
                        // The logon screen finishes once the next screen is started, so Back does
                        // not return to it.
                        hostActivity.finish();
                    }
                    return;
                }
            }
            // Reached when the app is not registered or a change is pending; this view is passed
            // again as the callback.
            QuickBalancePolicy.restorePreferences("MOBILE", this);
            return;
        }
        Intent intent = new Intent(hostActivity, QBSetUpAccountsActivity.class);
        intent.putExtra("RetrievedAccounts", ListUtils3.toArrayList(list));
        if (hostActivity != null) {
            hostActivity.startActivity(intent);
            hostActivity.finish();
        }
    }

    @Override
    public final void onRecentActivitiesReceived(List<QBAccount> list) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(LOG_TAG, "onReceiveRecentActivities()");
    }

    @Override
    public final void onError(SBGError error) {
        // Assumes the host is a LogonActivity. Any other BaseActivity makes the cast below throw
        // ClassCastException.
        if (ActivityUtils.isActivityValid(hostActivity)) {
            ((LogonActivity) hostActivity).showError(error);
        }
    }

    @Override
    public final void onProgress(int resId) {
        if (ActivityUtils.isActivityValid(hostActivity)) {
            BaseActivity activity = hostActivity;
            // resId must be a string resource; getString throws for an unknown id.
            String message = activity.getString(resId);
            activity.runOnUiThread(() -> BaseActivity.showProgress(true, activity, message));
        }
    }
}
