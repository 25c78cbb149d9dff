/*
 * Empty marker type; SessionOptions.Builder holds its credentials as one.
 */
package app.reflect;

public interface SessionMarker
{
}
