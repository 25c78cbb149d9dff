package app.reflect;

import android.content.Context;

import androidx.work.Configuration;

import com.dorrifen.banking.android.commons.base.ApplicationBase;

import org.qualaro.bank.meltatec.MeltaTec;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The app's Application (declared in the manifest; BankApp is the same class under another name).
 * onCreate registers the app's services (AppBootstrap), builds the injector, which sets the
 * fields below, and registers the screens' lifecycle tracker.
 */
public class AppContextProvider extends ApplicationBase implements Configuration.Provider, HasAndroidInjector {
    private static final String LOG_TAG = "BankApp";
    /** Identifies this process; state saved by an earlier process carries another id. */
    private static final long APP_ID = System.currentTimeMillis();
    private static AppContextProvider instance;

    /** The application state that the registrations read (AppBootstrap's session factories). */
    public State state;
    public AppComponent appComponent;
    // Set by the injector (DaggerAppComponent.injectApplication).
    public DispatchingAndroidInjector<Object> androidInjector;
    public GeoJsonUpdater geoJsonUpdater;
    public TileRegistry tileRegistry;
    public LogonDependencies logonDependencies;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        state = new State(this);
        // The build's environment flags: not a production build (bit 0 clear: the local config's
        // product environment, the environment picker), no SSL leniency (bit 1), logcat off (bit 2).
        DeviceEnvironment.getInstance((byte) 0);
        AppBootstrap.registerAll(this);
        appComponent = AppInjectorInstaller.install(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        if (MeltaTecFeature.Companion.isMeltaTecEnabled()) {
            MeltaTec.start(this);
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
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

    /** The application's state: its context. */
    public static final class State {
        private final Context context;

        State(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }
}
