/*
 * Marker interface with no members.
 */
package app.reflect;

public interface SocketEventMarker {
}
