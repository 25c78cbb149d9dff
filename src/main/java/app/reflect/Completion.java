/*
 * A callback with a single method that signals a piece of work has completed.
 */
package app.reflect;

public interface Completion
{
    void onComplete();
}
