package app.reflect;

/**
 * Provides a Transition API that is to be sent to and processed by a StateMachine.
 *
 * A Transition instance simply provides an 'apply' method to be executed on the StateMachine Dispatcher thread.
 *
 */
public interface Transition
{
    /**
     * state is the current state when the event runs.
     */
    void apply(State state);
}
