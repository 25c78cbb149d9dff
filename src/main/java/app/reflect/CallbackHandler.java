/*
 * An abstract receiver that subclasses implement to act on a Completion passed to them.
 */
package app.reflect;

public abstract class CallbackHandler {
    public CallbackHandler() {
    }

    public abstract void handleCompletion(Completion completion);
}
