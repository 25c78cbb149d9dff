/*
 * An abstract lifecycle object that is started and stopped, takes completion and error listeners,
 * and exposes a TaskCallback.
 */
package app.reflect;

public abstract class StateController {
    public StateController() {
    }

    public abstract void start();

    public abstract void stop();

    public abstract void register(Completion completion);

    public abstract void registerErrorListener(ResultCallback6 errorListener);

    public abstract TaskCallback getExecutor();
}
