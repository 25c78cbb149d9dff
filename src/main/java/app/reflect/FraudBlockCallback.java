/*
 * Dialog callback for the blocked-access logon error. The cancel path dials the fraud unblock
 * number and records a call-us analytics action that carries that number. Both paths then finish
 * the activity when it is a fingerprint setup logon.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;

public final class FraudBlockCallback extends LoggingDialogClickListener {
    private LogonErrorHandler handler;
    private BaseActivity activity;

    FraudBlockCallback(LogonErrorHandler handler, BaseActivity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final void onLoaded() {
        LogonErrorHandler.finishIfFingerprintSetup(activity);
    }

    @Override
    public final void onCancelled() {
        String fraudNumber = activity.getString(R.string.unblock_fraud_number);
        // A null string throws here, before any dial intent is built.
        Intrinsics.checkNotNullExpressionValue(fraudNumber, "");
        Intent dialIntent = IntentUtils.createDialIntent(activity, fraudNumber);
        activity.startActivity(dialIntent);

        // The keys written as ${...} carry the call description and the dialled number into the
        // tracked action.
        AnalyticKey.trackAction(AnalyticKey.CALL_US_DETAILS_ACTION,
                MapsKt.<String, Object>mapOf(new Pair<String, Object>("${callDesc}", "login failed:fraudblock"),
                        new Pair<String, Object>("${numberToCall}", fraudNumber)));
        LogonErrorHandler.finishIfFingerprintSetup(activity);
    }
}
