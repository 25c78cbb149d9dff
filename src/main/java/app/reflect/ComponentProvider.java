/*
 * Supplies a DataCollectionStore built from the captured app and context, keyed by app.d() and
 * wired to the EventPublisher taken from the app's registry; each createInstance call builds a new
 * store. A static helper separately returns the current application's screenLayout through
 * reflection. It caches the value in static fields shared by all callers and rethrows any failure
 * unchecked.
 */
package app.reflect;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class ComponentProvider implements InstanceProvider {
    public static int callCount;
    public static int screenLayout;

    private FirebaseApp app;

    private Context context;

    public ComponentProvider(FirebaseApp app, Context context) {
        this.app = app;
        this.context = context;
    }

    @Override
    public final Object createInstance() {
        FirebaseApp app = this.app;
        Context context = this.context;
        String persistenceKey = app.d();
        ComponentRegistry registry = app.b;
        return new DataCollectionStore(context, persistenceKey, (EventPublisher) registry.lookup(EventPublisher.class));
    }

    // Reads the screen layout on the first call and on every 7333645th call after it; otherwise returns the cached value.
    public static int getScreenLayout() {
        try {
            int count = ComponentProvider.callCount;
            int remainder = count % 7333645;
            // callCount is incremented before the branch, so the call that sees count 0 reads the
            // value and later calls reuse screenLayout until the remainder is zero again.
            ComponentProvider.callCount = count + 1;
            if (remainder != 0) {
                return screenLayout;
            }
            return screenLayout = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getResources().getConfiguration().screenLayout;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable from reflection
     * escapes without being declared or wrapped; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
