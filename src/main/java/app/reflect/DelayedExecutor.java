/*
 * Runs Runnables on one HandlerThread started in the constructor. Every post goes through the
 * Handler bound to that thread's Looper, so tasks run one at a time, in order of when they fall
 * due.
 */
package app.reflect;

import android.os.Handler;
import android.os.HandlerThread;

/** A named background thread that runs posted tasks in order, at once or after a delay. */
public final class DelayedExecutor {
    private final HandlerThread thread;
    private final Handler handler;

    public DelayedExecutor(String name) {
        thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public final void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    /**
     * Same as postDelayed; a delay of 0 behaves like post.
     */
    public final void execute(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    public final void post(Runnable task) {
        handler.post(task);
    }

    public final void removeCallbacks(Runnable task) {
        handler.removeCallbacks(task);
    }

    public final void quit() {
        // quitSafely lets tasks that are already due run, drops the delayed ones and then ends the
        // thread; tasks posted after that do not run.
        thread.quitSafely();
    }

    public final boolean isAlive() {
        return thread.isAlive();
    }
}
