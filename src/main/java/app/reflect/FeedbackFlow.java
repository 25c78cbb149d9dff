package app.reflect;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import org.qualaro.bank.R;
import org.qualaro.bank.nps.FeedbackActivity;

/**
 * The end of the feedback form: the form closes with RESULT_OK (the feedback was given), and
 * "requestedLaunchMarket" tells the signed-out screen whether to open the app's store listing.
 */
public final class FeedbackFlow {
    private FeedbackFlow() {
    }

    public static void finishFeedback(FeedbackActivity activity, boolean launchMarket) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("requestedLaunchMarket", launchMarket));
        activity.finish();
    }

    /** Asks whether to rate the app in the store; either answer closes the form. */
    public static void promptToRateApp(final FeedbackActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_prompt_title)
                .setMessage(R.string.rate_prompt_message)
                .setPositiveButton(R.string.rate_prompt_rate, (dialog, which) -> finishFeedback(activity, true))
                .setNegativeButton(R.string.not_now, (dialog, which) -> finishFeedback(activity, false))
                .setCancelable(false)
                .show();
    }
}
