/*
 * Base for socket tasks that report a boolean result to an optional listener. The pending-task map
 * is static, so every ObservableTask shares it, and clearTasks empties it for all of them at once.
 * notifyResult does nothing until a listener is set. setListener returns the task itself so calls
 * can be chained.
 */
package app.reflect;

import com.evdedex.messaging.TaskExecutionState;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ObservableTask extends BaseSocketTask {
    protected static Map<ObservableTask, TaskExecutionState> pendingTasks = new ConcurrentHashMap();
    protected TaskListener listener;

    public abstract String getTaskType();

    public boolean isRetryable() {
        return false;
    }

    public final BaseSocketTask setListener(TaskListener taskListener) {
        this.listener = taskListener;
        return this;
    }

    public final void notifyResult(boolean z) {
        TaskListener taskListener = this.listener;
        if (taskListener != null) {
            taskListener.onResult(z);
        }
    }

    public final TaskListener getListener() {
        return this.listener;
    }

    public static void clearTasks() {
        pendingTasks.clear();
    }
}
