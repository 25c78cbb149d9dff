/*
 * Notifies that an operation has finished.
 */
package app.reflect;

public interface DoneListener {
    void onDone();
}
