/*
 * Runs tasks on a single-thread pool. Core size 0 and maximum 1 allow at most one worker, which
 * ends after 30 idle units of the given TimeUnit, and every task is wrapped by ContextPropagator
 * before it is queued.
 */
package app.reflect;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextAwareExecutor extends ThreadPoolExecutor {
    public ContextAwareExecutor(TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue) {
        super(0, 1, 30L, timeUnit, blockingQueue);
    }

    @Override
    public final void execute(Runnable runnable) {
        super.execute(ContextPropagator.getInstance().wrap(runnable));
    }
}
