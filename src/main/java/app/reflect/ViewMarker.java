package app.reflect;

/**
 * Adds no members; implementers take on the AndroidInjector contract unchanged.
 */
public abstract interface ViewMarker
        extends AndroidInjector
{}
