package app.reflect;

/**
 * Adds no members; implementers take on the ProviderBindingListener contract unchanged.
 */
public abstract interface CallbackMarker
        extends AndroidInjector.ProviderBindingListener
{}
