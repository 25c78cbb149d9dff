package app.reflect;

/**
 * A named Transition that is to be sent to and processed by a StateMachine.
 */
public abstract class LabeledEvent implements Transition
{
    private final String label;

    public LabeledEvent( String name )
    {
        label = name;
    }

    @Override
    public String toString()
    {
        return label;
    }
}
