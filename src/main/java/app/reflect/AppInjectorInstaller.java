/*
 * Wires injection into the app at startup. install builds the app component from the given
 * application, injects the application's own fields, then registers a lifecycle callback so that
 * each activity created afterwards passes through injectActivity. injectActivity injects
 * activities marked InjectionTarget through the application's injector. For every
 * FragmentActivity, marked or not, it also registers FragmentInjectionCallbacks so that attaching
 * fragments are handled. The class holds no mutable state.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.meltatec.client.android.sdk.core.sessionScheduler.ActivityLifecycleCallbacksStub;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;

public final class AppInjectorInstaller {

    /**
     * Shared instance; the constructor is private and every method is static, so the instance
     * carries nothing.
     */
    public static final AppInjectorInstaller appInstance = new AppInjectorInstaller();

    private AppInjectorInstaller() {
    }

    public static AppComponent install(final AppContextProvider application) {
        // A null application fails here with NullPointerException before any component is built.
        Intrinsics.checkNotNull(application, "");
        AppComponent appComponent = ((AppComponent.AppComponentBuilderInterface) new DaggerAppComponent.AppComponentBuilder((byte) 0).application(application)).build();
        // Application fields are set before the callback is registered, so they are in place by
        // the first onActivityCreated after install; activities created before this call never
        // reach the callback.
        appComponent.injectApplication(application);
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksStub() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Intrinsics.checkNotNull(activity, "");
                AppInjectorInstaller.injectActivity(activity);
            }
        });
        return appComponent;
    }

    public static final void injectActivity(Activity activity) {
        // Only InjectionTarget activities are injected; the Application must implement
        // HasAndroidInjector or this throws RuntimeException.
        if ((activity instanceof InjectionTarget) && activity != null) {
            Application application = activity.getApplication();
            if (application instanceof HasAndroidInjector) {
                HasAndroidInjector hasAndroidInjector = (HasAndroidInjector) application;
                AndroidInjector<Object> androidInjector = hasAndroidInjector.androidInjector();
                // Throws NullPointerException naming the application class if its injector is
                // null.
                Preconditions.checkNotNull(androidInjector, "%s.androidInjector() returned null", hasAndroidInjector.getClass());
                androidInjector.inject(activity);
            } else {
                throw new RuntimeException(String.format("%s does not implement %s", new Object[]{application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()}));
            }
        }
        // Runs for every FragmentActivity, marked or not; true makes the callbacks fire for nested
        // child fragments too.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentInjectionCallbacks(), true);
        }
    }
}
