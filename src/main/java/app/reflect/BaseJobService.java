package app.reflect;

import android.app.job.JobService;

import dagger.android.AndroidInjection;

/**
 * A job service that the app's injector (DaggerAppComponent) fills when the system creates it, as
 * dagger-android's DaggerService does for plain services.
 */
public abstract class BaseJobService extends JobService {
    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }
}
