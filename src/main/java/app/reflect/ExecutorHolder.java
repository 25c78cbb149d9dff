/*
 * Public static slots for a plain and a scheduled executor; nothing here assigns them.
 */
package app.reflect;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorHolder {

    public static ExecutorService ioExecutor;

    public static ScheduledThreadPoolExecutor scheduledExecutor;
}
