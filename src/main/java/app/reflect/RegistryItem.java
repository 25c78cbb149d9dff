/*
 * Marker type for items that ComponentRegistry.findItems filters by class.
 */
package app.reflect;

public interface RegistryItem {
}
