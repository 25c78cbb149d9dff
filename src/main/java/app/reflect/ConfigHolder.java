package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

/**
 * Holds the app's ConfigReader, looked up from CommonsRegistry on first use. Callers name the
 * field differently; all hold the same reader.
 */
public final class ConfigHolder {
    public static ConfigReader config;
    public static ConfigReader configReader;
    public static ConfigReader reader;
    public static ConfigReader instance;
    public static ConfigReader listener;
    public static ConfigReader configManager;

    private ConfigHolder() {
    }

    /** The reader for static callers (ConfigService.getValue/getBoolean in the features). */
    public static ConfigReader get() {
        if (config == null) {
            config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
        }
        return config;
    }
}
