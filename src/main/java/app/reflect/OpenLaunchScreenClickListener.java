/*
 * Dialog click listener that, whichever button it is attached to, sends the held activity to its
 * launch screen through the activity's static openLaunchScreen.
 */
package app.reflect;

import android.content.DialogInterface;

import org.qualaro.bank.web.ui.activity.MobileBankingV3Activity;

/** Opens the launch screen when the session-expired dialog is confirmed. */
public final class OpenLaunchScreenClickListener implements DialogInterface.OnClickListener {
    private MobileBankingV3Activity activity;

    public OpenLaunchScreenClickListener(MobileBankingV3Activity mobileBankingV3Activity) {
        this.activity = mobileBankingV3Activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MobileBankingV3Activity.openLaunchScreen(this.activity);
    }
}
