/*
 * Dagger factory whose get asks ServiceModule.locationWorker for a LocationWorker on every call,
 * with no inputs.
 */
package app.reflect;

import dagger.internal.Factory;

public final class LocationWorkerFactory implements Factory {
    private final ServiceModule module;

    public LocationWorkerFactory(ServiceModule module)
    {
        this.module = module;
    }

    @Override
    public final Object get() {
        LocationWorker result = module.locationWorker();
        // A null from the module is rejected with a NullPointerException.
        if (result == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
