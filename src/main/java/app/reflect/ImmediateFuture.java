/*
 * A Future that is already complete with the value given at construction. get never blocks and
 * ignores any timeout, and isDone is always true. cancel only sets the flag that isCancelled
 * reports, and get still returns the value afterwards.
 */
package app.reflect;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class ImmediateFuture<V> implements Future<V> {
    private boolean cancelled;
    private V value;

    public ImmediateFuture(V result) {
        this.value = result;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        this.cancelled = true;
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final V get() {
        return this.value;
    }

    @Override
    public final V get(long ignored, TimeUnit unit) {
        return this.value;
    }
}
