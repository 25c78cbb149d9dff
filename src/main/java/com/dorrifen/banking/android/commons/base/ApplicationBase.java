/*
 * Makes the running application object reachable through a static getter and keeps inForeground in
 * step with the whole process: ON_START sets it and ON_STOP clears it. On the first onCreate it
 * also stores a 16-byte random value in shared preferences under a fixed key. Later starts find
 * the key and leave the value as it is. Any failure in that step is logged through a logger looked
 * up on first use, and the application start goes on.
 */
package com.dorrifen.banking.android.commons.base;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;

import com.dorrifen.banking.commons.CommonsRegistry;

import kotlin.text.Charsets;
import androidx.lifecycle.LifecycleObserver;
import app.reflect.LoggerHolder;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import kotlin.random.Random;
import app.reflect.AppLogger;
public abstract class ApplicationBase extends Application implements LifecycleObserver {
    /**
     * Assigned in onCreate, so getInstance returns null until the application has been created.
     */
    private static ApplicationBase instance;
    /**
     * Written by the two lifecycle callbacks below, which only fire once onCreate has registered
     * this object with the process lifecycle.
     */
    public boolean inForeground;

    static {
        new Companion((byte) 0);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public void appInBackground() {
        this.inForeground = false;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public void appInForeground() {
        this.inForeground = true;
    }

    public void onCreate() {
        super.onCreate();
        instance = this;
        // Observing the process lifecycle rather than an activity means the flag changes only when
        // the app as a whole enters or leaves the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("xocvboi", 0);
            // Store a generated value once, on the first start
            if (sharedPreferences.getString("ApplicationBase.TLas", (String) null) == null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                byte[] bytes = Random.Default.nextBytes(16);
                edit.putString("ApplicationBase.TLas", new String(bytes, Charsets.UTF_8));
                // commit writes synchronously, so the value is on disk before onCreate returns.
                edit.commit();
            }
        } catch (Throwable error) {
            String message = error.getMessage();
            // The logger is resolved from the registry once and cached in the shared holder, so
            // later errors skip the lookup.
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error("ApplicationBase", message, error);
        }
    }

    public static ApplicationBase getInstance() {
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
