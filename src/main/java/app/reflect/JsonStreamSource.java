/*
 * Contract for delivering a JSON object, from a primary or a fallback source, to a callback.
 */
package app.reflect;

import org.json.JSONObject;

public interface JsonStreamSource {

    void loadFromPrimary(final InterestRatesBuilder.ResponseCallback<JSONObject> callback);

    void loadFromFallback(final InterestRatesBuilder.ResponseCallback<JSONObject> callback);
}
