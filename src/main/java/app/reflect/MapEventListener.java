/*
 * Empty subtype of RemoteListener, giving a distinct type with no members of its own.
 */
package app.reflect;

public interface MapEventListener extends RemoteListener {
}
