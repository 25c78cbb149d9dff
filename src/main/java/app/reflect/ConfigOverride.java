package app.reflect;

import android.content.Context;

/** An optional override that the splash screen applies once the remote config has arrived. */
public interface ConfigOverride {
    void apply(Context context);
}
