/*
 * Adds no members; it only extends the raw AndroidInjector interface.
 */
package app.reflect;

import dagger.android.AndroidInjector;

public abstract interface ViewMarker
        extends AndroidInjector
{}
