/*
 * Casts the result to Boolean, then resets LaunchActivity's state whatever that value is.
 */
package app.reflect;

import org.qualaro.bank.launch.ui.activity.LaunchActivity;

public final class LaunchAfterCheckListener implements ResultCallback {

    @Override
    public final void onResult(Object result) {
        Boolean value = (Boolean) result;
        LaunchActivity.resetState();
    }
}
