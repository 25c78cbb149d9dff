/*
 * A process-wide EventLogger that forwards accepted events and user properties to a measurement
 * object. getOrCreate checks its arguments on every call but uses them only the first time: under
 * double-checked locking on the class it builds a HostContext from the context and a small bundle.
 * Later calls return that same instance. Both logging methods filter through EventValidator before
 * forwarding.
 */
package app.reflect;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventLoggerImpl implements EventLogger {
    private static volatile EventLogger instance = null;

    private final MeasurementContext measurementContext;

    private Map<String, Object> entries;

    private EventLoggerImpl(MeasurementContext measurementContext) {
        if (measurementContext == null) {
            throw new NullPointerException("null reference");
        }
        this.measurementContext = measurementContext;
        this.entries = new ConcurrentHashMap<>();
    }

    public static EventLogger getOrCreate(FirebaseApp app, Context context, EventRegistrar eventRegistrar) {
        if (app == null) {
            throw new NullPointerException("null reference");
        }
        if (context == null) {
            throw new NullPointerException("null reference");
        }
        if (eventRegistrar == null) {
            throw new NullPointerException("null reference");
        }
        // The application context must exist even though only context itself is passed on to
        // HostContext.
        if (context.getApplicationContext() == null) {
            throw new NullPointerException("null reference");
        }
        if (instance == null) {
            synchronized (EventLoggerImpl.class) {
                if (instance == null) {
                    Bundle bundle = new Bundle(1);
                    // The check on app.f runs inside the lock and again after subscribing, so an
                    // app reported deleted never yields an instance.
                    if (app.f.get()) {
                        throw new IllegalStateException("FirebaseApp was deleted");
                    }
                    // Only the app named "[DEFAULT]" puts the dataCollectionDefaultEnabled flag
                    // into the bundle; for any other name the bundle stays empty.
                    if ("[DEFAULT]".equals(app.i)) {
                        eventRegistrar.subscribe(DeviceProbe4.class, Runnable::run, event -> {
                            boolean enabled = ((DeviceProbe4) event.payload).enabled;
                        });
                        if (app.f.get()) {
                            throw new IllegalStateException("FirebaseApp was deleted");
                        }
                        bundle.putBoolean("dataCollectionDefaultEnabled", app.d.e().a());
                    }
                    instance = new EventLoggerImpl(HostContext.create(context, null, null, null, bundle).getMeasurementContext());
                }
            }
        }
        return instance;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        // A null params is replaced by an empty Bundle, so the validators and adjustParams never
        // receive null.
        if (params == null) {
            params = new Bundle();
        }
        if (EventValidator.isOriginAllowed(origin) && EventValidator.isEventAllowed(name, params)) {
            // The origin and general event checks run first, then the per-origin check, and params
            // passes through adjustParams before measurement logs it.
            if (EventValidator.isAllowedForOrigin(origin, name, params)) {
                EventValidator.adjustParams(origin, name, params);
                this.measurementContext.measurement.logEvent(origin, name, params);
            }
        }
    }

    @Override
    public final void setUserProperty(String origin, String name, Object value) {
        if (EventValidator.isOriginAllowed(origin) && EventValidator.isUserPropertyAllowed(origin, name)) {
            this.measurementContext.measurement.setUserProperty(origin, name, value);
        }
    }
}
