/*
 * Reads configuration values from the private shared-preferences file "lp_runtime_config", keyed
 * by the decimal string of an Android resource id. When no stored value exists, it falls back to
 * the resource with that id. buildKeyMap uses reflection to map the public int fields of a class
 * to their names, keeping only names listed in a raw JSON resource that ConfigurationSource loads.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.evdedex.infra.Infra;
import com.evdedex.infra.errors.ErrorCode;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RuntimeConfig {
    private static final String LP_RUNTIME_CONFIG_PREFS_FILENAME = "lp_runtime_config";

    public static int getIntConfig(int key) {
        Context applicationContext = Infra.instance.getApplicationContext();
        // For example, resource id 0x7f0a0001 is looked up under the preference key "2131361793".
        // The resource default is evaluated first, so a missing resource throws
        // Resources.NotFoundException even when a preference value exists.
        return applicationContext.getSharedPreferences(LP_RUNTIME_CONFIG_PREFS_FILENAME, Context.MODE_PRIVATE).getInt(String.valueOf(key), applicationContext.getResources().getInteger(key));
    }

    public static String getStringConfig(int key) {
        Context applicationContext = Infra.instance.getApplicationContext();
        return applicationContext.getSharedPreferences(LP_RUNTIME_CONFIG_PREFS_FILENAME, Context.MODE_PRIVATE).getString(String.valueOf(key), applicationContext.getResources().getString(key));
    }

    public static boolean getBooleanConfig(int key) {
        Context applicationContext = Infra.instance.getApplicationContext();
        return applicationContext.getSharedPreferences(LP_RUNTIME_CONFIG_PREFS_FILENAME, Context.MODE_PRIVATE).getBoolean(String.valueOf(key), applicationContext.getResources().getBoolean(key));
    }

    // unit: 0 = raw dimension, 1 = converted to dp, 2 = converted to sp
    public static float getFloatConfig(int key, int unit) {
        Context context = Infra.instance.getApplicationContext();
        try {
            SharedPreferences preferences = context.getSharedPreferences(LP_RUNTIME_CONFIG_PREFS_FILENAME, Context.MODE_PRIVATE);
            float defaultValue;
            // The default is the resource dimension in pixels, converted when unit is 1 or 2. Any
            // other unit is logged and uses a default of 0.
            if (unit == 0) {
                defaultValue = context.getResources().getDimension(key);
            } else if (unit == 1) {
                defaultValue = DensityUtils.INSTANCE.pxToDp(context.getResources().getDimension(key), context);
            } else if (unit == 2) {
                defaultValue = DensityUtils.INSTANCE.pxToSp(context.getResources().getDimension(key), context);
            } else {
                Intrinsics.checkNotNullParameter("Configuration", "");
                Intrinsics.checkNotNullParameter("not supported unit", "");
                Logger.error("Configuration", "not supported unit", null);
                defaultValue = 0.0f;
            }
            return preferences.getFloat(String.valueOf(key), defaultValue);
        } catch (Resources.NotFoundException ex) {
            Logger.errorWithCode("Configuration", ErrorCode.ERR_0000002F, "getDimension: ", ex);
            return -1.0f;
        }
    }

    public static final class ConfigurationSource {
        public static int cachedPid;
        public static int pidCounter;

        // Refreshes the cached process id once every 5223088 calls
        public static int getProcessId() {
            // The first call, with pidCounter at 0, reads the real pid. The next 5223087 calls
            // return the cached value.
            int result = pidCounter % 5223088;
            pidCounter++;
            if (result == 0) {
                cachedPid = android.os.Process.myPid();
            }
            return cachedPid;
        }

        /**
         * Reads the raw configuration-keys resource into a buffer sized by available() and decodes
         * it as UTF-8. An IOException is logged and returns null.
         */
        public static String loadConfigurationJson() {
            try {
                Resources resources = Infra.instance.getApplicationContext().getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "");
                InputStream is = resources.openRawResource(org.qualaro.bank.R.raw.runtime_configuration_keys);
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                is.close();
                return new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException ex) {
                Logger.errorWithCode("Configuration", ErrorCode.ERR_00000033, "IOException while loading configurationKeys from disk.", ex);
                return null;
            }
        }
    }

    /**
     * For each public field, reads its static int value and keeps value → name when the name
     * appears in the configuration keys. For example, a field FOO = 5 with "FOO" listed gives 5 →
     * "FOO". An exception, such as from a non-static or non-int field, ends the loop and returns
     * the entries gathered so far.
     */
    public static HashMap<Integer, String> buildKeyMap(Class<?> configurationKeyClass) {
        HashMap<Integer, String> result = new HashMap<>();
        try {
            Field[] fields = configurationKeyClass.getFields();
            Set<String> currentKeys = loadConfigurationKeys();
            for (Field field : fields) {
                if (field != null) {
                    int key = field.getInt(null);
                    if (currentKeys.contains(field.getName())) {
                        result.put(Integer.valueOf(key), field.getName());
                    }
                }
            }
        } catch (Exception ex) {
            Logger.errorWithCode("Configuration", ErrorCode.ERR_00000031, "Failed to generate key-value map.", ex);
        }
        return result;
    }

    /**
     * Collects the strings of "runtimeConfigurationKeys". A JSON error is logged and returns
     * whatever was added before it, possibly nothing.
     */
    private static Set<String> loadConfigurationKeys() {
        Set<String> result = new HashSet<>();
        try {
            JSONArray jsonArray = new JSONObject(ConfigurationSource.loadConfigurationJson()).getJSONArray("runtimeConfigurationKeys");
            for (int i = 0; i < jsonArray.length(); i++) {
                result.add(jsonArray.getString(i));
            }
        } catch (JSONException ex) {
            Logger.errorWithCode("Configuration", ErrorCode.ERR_00000032, "JSONException while parsing configurationKeys JSON.", ex);
        }
        return result;
    }
}
