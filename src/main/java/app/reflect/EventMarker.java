package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Adds no members; implementers take on the AndroidInjector.Factory contract unchanged.
 */
public abstract interface EventMarker
        extends AndroidInjector.Factory
{}
