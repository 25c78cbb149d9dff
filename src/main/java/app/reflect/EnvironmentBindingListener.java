package app.reflect;

import dagger.android.AndroidInjector;

public interface EnvironmentBindingListener extends AndroidInjector.Factory {
}
