/*
 * Re-executes the LptagTask's existing request, so a scheduled retry reuses the same callback and
 * parameters.
 */
package app.reflect;

public final class LptagRetryRunnable implements Runnable {
    private LptagTask task;

    @Override
    public final void run() {
        task.lptagRequest.execute();
    }

    public LptagRetryRunnable(LptagTask task) {
        this.task = task;
    }
}
