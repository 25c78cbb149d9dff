package app.reflect;

import java.util.List;

/**
 * The app's registry of plugin hosts (ComponentRegistry), looked up from CommonsRegistry.
 */
public interface PluginRegistry {
    void register(PluginHost pluginHost);

    /** The items of every active host that are instances of itemClass. */
    <C> List<C> findItems(Class<? extends RegistryItem> itemClass);

    <C> List<C> getAll();
}
