package app.reflect;

/** Work that LaunchActivity runs when it is asked to. */
public interface DeferredAction {
    void execute();
}
