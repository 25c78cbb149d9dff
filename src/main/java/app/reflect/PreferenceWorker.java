package app.reflect;

import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;

/** Writes the messaging controller's preferences on its own thread; a logout stops it and clears them. */
public final class PreferenceWorker {
    public ExecutorService executor;
    public SharedPreferences preferences;
}
