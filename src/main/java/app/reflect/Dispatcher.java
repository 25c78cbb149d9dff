/*
 * The contract for a queue that runs Transitions and Runnables, at once or after a delay, until it
 * is quit.
 */
package app.reflect;

public interface Dispatcher
{
    void quit();
    boolean isAlive();

    void postEvent( Transition event );
    Runnable postEventDelayed( Transition event, long delayInMillis );
    void post( Runnable action );
}
