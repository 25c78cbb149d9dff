/*
 * Runnable that passes the stored intent and SplashActivity to SplashActivity.dispatch, along with
 * four ValueProvider values and two fixed numbers.
 */
package app.reflect;

import android.content.Intent;

import org.qualaro.bank.launch.ui.activity.SplashActivity;

public final class SplashLaunchRunnable implements Runnable {

    public SplashLaunchRunnable(Intent intent, SplashActivity splashActivity) {
        this.intent = intent;
        this.splashActivity = splashActivity;
    }

    private Intent intent;

    private SplashActivity splashActivity;

    @Override
    public final void run() {
        Object[] args = {intent, this.splashActivity};
        // Draw order matters: these two values come first, and the other two are drawn during
        // argument evaluation, left to right.
        int first = ValueProvider.nextValue();
        int second = ValueProvider.nextValue();
        SplashActivity.dispatch(args, first, 1667602684, ValueProvider.nextValue(), -1667602682, second, ValueProvider.nextValue());
    }
}
