package app.reflect;

import java.util.List;

/**
 * A group of registry items (web plugins) registered with the PluginRegistry; its items count
 * only while it is active.
 */
public interface PluginHost<T, K> {
    List<RegistryItem> getItems();

    boolean isActive();
}
