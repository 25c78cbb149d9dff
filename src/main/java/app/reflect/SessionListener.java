/*
 * Notified by SessionManager when sessions are created and ended.
 */
package app.reflect;

public interface SessionListener
{
    boolean onStart();

    boolean onStop();
}
