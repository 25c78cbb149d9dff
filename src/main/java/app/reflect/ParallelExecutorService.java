/*
 * Thread pool that, after each task, brings to light failures hidden inside FutureTask results.
 * afterExecute logs a cancellation, failure or interruption. It passes a failure's cause, or a
 * throwable thrown directly by a plain Runnable, to the injected handler.
 */
package app.reflect;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ParallelExecutorService extends ThreadPoolExecutor {
    private static final String TAG;
    private Thread.UncaughtExceptionHandler exceptionHandler;

    static {
        String str = "ParallelExecutorService";
        TAG = str;
    }

    public ParallelExecutorService(ThreadFactory threadFactory, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        // The queue is unbounded, so once three threads are busy, new tasks wait in the queue
        // rather than starting more threads.
        super(3, 5, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        this.exceptionHandler = uncaughtExceptionHandler;
    }

    @Override
    protected final void afterExecute(Runnable runnable, Throwable th) {
        super.afterExecute(runnable, th);
        // submit() wraps tasks in a FutureTask, which stores exceptions instead of throwing them.
        // That leaves th null here, so get() is needed to see the exception.
        if (runnable instanceof FutureTask) {
            try {
                Future future = (Future) runnable;
                // Checking isDone first means get() never blocks the worker thread.
                if (future.isDone()) {
                    future.get();
                }
            } catch (CancellationException e) {
                LoggerHolder.warn(TAG, "Thread execution cancelled", e);
            } catch (ExecutionException e2) {
                LoggerHolder.warn(TAG, "Thread execution failed", e2);
                // The task's own exception replaces th, so the handler receives the real cause
                // rather than the ExecutionException wrapper.
                th = e2.getCause();
            } catch (InterruptedException e3) {
                LoggerHolder.warn(TAG, "Thread execution interrupted", e3);
                // Sets the interrupt flag again, because throwing InterruptedException cleared it.
                Thread.currentThread().interrupt();
            }
        }
        if (th != null) {
            this.exceptionHandler.uncaughtException(Thread.currentThread(), th);
        }
    }
}
