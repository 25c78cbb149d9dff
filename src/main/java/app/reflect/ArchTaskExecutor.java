/*
 * Serves one process-wide TaskExecutor that forwards main-thread posts, disk I/O work and
 * main-thread checks to a replaceable delegate, which starts as an androidx DefaultTaskExecutor.
 * getInstance creates the singleton lazily. The static main-thread Executor looks the singleton up
 * on every call, so a delegate swapped in later still receives its work.
 */
package app.reflect;

import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executor;

public class ArchTaskExecutor extends TaskExecutor {
    /**
     * Volatile so that the unlocked read in getInstance sees a fully constructed instance.
     */
    private static volatile ArchTaskExecutor sInstance;
    private static final Executor sMainThreadExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            getInstance().postToMainThread(runnable);
        }
    };

    static {
        new Executor() {
            @Override
            public final void execute(Runnable runnable) {
                getInstance().executeOnDiskIO(runnable);
            }
        };
    }

    private TaskExecutor defaultTaskExecutor = new DefaultTaskExecutor();
    /**
     * Public and mutable so the target of all three overrides can be replaced at run time.
     */
    public TaskExecutor delegate = this.defaultTaskExecutor;

    private ArchTaskExecutor() {
    }

    public static ArchTaskExecutor getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (ArchTaskExecutor.class) {
            if (sInstance == null) {
                sInstance = new ArchTaskExecutor();
            }
        }
        return sInstance;
    }

    @Override
    public final void postToMainThread(Runnable runnable) {
        this.delegate.postToMainThread(runnable);
    }

    @Override
    public final void executeOnDiskIO(Runnable runnable) {
        this.delegate.executeOnDiskIO(runnable);
    }

    public static Executor getMainThreadExecutor() {
        return sMainThreadExecutor;
    }

    @Override
    public final boolean isMainThread() {
        return this.delegate.isMainThread();
    }
}
