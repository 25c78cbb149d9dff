/*
 * Cancellable whose isCancelled returns true on every call.
 */
package app.reflect;

public final class AlwaysEnabledPolicy implements Cancellable {
    @Override
    public final boolean isCancelled() {
        return true;
    }
}
