/*
 * An abstract listener with an onInitialized hook. Unless a subclass overrides createCallback, the
 * callback it returns ignores both failure and completion.
 */
package app.reflect;

public abstract class InitListener {

    public abstract void onInitialized();

    public CompletionCallback createCallback() {
        return new CompletionCallback() {
            @Override
            public final void onFailure(Exception exception) {
            }

            @Override
            public final void onDone() {
            }
        };
    }
}
