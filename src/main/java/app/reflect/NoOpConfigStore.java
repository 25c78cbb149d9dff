/*
 * Configuration store whose load and listener hooks do nothing, so its map stays empty.
 */
package app.reflect;

public final class NoOpConfigStore extends ConfigurationStore {
    @Override
    public final void attachListener(ConfigMap configMap, ConfigListener configListener) {
    }

    @Override
    public final void loadInto(ConfigMap configMap) {
    }
}
