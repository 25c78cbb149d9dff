/*
 * Empty type tag for the parameters a handler runs a session with.
 */
package app.reflect;

public interface SessionParams<S extends Session>
{
}
