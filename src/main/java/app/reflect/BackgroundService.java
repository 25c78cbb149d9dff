package app.reflect;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service SplashActivity starts once for each splash screen (its only caller, which binds to
 * nothing and reads nothing back). It has no work of its own to keep running, so each start stops
 * it again and the system does not restart it.
 */
public final class BackgroundService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
