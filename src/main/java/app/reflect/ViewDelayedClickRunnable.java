package app.reflect;

import android.view.View;

/** Makes a view clickable again; posted with a delay after a click so it can't fire twice. */
public final class ViewDelayedClickRunnable implements Runnable {
    private final View view;

    public ViewDelayedClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
    }
}
