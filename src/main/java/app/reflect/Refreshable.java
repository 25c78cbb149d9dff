package app.reflect;

/**
 * Single-method contract for anything that can be asked to refresh.
 */
public interface Refreshable {

    /**
     * Invoke a refresh.
     */
    void refresh();
}
