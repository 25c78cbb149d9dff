/*
 * Single-thread executor that runs tasks one at a time in submission order and checks each result
 * afterwards. A failure inside a FutureTask is only logged. A throwable from a plain Runnable is
 * logged and also passed to the injected handler.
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

public final class SerialExecutorService extends ThreadPoolExecutor {
    private static final String TAG;
    private Thread.UncaughtExceptionHandler exceptionHandler;

    static {
        String str = "SerialExecutorService";
        TAG = str;
    }

    public SerialExecutorService(ThreadFactory threadFactory, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        // One core thread, one maximum thread and an unbounded queue keep tasks strictly in order.
        // The zero keep-alive does not affect the core thread.
        super(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        this.exceptionHandler = uncaughtExceptionHandler;
    }

    @Override
    protected final void afterExecute(Runnable runnable, Throwable th) {
        super.afterExecute(runnable, th);
        if (runnable instanceof FutureTask) {
            try {
                Future future = (Future) runnable;
                if (future.isDone()) {
                    // get() is called only after isDone, so the worker never blocks. It rethrows a
                    // stored task exception as ExecutionException.
                    future.get();
                }
            } catch (CancellationException e) {
                LoggerHolder.warn(TAG, "Thread execution cancelled", e);
            } catch (ExecutionException e2) {
                // Unlike the parallel pool, a failure inside a FutureTask is not forwarded to the
                // handler.
                LoggerHolder.error(TAG, "Thread execution exception", e2);
            } catch (InterruptedException e3) {
                // Sets the interrupt flag again; nothing is logged in this case.
                Thread.currentThread().interrupt();
            }
        } else if (th != null) {
            // Logs the cause of th, which may be null, but forwards th itself to the handler.
            LoggerHolder.error(TAG, "Thread execution failed", th.getCause());
            this.exceptionHandler.uncaughtException(Thread.currentThread(), th);
        }
    }
}
