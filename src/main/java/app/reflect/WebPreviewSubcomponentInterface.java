package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Injector for WebPreview; adds nothing beyond AndroidInjector itself.
 */
public interface WebPreviewSubcomponentInterface extends AndroidInjector {
}
