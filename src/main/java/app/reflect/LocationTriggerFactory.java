/*
 * Dagger factory that builds a fresh LocationTrigger on each get by handing
 * ServiceModule.locationTrigger the Context its provider supplies at that moment.
 */
package app.reflect;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class LocationTriggerFactory implements Factory {
    private final ServiceModule module;
    private final Provider<Context> contextProvider;

    public LocationTriggerFactory(ServiceModule module, Provider<Context> contextProvider)
    {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        LocationTrigger result = module.locationTrigger(context);
        // A null from the module is turned into a NullPointerException here instead of reaching
        // the graph.
        if (result == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
