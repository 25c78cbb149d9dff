/*
 * Empty type tag for a session's stored model, bound to its session type.
 */
package app.reflect;

public interface SessionModel<S extends Session>
{
}
