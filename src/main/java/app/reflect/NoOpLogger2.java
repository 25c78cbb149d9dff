/*
 * Feature flag whose isEnabled always returns false.
 */
package app.reflect;

public final class NoOpLogger2 implements FeatureFlag {

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
