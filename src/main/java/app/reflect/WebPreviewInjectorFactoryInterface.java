package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Factory type for WebPreview injectors; it adds no members.
 */
public interface WebPreviewInjectorFactoryInterface extends AndroidInjector.Factory {
}
