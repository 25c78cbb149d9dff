/*
 * Keeps one PluginHost per concrete class and answers queries over them. register stores each host
 * keyed by its runtime class. findItems collects items of a requested type from active hosts only,
 * and getAll lists every host.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ComponentRegistry implements PluginRegistry {
    private transient Map<Class<? extends PluginHost>, PluginHost> handlers = Collections.synchronizedMap(new HashMap());

    @Override
    public final void register(PluginHost pluginHost) {
        // The key is getClass(), so registering a second host of the same class replaces the
        // first.
        this.handlers.put(pluginHost.getClass(), pluginHost);
    }

    @Override
    public final <C> List<C> findItems(Class<? extends RegistryItem> itemClass) {
        List result = new ArrayList();
        // Iterating a copy of the values tolerates register calls made during the loop.
        for (PluginHost pluginHost : new ArrayList<PluginHost>(this.handlers.values())) {
            if (pluginHost.isActive()) {
                List items = pluginHost.getItems();
                List matches = new ArrayList();
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    RegistryItem registryItem = (RegistryItem) it.next();
                    // Null items are skipped, and subclasses of itemClass match too; for example,
                    // asking for RegistryItem returns every non-null item. The cast above throws
                    // ClassCastException if a host lists an object of another type.
                    if (registryItem != null && itemClass.isAssignableFrom(registryItem.getClass())) {
                        matches.add(registryItem);
                    }
                }
                result.addAll(matches);
            }
        }
        return result;
    }

    @Override
    public final <C> List<C> getAll() {
        List result = new ArrayList();
        for (PluginHost pluginHost : new ArrayList<PluginHost>(this.handlers.values())) {
            result.add(pluginHost);
        }
        return result;
    }
}
