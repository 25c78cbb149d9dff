/*
 * Runnable that hands its stored activity to onActivityReady only when
 * ActivityUtils.isActivityValid accepts that activity at run time, and otherwise does nothing.
 */
package app.reflect;

import android.app.Activity;

public abstract class ActivityRunnable implements Runnable {
    private Activity activity;

    public abstract void onActivityReady(Activity activity);

    public ActivityRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (app.reflect.ActivityUtils.isActivityValid(this.activity)) {
            onActivityReady(this.activity);
        }
    }
}
