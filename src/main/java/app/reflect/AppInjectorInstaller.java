package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class AppInjectorInstaller {

    public static final AppInjectorInstaller appInstance = new AppInjectorInstaller();

    private AppInjectorInstaller() {
    }

    /**
     * Builds the component and injects the Application before registering callbacks, so activities
     * created earlier are never injected.
     */
    public static AppComponent install(final AppContextProvider application) {
        Intrinsics.checkNotNull(application, "");
        AppComponent appComponent = ((AppComponent.AppComponentBuilderInterface) new DaggerAppComponent.AppComponentBuilder((byte) 0).application(application)).build();
        appComponent.injectApplication(application);
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacksAdapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Intrinsics.checkNotNull(activity, "");
                AppInjectorInstaller.injectActivity(activity);
            }
        });
        return appComponent;
    }

    public static final void injectActivity(Activity activity) {
        // Only BiometricAuthListener activities are injected; the Application must implement
        // InjectorHost or this throws RuntimeException.
        if ((activity instanceof BiometricAuthListener) && activity != null) {
            Application application = activity.getApplication();
            if (application instanceof InjectorHost) {
                InjectorHost hasAndroidInjector = (InjectorHost) application;
                Injector<Object> androidInjector = hasAndroidInjector.injector();
                // A null injector fails this check before inject is called.
                InjectionChecks.checkInjectorNotNull(androidInjector, "%s.androidInjector() returned null", hasAndroidInjector.getClass());
                androidInjector.inject(activity);
            } else {
                throw new RuntimeException(String.format("%s does not implement %s", new Object[]{application.getClass().getCanonicalName(), InjectorHost.class.getCanonicalName()}));
            }
        }
        // Fragment callbacks are registered recursively, so child fragments are covered too.
        if (activity instanceof HostActivity) {
            ((HostActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentInjectionCallbacks(), true);
        }
    }
}
