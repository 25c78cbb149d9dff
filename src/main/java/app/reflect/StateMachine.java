/*
 * Holds the current State and sends events to it in two ways. handleEvent queues them on the
 * Dispatcher, and dispatchEvent applies them to the current state on the calling thread. setState
 * runs the old state's onExit before the new state's onEnter.
 */
package app.reflect;

public abstract class StateMachine implements StatefulHandler<State>
{

    public StateMachine(String tag)
    {
        this.tag = tag;
    }

    // The current state of this StateMachine.
    public State currentState;
    /**
     * The dispatcher must be assigned before handleEvent is first called.
     */
    public Dispatcher dispatcher;
    public final String tag;

    @Override
    public final State getState()
    {
        return currentState;
    }

    @Override
    public final void handleEvent(Transition event)
    {
        dispatcher.postEvent(event);
    }

    public final void dispatchEvent(Transition event)
    {
        Logger.INSTANCE.logDebug(tag, this.currentState.toString() + " <-<- " + event.toString(), null);
        event.apply(currentState);
    }

    public final void setState( State newState )
    {
        // currentState must already be non-null before the first setState, because onExit is
        // called on it.
        currentState.onExit();
        Logger.INSTANCE.logDebug( tag, currentState + " -> " + newState, null );
        currentState = newState;
        newState.onEnter();
    }
}
