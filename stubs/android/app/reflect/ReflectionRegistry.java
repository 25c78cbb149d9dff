// Stand-in for the registry of the app-protection runtime's reflective callbacks (outside runtime,
// not shipped here). It keeps the callbacks it is given; the runtime that would call them back,
// by hidden names, is not rebuilt.
package app.reflect;

import java.util.ArrayList;
import java.util.List;

public final class ReflectionRegistry {
    static final List<ReflectionCallback> callbacks = new ArrayList<>();

    private ReflectionRegistry() {
    }

    public static synchronized void register(ReflectionCallback callback) {
        callbacks.add(callback);
    }
}
