package app.reflect;

import dagger.android.AndroidInjector;

public interface SplashBinding extends AndroidInjector {}
