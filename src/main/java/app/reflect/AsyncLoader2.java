/*
 * Holds a loader's pending items, state flags, listeners and executor; every instance defaults to
 * one cached thread pool shared across all instances.
 */
package app.reflect;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncLoader2 {

    private static final ExecutorService threadPool = Executors.newCachedThreadPool();
    List<LoadableItem> pendingItems;
    boolean enabled = true;
    boolean refreshing;
    boolean visible = true;
    boolean cancelled;
    boolean paused;
    boolean active = true;
    boolean ready = true;
    boolean animating = true;
    ExecutorService executorService = threadPool;
    ProgressListener callback;
    ProgressCallback listener;

    AsyncLoader2() {
    }
}
