/*
 * Serves typed configuration lookups from an in-memory ConfigMap. Subclasses do the loading
 * through loadInto and the change notification through attachListener. Readers see whatever the
 * last load put into the map.
 */
package app.reflect;

public abstract class ConfigurationStore implements ConfigReader {
    private ConfigMap config = new ConfigMap();
    private long version = 0;

    @Override
    public final void register(ConfigListener configListener) {
        attachListener(this.config, configListener);
    }

    @Override
    public final String getString(String str, String str2) {
        // Checking containsKey means a key stored with a null value returns null, not the default.
        if (this.config.values.containsKey(str)) {
            return this.config.values.get(str);
        }
        return str2;
    }

    @Override
    public final String getString(String str) {
        if (this.config.values.containsKey(str)) {
            return this.config.values.get(str);
        }
        return null;
    }

    @Override
    public final boolean getBoolean(String str, boolean z) {
        // Only "true" or "false", in any case, override z. Values such as "yes" or "1", or a
        // missing key, return z.
        Boolean valueOf = Boolean.valueOf(z);
        String string = this.config.values.get(str);
        if (StringUtil.equalsIgnoreCase("true", string)) {
            valueOf = Boolean.TRUE;
        } else if (StringUtil.equalsIgnoreCase("false", string)) {
            valueOf = Boolean.FALSE;
        }
        return valueOf.booleanValue();
    }

    @Override
    public final int getInt(String str, int i) {
        // Parsing and the fallback to i are left to ConfigMap.getInteger.
        return this.config.getInteger(str, i).intValue();
    }

    @Override
    public final void load() {
        loadInto(this.config);
    }

    public abstract void attachListener(ConfigMap configMap, ConfigListener configListener);

    public abstract void loadInto(ConfigMap configMap);
}
