package app.reflect;

import dagger.android.AndroidInjector;

/**
 * Injector for MobileBankingV3Activity; adds nothing beyond AndroidInjector itself.
 */
public interface MobileBankingV3ActivitySubcomponentInterface extends AndroidInjector {
}
