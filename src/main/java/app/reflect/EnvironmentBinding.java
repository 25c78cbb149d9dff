package app.reflect;

import dagger.android.AndroidInjector;

public interface EnvironmentBinding extends AndroidInjector {
}
