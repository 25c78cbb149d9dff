/*
 * Exposes the current state and accepts Transition events to process.
 */
package app.reflect;

public interface StatefulHandler<STATE extends State>
{
    STATE getState();

    void handleEvent(Transition event);
}
