/*
 * Runs device checks for a context and reports the results to a CollectCallback. CollectTask calls
 * collectDeviceInfo and then collectAdvertisingId on the same thread. Both the context and the
 * callback are held weakly, so each step returns quietly once either has been collected. Each step
 * also swallows its own failures, so a throw in one does not stop the other.
 */
package app.reflect;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DeviceInfoCollector2 {
    ExecutorService executor;
    private boolean collectLocation;
    private WeakReference<CollectCallback> listenerRef;
    private WeakReference<Context> contextRef;
    boolean verbose;

    public DeviceInfoCollector2(Context context, CollectCallback collectCallback, boolean verbose, boolean collectLocation) {
        contextRef = new WeakReference<>(context);
        listenerRef = new WeakReference<>(collectCallback);
        this.verbose = verbose;
        // A cached pool creates threads on demand and reuses idle ones. shutdownExecutor stops it
        // from accepting new work.
        executor = Executors.newCachedThreadPool();
        this.collectLocation = collectLocation;
    }

    final void collectAdvertisingId() {
        try {
            Context context = contextRef.get();
            CollectCallback collectCallback = listenerRef.get();
            if (context == null || collectCallback == null) {
                return;
            }
            String id = AdvertisingIdHelper.getAdvertisingIdInfo(context).getId();
            // Null ids are skipped so that an earlier value in the callback is not overwritten
            // with null.
            if (id != null) {
                collectCallback.setDeviceId(id);
            }
        } catch (Throwable unused) {
        }
    }

    final void collectDeviceInfo() {
        try {
            Context context = contextRef.get();
            CollectCallback collectCallback = listenerRef.get();
            if (context == null || collectCallback == null) {
                return;
            }
            EmulatorDetector emulatorDetector = new EmulatorDetector(context, collectLocation);
            Boolean[] status = emulatorDetector.detectEmulator();
            // The status array is copied into the callback. DeviceDataHolder's copy accepts at
            // most four entries, and none may be null.
            collectCallback.setSensorStatus(status);
            String detectionTag = emulatorDetector.getDetectionTag();
            collectCallback.addLogEntry(detectionTag);
        } catch (Exception e) {
        }
    }

    final void shutdownExecutor() {
        try {
            if (executor != null) {
                if (!executor.isShutdown()) {
                    // shutdown lets tasks that were already submitted finish, and rejects any
                    // later submissions.
                    executor.shutdown();
                }
            }
        } catch (Exception e) {
        }
    }

}
