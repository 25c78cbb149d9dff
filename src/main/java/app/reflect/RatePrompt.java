package app.reflect;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.qualaro.bank.R;
import org.qualaro.bank.utils.AppInternalLinkage;

/**
 * The prompt to rate the app that the web app's "appfinished:Rate" action asks for
 * (AppFinishedPlugin): Rate opens the app's store listing, either button closes the screen with
 * the answer as its result (RESULT_OK when rated).
 */
public final class RatePrompt {
    private RatePrompt() {
    }

    public static void showRatePrompt(final BaseActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_prompt_title)
                .setMessage(R.string.rate_prompt_message)
                .setPositiveButton(R.string.rate_prompt_rate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppInternalLinkage.openAppInMarket(activity, true);
                        finishWithResult(activity, true);
                    }
                })
                .setNegativeButton(R.string.not_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishWithResult(activity, false);
                    }
                })
                .setCancelable(false)
                .show();
    }

    public static void finishWithResult(BaseActivity activity, boolean rated) {
        activity.setResult(rated ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        activity.finish();
    }
}
