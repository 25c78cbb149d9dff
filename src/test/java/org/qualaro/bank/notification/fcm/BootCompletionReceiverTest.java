package org.qualaro.bank.notification.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After the device starts, the app (its manifest's boot receiver) queues the FCM token sync once. */
@RunWith(RobolectricTestRunner.class)
public class BootCompletionReceiverTest {
    @Test
    public void aDeviceStartQueuesOneTokenSync() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        app.sendBroadcast(new Intent("android.intent.action.QUICKBOOT_POWERON"));
        shadowOf(Looper.getMainLooper()).idle();

        List<WorkInfo> sync = WorkManager.getInstance(app).getWorkInfosForUniqueWork("FcmRegistrationWorker").get(10, TimeUnit.SECONDS);
        // Each start replaces the queued sync, so one stands.
        assertEquals(1, sync.size());
    }
}
