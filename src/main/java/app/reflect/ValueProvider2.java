/*
 * Supplies a single value on request.
 */
package app.reflect;

public interface ValueProvider2 {
    Object getValue();
}
