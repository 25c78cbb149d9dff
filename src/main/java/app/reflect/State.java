/*
 * A state that StateMachine.setState notifies when it is exited and entered.
 */
package app.reflect;

public interface State {
    void onEnter();

    void onExit();
}
