package app.reflect;

/**
 * One query or update of the chat SDK's stores. Posted in a ScheduledTask through EventBus, it
 * runs its task on the SDK's worker thread and hands the result to each callback that is set, or
 * runs failureAction when the task throws. task.execute() also runs it synchronously.
 */
public final class AsyncLoader<T> {
    public interface Task<T> {
        T execute();
    }

    public interface Callback<T> {
        void onResult(T result);
    }

    /** A Callback that only reads or writes the stores. */
    public interface Callback2<T> extends Callback<T> {
    }

    public final Task<T> task;
    public Callback<T> callback;
    public Callback<T> resultCallback;
    public Callback<T> listener;
    public Callback<T> resultHandler;
    public Runnable failureAction;

    public AsyncLoader(Task<T> task) {
        this.task = task;
    }

    /** Runs the task and hands on its result; a task that throws runs failureAction instead. */
    void run() {
        T result;
        try {
            result = task.execute();
        } catch (RuntimeException e) {
            Logger.e("AsyncLoader", "Store task failed", e);
            if (failureAction != null) {
                failureAction.run();
            }
            return;
        }
        deliver(callback, result);
        deliver(resultCallback, result);
        deliver(listener, result);
        deliver(resultHandler, result);
    }

    private static <T> void deliver(Callback<T> target, T result) {
        if (target != null) {
            target.onResult(result);
        }
    }
}
