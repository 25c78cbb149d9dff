/*
 * Handles taps on the recent-activities share button. It reads the account from the owning
 * activity through the static getAccount accessor, hands the account's share subject and body to
 * IntentUtils.shareText, then records the share analytics event.
 */
package org.qualaro.bank.quickbalance.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;

import app.reflect.DebouncedClickListener;
import app.reflect.IntentUtils;

import org.qualaro.bank.analytic.AnalyticKey;

public final class ShareClickListener extends DebouncedClickListener {

    private QBRecentActivitiesActivity activity;

    /**
     * setUpViews creates one instance, passing in its own activity.
     */
    ShareClickListener(QBRecentActivitiesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        QBRecentActivitiesActivity current = activity;
        Context context = current;
        // The account is read twice, once for each value. A null account throws at either
        // Intrinsics check before anything is shared.
        QBAccount account = QBRecentActivitiesActivity.getAccount(current);
        Intrinsics.checkNotNull(account);
        String shareSubject = account.getShareSubject();
        QBAccount shareAccount = QBRecentActivitiesActivity.getAccount(activity);
        Intrinsics.checkNotNull(shareAccount);
        IntentUtils.shareText(context, shareSubject, shareAccount.getShareBody());
        AnalyticKey.trackAction(AnalyticKey.SHARE_BSB_AND_ACCOUNT_ACTION);
    }
}
