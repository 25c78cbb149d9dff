package app.reflect;

import dagger.internal.Factory;

public final class SessionServiceFactory implements Factory {
    private final ServiceModule module;

    public SessionServiceFactory(ServiceModule module)
    {
        this.module = module;
    }

    @Override
    public final Object get() {
        LocationTracker2 result = module.sessionService();
        if (result == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
