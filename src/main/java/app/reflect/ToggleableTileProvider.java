/*
 * Makes each tile's default on/off state its enabled preference, read from the lazily cached
 * PreferenceStore with true as the default.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

public abstract class ToggleableTileProvider implements TileService {
    @Override
    public final boolean isDefault() {
        Key key = getEnabledKey();
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        return PreferenceHolder.store.getBoolean(key, true);
    }
}
