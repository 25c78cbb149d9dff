/*
 * Maps a session class to the SessionFactory that serves it.
 */
package app.reflect;

public interface SessionFactoryLocator
{
    <S extends Session<?, ?, ?>, F extends SessionFactory<?>> F getFactory(Class<S> sessionClass);
}
