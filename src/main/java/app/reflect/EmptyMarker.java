/*
 * A marker interface with no members to implement.
 */
package app.reflect;

public interface EmptyMarker {
}
