package app.reflect;

import android.content.Context;

/**
 * The tracking keys: what each key a screen tracks under stands for. AppBootstrap registers one
 * with CommonsRegistry.
 */
public interface KeyProvider {
    void loadTrackingKey(Context context);

    /** The value of the key, or null when the tracking keys have none. */
    String getProperty(String key);
}
