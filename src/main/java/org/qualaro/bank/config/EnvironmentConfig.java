package org.qualaro.bank.config;

import android.content.Context;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import app.reflect.AppContextProvider;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.PreferenceHolder;

import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

/**
 * The bank's environments. Each has a config file in assets (a properties XML file) that names
 * the environment's host and its service URLs; a URL may start with {host}, which stands for that
 * host, or for the custom host set on the environment screen when the environment is CUSTOM. The
 * chosen environment is stored under KEY_ENVIRONMENT as its ordinal.
 */
public enum EnvironmentConfig {
    PROD("config_prod.xml"),
    SIT("config_sit.xml"),
    E2E("config_e2e.xml"),
    VP1("config_vp1.xml"),
    VP3("config_vp3.xml"),
    PSUP("config_psup.xml"),
    PRKOG("config_prkog.xml"),
    PRKOG_PIV("config_prkog_piv.xml"),
    WSDC("config_wsdc.xml"),
    WSDC_PIV("config_wsdc_piv.xml"),
    CUSTOM("config_custom.xml");

    private static final String TAG = "EnvironmentConfig";
    private static final String HOST = "{host}";
    private static Properties loaded;
    private static String loadedFile;

    private final String configFile;

    EnvironmentConfig(String configFile) {
        this.configFile = configFile;
    }

    public final String getConfigFile() {
        return configFile;
    }

    /** The environment at the given ordinal, or null when there is none. */
    public static EnvironmentConfig fromIndex(int index) {
        EnvironmentConfig[] values = values();
        return index >= 0 && index < values.length ? values[index] : null;
    }

    /** The stored environment; PROD when none is stored. */
    public static EnvironmentConfig getCurrentEnvironment() {
        EnvironmentConfig stored = fromIndex(PreferenceHolder.get().getInt(DefaultSharedPrefConstants.KEY_ENVIRONMENT, PROD.ordinal()));
        return stored == null ? PROD : stored;
    }

    /** Loads the named config file from assets; later lookups read it. */
    public static synchronized void load(String configFile) {
        Properties properties = new Properties();
        Context context = AppContextProvider.getContext();
        try (InputStream in = context.getAssets().open(configFile)) {
            properties.loadFromXML(in);
        } catch (IOException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, "config file " + configFile + " could not be read", e);
        }
        loaded = properties;
        loadedFile = configFile;
    }

    private static synchronized Properties config() {
        String file = getCurrentEnvironment().getConfigFile();
        if (loaded == null || !file.equals(loadedFile)) {
            load(file);
        }
        return loaded;
    }

    /** The environment's host with its scheme, or without it when withScheme is false. */
    public static String getHostURL(boolean withScheme) {
        String host = null;
        if (getCurrentEnvironment() == CUSTOM) {
            host = PreferenceHolder.get().getString(DefaultSharedPrefConstants.KEY_BANKING_SERVICES_CUSTOM_HOST);
        }
        if (host == null || host.isEmpty()) {
            host = config().getProperty("kHostURL", "");
        }
        return withScheme ? host : host.replaceFirst("^[a-zA-Z]+://", "");
    }

    public static String getHostURL() {
        return getHostURL(false);
    }

    /** The service URL under key, or null when the environment has none. */
    public static String getURL(String key) {
        String url = config().getProperty(key);
        return url == null ? null : url.replace(HOST, getHostURL(true));
    }

    /** Whether the environment's services are the stand-in ones; the default when it doesn't say. */
    public static boolean isStub(boolean defaultValue) {
        String stub = config().getProperty("kStub");
        return stub == null ? defaultValue : Boolean.parseBoolean(stub);
    }

    /** The product catalogue environment used when none is stored. */
    public static String defaultProductEnv() {
        return config().getProperty("kProductEnv", "STUB");
    }
}
