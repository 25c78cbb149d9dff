package app.reflect;

/**
 * Declares only start and stop.
 */
public interface Lifecycle2 {
    void start();

    void stop();
}
