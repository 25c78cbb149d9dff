package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Factory type for MobileBankingV3Activity injectors; it adds no members.
 */
public interface MobileBankingV3ActivityInjectorFactoryInterface extends AndroidInjector.Factory {
}
