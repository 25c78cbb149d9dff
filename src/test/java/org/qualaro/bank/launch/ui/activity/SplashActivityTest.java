package org.qualaro.bank.launch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.logon.activity.LogonActivity;
import org.qualaro.bank.notification.fcm.FirebaseListenerService;
import org.qualaro.bank.notification.ui.activity.NotificationsActivity;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.rsa.activity.RSASecurityPrimerActivity;
import org.qualaro.bank.welcome.WelcomeActivity;
import org.qualaro.stub.BankStubServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.reflect.ConfigHolder;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;

/**
 * The app's start: the launcher (the splash screen, after the Application's own start) fetches the
 * remote config from the stand-in bank and opens the screen the stored state calls for.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        BankStubServer.start();
        // The holders cache a service per process; an earlier test may have left its own there,
        // so the app's start reads the ones this Application registered.
        PreferenceHolder.store = null;
        ConfigHolder.config = null;
        ConfigHolder.configManager = null;
    }

    /** Runs the splash screen until it starts the next screen. */
    private static Intent nextScreen(Activity splash) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void store(boolean disclaimerShown, boolean primerShown) {
        PreferenceStore store = PreferenceHolder.get();
        store.putBoolean(DefaultSharedPrefConstants.KEY_IS_DISCLAIMER_SHOWN, disclaimerShown);
        store.putBoolean(DefaultSharedPrefConstants.KEY_IS_RSA_PRIMER_SHOWN, primerShown);
    }

    @Test
    public void aReturningUserIsWelcomedAndLogOnOpensTheLogonScreen() throws Exception {
        store(true, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextScreen(splash);
        assertNotNull("the splash screen opens the next screen", next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        assertFalse("welcome is the screen that stays", welcome.isFinishing());
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.logon_button).getVisibility());

        welcome.findViewById(R.id.logon_button).performClick();
        Intent logon = shadowOf(welcome).getNextStartedActivity();
        assertNotNull("log on opens the logon screen", logon);
        assertEquals(LogonActivity.class.getName(), logon.getComponent().getClassName());
    }

    @Test
    public void aFirstStartShowsTheDisclaimerBeforeTheSecurityPrimer() throws Exception {
        store(false, false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextScreen(splash);
        assertNotNull(next);
        assertEquals(DisclaimerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(RSASecurityPrimerActivity.class.getName(), next.getStringExtra("targetClass"));
        assertTrue(splash.isFinishing());
    }

    /**
     * A returning customer taps a posted card-payment reminder: the splash screen hands its id on
     * to the landing screen, which opens the alert history with it (NotificationsActivity then
     * stops at its hidden-string check when it attaches, so the test ends at its start).
     */
    @Test
    public void aTappedPushAlertOpensTheAlertHistoryWithItsId() throws Exception {
        store(true, true);
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_OPTION, "SECURITY_NUMBER");
        // Notifications are allowed already, so the landing screen asks for no permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_NOTIFICATION_POLICY", "android.permission.POST_NOTIFICATIONS");
        Bundle push = new Bundle();
        push.putString("aps", "{\"alert\":\"Your credit card payment is due\",\"category\":\"CC_REMINDER\"}");
        push.putString("launch", "{\"launchAction\":\"\",\"launchParam\":\"ALERT-42\"}");
        Robolectric.setupService(FirebaseListenerService.class).onMessageReceived(new RemoteMessage(push));
        NotificationManager tray = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = shadowOf(shadowOf(tray).getNotification(1).contentIntent).getSavedIntent();

        Intent landing = nextScreen(Robolectric.buildActivity(SplashActivity.class, tap).setup().get());
        assertEquals(LaunchActivity.class.getName(), landing.getComponent().getClassName());
        Intent history = shadowOf(Robolectric.buildActivity(LaunchActivity.class, landing).setup().get()).getNextStartedActivity();
        assertNotNull("the landing screen opens the alert history", history);
        assertEquals(NotificationsActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("ALERT-42", history.getStringExtra("k_notif_id"));
    }
}
