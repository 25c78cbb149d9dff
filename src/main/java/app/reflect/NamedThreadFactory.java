/*
 * Builds threads for any ThreadFactory user, naming each from one fixed prefix plus a running
 * count and giving all of them the same uncaught-exception handler.
 */
package app.reflect;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Only read and incremented inside the synchronized newThread, so two threads from one factory
     * never share a number.
     */
    private int threadCount;
    private Thread.UncaughtExceptionHandler exceptionHandler;
    private String namePrefix;

    /**
     * Normal priority (5). Names run prefix-0, prefix-1, ... in creation order, and each thread
     * gets the shared exception handler.
     */
    @Override
    public final synchronized Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setPriority(Thread.NORM_PRIORITY);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.namePrefix);
        stringBuilder.append("-");
        stringBuilder.append(this.threadCount);
        thread.setName(stringBuilder.toString());
        thread.setUncaughtExceptionHandler(this.exceptionHandler);
        this.threadCount++;
        return thread;
    }

    /**
     * A null handler is allowed; Thread then falls back to its thread group's default handling of
     * uncaught exceptions.
     */
    public NamedThreadFactory(Thread.UncaughtExceptionHandler uncaughtExceptionHandler, String str) {
        this.exceptionHandler = uncaughtExceptionHandler;
        this.namePrefix = str;
    }
}
