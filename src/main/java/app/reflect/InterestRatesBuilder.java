/*
 * Loads two sets of rates from JSON streams during construction, filling primaryRates and
 * secondaryRates. The constructor points the shared JsonStreamLoader singleton at both streams,
 * then requests the primary and fallback loads. Their callbacks log the JSON and copy each
 * top-level key into the matching map as a string. A null object only logs "Response null",
 * leaving that map as it was.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class InterestRatesBuilder {

    static final String TAG = "InterestRatesBuilder";
    public Map primaryRates = new HashMap();
    Map secondaryRates = new HashMap();
    private boolean loaded = false;

    /**
     * Callback the loader calls with a parsed response. Both callbacks here accept null.
     */
    public interface ResponseCallback<T> {
        public void onResponse(T response);
    }

    public InterestRatesBuilder(InputStream primary, InputStream fallback) {
        // The loader is created once per process and reused. Each construction overwrites the
        // stream fields a previous builder set.
        if (JsonStreamLoader.instance == null) {
            JsonStreamLoader.instance = new JsonStreamLoader();
        }
        JsonStreamLoader loader = JsonStreamLoader.instance;
        loader.primaryStream = primary;
        loader.fallbackStream = fallback;
        // The primary load is requested before the fallback load, and each fills only its own map.
        loader.loadFromPrimary(new ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject primaryObj) {
                if (primaryObj != null) {
                    String json = primaryObj.toString();
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug(TAG, json);
                    copyRates(primaryObj, primaryRates);
                } else {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug(TAG, "Response null");
                }
            }
        });
        loader.loadFromFallback(new ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject secondaryObj) {
                if (secondaryObj != null) {
                    String json = secondaryObj.toString();
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug(TAG, json);
                    copyRates(secondaryObj, secondaryRates);
                } else {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug(TAG, "Response null");
                }
            }
        });

    }

    /**
     * Numbers are stored in string form; for example, {"savings": 1.5} puts "1.5" under "savings".
     * Keys already in target are overwritten. Null rates leaves target untouched.
     */
    static void copyRates(JSONObject rates, Map target) {
        if (rates != null) {
            for (Iterator<String> iterator = rates.keys(); iterator.hasNext(); ) {
                String key = iterator.next();
                target.put(key, rates.optString(key, "-1"));
            }
        }
    }
}
