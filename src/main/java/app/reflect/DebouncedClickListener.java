/*
 * Accepts a click only if at least one second has passed since the last accepted click, and
 * forwards only accepted clicks to onDebouncedClick.
 */
package app.reflect;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    private long lastClickTime = 0L;

    @Override
    public final void onClick(final View v) {
        final long currentClickTime = System.currentTimeMillis();

        final long elapsedTime = currentClickTime - lastClickTime;

        // Ignore click if it is too soon
        if (elapsedTime < 1000L) {
            return;
        }

        // Rejected clicks leave this unchanged. The first click is always accepted because the
        // stored time starts at 0.
        lastClickTime = currentClickTime;

        onDebouncedClick(v);
    }

    public abstract void onDebouncedClick(View v);
}
