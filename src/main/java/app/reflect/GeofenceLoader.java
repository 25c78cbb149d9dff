/*
 * Loads airport geofences from a GeoJSON asset. A notification preference picks the test file or
 * the production file, and each feature becomes a Geofence with a code, radius, latitude and
 * longitude. The logger and preference store are looked up lazily from the registry into shared
 * holders. Before the asset is opened, an environment check runs; a nonzero result triggers a
 * reflective call whose class and method names decodeString builds. Read and parse failures are
 * logged, and the geofences collected so far are returned. Other throwables are rethrown
 * unchecked.
 */
package app.reflect;

import android.content.Context;
import android.content.res.AssetManager;

import com.dorrifen.banking.android.notifications.preferences.NotificationsKey;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.qualaro.bank.http.HttpBaseNew;

public final class GeofenceLoader {
    private static final String TAG = "GeofenceManager";

    /**
     * Plain holder; radius is narrowed to float from the JSON double.
     */
    public static final class Geofence {
        public String airportCode;
        public float radius;
        public double latitude;
        public double longitude;
    }

    public static List<Geofence> fetchGeofences(Context applicationContext) {
        try {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(TAG, "fetchPlatformGeofences");
            List<Geofence> geofences = new ArrayList<>();
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            // The flag defaults to false, so the production file is used unless test data is
            // switched on.
            String filename = PreferenceHolder.store.getBoolean(NotificationsKey.USE_TEST_DATA, false) ? "WTNAirportTestData.geojson" : "WTNAirportData.geojson";
            try {
                AssetManager assets = applicationContext.getAssets();
                // Zero means the check reported nothing, and the reflective call is skipped.
                int code = EnvironmentChecks.collect(new ArrayList<>());
                if (code != 0) {
                    // The int code is sign-extended to long before the XOR, so a negative code
                    // also changes the upper 32 bits.
                    long encCode = 0xb4140c7b00000000L ^ code;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -1273754502L;
                        args[0] = encCode;
                        // With SEED 99, 99 & 5 is 1, so decodeString gets count, seed and offset
                        // of 1 here; the method name uses 0 for all three.
                        byte classSeed = (byte) (SEED & 5);
                        Object[] className = new Object[1];
                        decodeString(classSeed, classSeed, classSeed, className);
                        Class<?> target = Class.forName((String) className[0]);
                        byte methodSeed = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeString(methodSeed, methodSeed, methodSeed, methodName);
                        target.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) throw th;
                        throw cause;
                    }
                }
                // A missing asset throws IOException, which the outer catch logs before an empty
                // list is returned.
                InputStream is = assets.open(filename);
                String result = "";
                StringBuilder sb = new StringBuilder();
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new InputStreamReader(is));
                    // readLine drops line terminators, so the lines are joined with no newlines
                    // between them.
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        sb.append(line);
                    }
                    result = sb.toString();
                } catch (Throwable readError) {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException closeError) {
                            if (LoggerHolder.logger == null) {
                                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                            }
                            LoggerHolder.logger.warn(TAG, "Failed to close file resource", closeError);
                        }
                    }
                    throw readError;
                }
                // On the normal path, closing the reader also closes the asset stream it wraps.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException closeError) {
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.warn(TAG, "Failed to close file resource", closeError);
                    }
                }
                String json = result;
                try {
                    // Expects a top-level object with a "features" array; any other shape throws
                    // and is logged by the catch below.
                    JSONArray features = ((JSONObject) new JSONTokener(json).nextValue()).getJSONArray("features");
                    for (int i = 0; i < features.length(); i++) {
                        JSONObject feature = features.getJSONObject(i);
                        Geofence geofence = new Geofence();
                        JSONObject properties = feature.getJSONObject("properties");
                        geofence.airportCode = properties.getString("airportCode");
                        // The result is discarded, but getString throws when the key is absent, so
                        // a feature without an airport name ends parsing there.
                        properties.getString("airportName");
                        geofence.radius = (float) properties.getDouble("radius");
                        JSONArray coordinates = feature.getJSONObject("geometry").getJSONArray("coordinates");
                        // GeoJSON lists positions as [longitude, latitude]; for example, [-0.45,
                        // 51.47] gives latitude 51.47 and longitude -0.45.
                        geofence.latitude = coordinates.getDouble(1);
                        geofence.longitude = coordinates.getDouble(0);
                        geofences.add(geofence);
                    }
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.error(TAG, message, e);
                }
            } catch (IOException e) {
                String message = e.getMessage();
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.error(TAG, message, e);
            }
            return geofences;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static final byte[] ENCODED = {};
    private static final int SEED = 99;

    // Builds a string from ENCODED and stores it in result[0]
    private static void decodeString(short count, short seed, short offset, Object[] result) {
        // The output holds count*3+1 bytes, so count 1 gives 4. The first byte comes from seed,
        // and each later byte is the previous value plus the next ENCODED byte minus 16.
        int last = count * 3;
        // Reading starts at 7 - offset*3; for example, offset 1 starts at index 4 and offset 0 at
        // index 7.
        int pos = 7 - offset * 3;
        int value = seed * 13 + 98;
        byte[] source = ENCODED;
        byte[] out = new byte[last + 1];
        int index = -1;
        if (source == null) {
            value = pos + last - 16;
            pos++;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor maps each byte b to the char (b & 0xff), with a zero high
                // byte.
                result[0] = new String(out, 0);
                return;
            }
            value = value + source[pos] - 16;
            pos++;
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast at runtime, and T is inferred as unchecked at the call site, so
        // the original throwable propagates as is. The return type lets callers write "throw
        // sneakyThrow(x)".
        throw (T) thrown;
    }
}
