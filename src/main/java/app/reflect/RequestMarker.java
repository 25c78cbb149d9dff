/*
 * Declares no methods, so implementing it adds no behavior.
 */
package app.reflect;

public interface RequestMarker {
}
