package app.reflect;

/**
 * A Dispatcher implementation that provides an Action Queue.
 *
 * This implementation is based on the DelayedExecutor class but can be treated as Dispatcher interface.
 *
 */
public final class DispatchStateMachine implements Dispatcher
{
    /**
     * The state is read when an event runs, not when it is posted.
     */
    final StatefulHandler<State> stateHolder;

    private DelayedExecutor dispatchQueue; // The action queue that all events are posted to.
    final String name;

    /**
     * Creates a State Machine.
     *
     * The state machine provides an event/action queue.
     *
     * @param nm       The name of this Dispatch thread.
     * @param manager  The state management object included in this thread.
     */
    public DispatchStateMachine(String nm, StatefulHandler<State> manager)
    {
        this.name = nm;
        stateHolder = manager;
        dispatchQueue = new DelayedExecutor( nm );
    }

    @Override
    public final void quit()
    {
        dispatchQueue.quit();
    }

    @Override
    public final boolean isAlive()
    {
        return !isDispatchQueueDead();
    }

    @Override
    public final void postEvent(Transition event)
    {
        // Once the queue is dead, events are dropped with an error log instead of throwing.
        if (isDispatchQueueDead())
        {
            return;
        }
        dispatchQueue.postDelayed(new EventRunnable(event), 0L);
    }

    /**
     * Returns the posted runnable so the caller can keep a handle to it. Returns null when the
     * queue is dead, so callers must check.
     */
    @Override
    public final Runnable postEventDelayed(Transition event, long delayMs)
    {
        if (isDispatchQueueDead())
        {
            return null;
        }
        EventRunnable er = new EventRunnable(event);
        dispatchQueue.postDelayed(er, delayMs);
        return er;
    }

    @Override
    public final void post(Runnable action)
    {
        if (isDispatchQueueDead())
        {
            return;
        }
        dispatchQueue.post(action);
    }

    /**
     * Logs an error on every check made after the queue stops, including each isAlive call.
     */
    private boolean isDispatchQueueDead()
    {
        if (!dispatchQueue.isAlive())
        {
            Logger.INSTANCE.logError(name, "State Machine DispatchQueue is dead.", null);
            return true;
        }
        return false;
    }

    final class EventRunnable implements Runnable
    {
        EventRunnable(Transition evt)
        {
            event = evt;
        }

        private Transition event;

        private DispatchStateMachine owner = DispatchStateMachine.this;

        @Override
        public final void run()
        {
            Logger.INSTANCE.logDebug(owner.name, owner.stateHolder.getState().toString() + " <-<- " + event.toString(), null);
            // Applies the event to whatever state is current when it runs.
            event.apply(owner.stateHolder.getState());
        }
    }


}
