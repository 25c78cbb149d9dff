package app.reflect;

import android.content.Context;

import androidx.work.Configuration;

import com.dorrifen.banking.android.commons.base.ApplicationBase;

/**
 * The app's Application (declared in the manifest; BankApp is the same class under another name).
 */
public class AppContextProvider extends ApplicationBase implements Configuration.Provider {
    private static final String LOG_TAG = "BankApp";
    /** Identifies this process; state saved by an earlier process carries another id. */
    private static final long APP_ID = System.currentTimeMillis();
    private static AppContextProvider instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** WorkManager starts on its first use with this configuration (the FCM token sync worker). */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public static AppContextProvider getInstance() {
        return instance;
    }

    public static AppContextProvider get() {
        return instance;
    }

    public static AppContextProvider current() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context context() {
        return instance;
    }

    public static long getAppId() {
        return APP_ID;
    }

    public static String getLogTag() {
        return LOG_TAG;
    }
}
