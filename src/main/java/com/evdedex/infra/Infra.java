package com.evdedex.infra;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evdedex.infra.database.DBEncryptionService;
import com.evdedex.infra.managers.ConsumerManager;

import app.reflect.AuthStorage;
import app.reflect.CompletionCallback;
import app.reflect.ConsumerSwapAccounts;
import app.reflect.EventReporter;
import app.reflect.Logger;
import app.reflect.UploadParams;

/**
 * The chat SDK's infrastructure, one per process: the application context and main-thread
 * handler, and the service that encrypts what the SDK stores.
 */
public final class Infra {
    private static final String TAG = "Infra";
    public static final Infra instance = new Infra();

    public Context appContext;
    private Handler applicationHandler;
    private DBEncryptionService dbEncryptionService;
    private final EventReporter eventManagerService = new EventReporter();
    private ConsumerManager consumerManager;

    private Infra() {
    }

    /** Takes the application context and sets up the services, then tells callback. */
    public void init(Context context, UploadParams params, CompletionCallback callback) {
        try {
            synchronized (this) {
                appContext = context.getApplicationContext();
                if (applicationHandler == null) {
                    applicationHandler = new Handler(Looper.getMainLooper());
                }
                if (dbEncryptionService == null) {
                    dbEncryptionService = new DBEncryptionService(appContext);
                }
                if (consumerManager == null || !consumerManager.accountId.equals(params.url)) {
                    ConsumerSwapAccounts.getInstance().accountIds.add(params.url);
                    consumerManager = new ConsumerManager(appContext, params.url);
                }
            }
            Logger.d(TAG, "init done for brand " + params.url, null);
        } catch (RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        callback.onDone();
    }

    /** What the chat's file provider authority starts with; the app's package name follows. */
    public static String getFileProviderAuthorityPrefix() {
        return "evdedex.provider.";
    }

    /** Forgets the signed-in consumer (logout): the stored one and the session; the account stays. */
    public synchronized void clearConsumer() {
        if (appContext != null) {
            AuthStorage.Companion.getInstance(appContext).clear();
        }
        if (consumerManager != null) {
            consumerManager = new ConsumerManager(appContext, consumerManager.accountId);
        }
    }

    public Context getApplicationContext() {
        return appContext;
    }

    public Handler getApplicationHandler() {
        return applicationHandler;
    }

    public void postOnMainThread(Runnable runnable) {
        applicationHandler.post(runnable);
    }

    /** The consumer signed in to the account the SDK was started for. */
    public ConsumerManager getConsumerManager() {
        return consumerManager;
    }

    public EventReporter getEventManagerService() {
        return eventManagerService;
    }

    public DBEncryptionService getDBEncryptionService() {
        return dbEncryptionService;
    }
}
