/*
 * Declares a single-method source that hands back a value of type T on demand.
 */
package app.reflect;

public interface ValueProvider<T> {

    public T getValue();
}
