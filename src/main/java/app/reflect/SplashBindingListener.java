package app.reflect;

import dagger.android.AndroidInjector;

public interface SplashBindingListener extends AndroidInjector.Factory {}
