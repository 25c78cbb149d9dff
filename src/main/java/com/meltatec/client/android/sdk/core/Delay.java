/*
 * Blocks the calling thread for a given number of milliseconds, and another thread can end the
 * wait early. wait schedules a latch countdown on a one-thread scheduler and awaits it, while
 * release counts the current latch down at once.
 */
package com.meltatec.client.android.sdk.core;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Delay {
    private CountDownLatch signaler;
    private final Executor executor;

    public Delay() {
        ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);
        scheduler.setKeepAliveTime(1, TimeUnit.SECONDS);
        // Lets the single scheduler thread stop after one idle second instead of staying alive
        // between waits.
        scheduler.allowCoreThreadTimeOut(true);
        executor = scheduler;
    }

    public final void wait(int delayMillis) {
        try {
            // Ends any wait still pending on an earlier latch before the field is replaced.
            release();
            CountDownLatch latch = new CountDownLatch(1);
            signaler = latch;
            ((ScheduledExecutorService) executor).schedule(latch::countDown, delayMillis, TimeUnit.MILLISECONDS);
            try {
                CountDownLatch signaler = this.signaler;
                if (signaler != null) {
                    signaler.await();
                }
            } finally {
                signaler = null;
            }
        } catch (InterruptedException e) {
            // Interruption escapes as the original InterruptedException, thrown without being
            // declared.
            throw rethrowUnchecked(e);
        }
    }

    public final void release() {
        CountDownLatch signaler = this.signaler;
        if (signaler != null) {
            signaler.countDown();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
