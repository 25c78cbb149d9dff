package org.qualaro.bank.notification.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.stub.BankStubServer;
import org.qualaro.stub.PlayServicesRegistrationStandIn;
import org.qualaro.stub.PushEndpoints;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.reflect.CompassSession;
import app.reflect.DeviceIdProvider;
import app.reflect.NotificationsPolicy;
import app.reflect.PreferenceHolder;
import app.reflect.SessionManager;

/**
 * The token sync: a device registered for alerts gets a new messaging token from Firebase, and the
 * worker, as WorkManager runs it, keeps the token and hands it to the bank's push service. Firebase
 * Installations' server can't be had: the library goes on with the installation id it made here.
 */
@RunWith(RobolectricTestRunner.class)
public class FcmRegistrationWorkerTest {
    private static <T> T await(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = found.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    @After
    public void endProcess() {
        // The next test's process starts with neither (Firebase's apps and WorkManager are static).
        FirebaseApp.clearInstancesForTest();
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void aNewTokenIsKeptAndSentToThePushService() throws Exception {
        BankStubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        PlayServicesRegistrationStandIn.install(app);
        // What the device does for the app's process (Robolectric leaves it out): it starts the
        // manifest's providers (Firebase's init provider makes the default app from the project
        // values), names the process after the package when the manifest names none (WorkManager runs
        // work only in the default process), and makes WorkManager anew with the app's configuration
        // on first use (the instance is static, and this class loader outlives earlier tests' apps).
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        app.getApplicationInfo().processName = app.getPackageName();
        Configuration configuration = ((Configuration.Provider) app).getWorkManagerConfiguration();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        // The device registered for alerts with its earlier token (the setup logon's registerDevice).
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_FCM_REGISTRATION_TOKEN, "fcm-token-1");
        SessionManager.getSession(CompassSession.class).sessionIdBytes = "session-1".getBytes(StandardCharsets.UTF_8);
        NotificationsPolicy.registerDevice();
        String registered = await(() -> PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_PNS_ABSTRACT_TOKEN));

        FcmRegistrationWorker.enqueueWork(app);
        // The push service's answer to the update: a new abstract token for the device.
        await(() -> registered.equals(PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_PNS_ABSTRACT_TOKEN)) ? null : "");

        String token = PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_FCM_REGISTRATION_TOKEN);
        assertNotEquals("fcm-token-1", token);
        String device = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class).getDeviceId();
        assertEquals(token, PushEndpoints.pushToken(device));
    }
}
