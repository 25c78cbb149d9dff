package app.reflect;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The chat SDK's worker thread: store work runs on it one piece at a time, in the order posted. */
public final class EventBus {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ChatSdkWorker");
        thread.setDaemon(true);
        return thread;
    });

    private EventBus() {
    }

    public static void post(Runnable work) {
        worker.execute(work);
    }

    public static void schedule(Runnable work) {
        post(work);
    }
}
