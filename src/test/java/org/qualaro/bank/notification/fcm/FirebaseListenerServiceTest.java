package org.qualaro.bank.notification.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.launch.ui.activity.SplashActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push from the bank reaches the app's messaging service: its category picks the plugin, which
 * posts the alert; a tap, or the reminder's Pay button, opens the app's start screen with the
 * notification's id (and the reminder's action) so that the history and the logon follow.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseListenerServiceTest {
    private FirebaseListenerService service;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        service = Robolectric.setupService(FirebaseListenerService.class);
        notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void receive(String category, String alert, String launchAction, String launchParam) {
        Bundle data = new Bundle();
        data.putString("aps", "{\"alert\":\"" + alert + "\",\"category\":\"" + category + "\"}");
        data.putString("launch", "{\"launchAction\":\"" + launchAction + "\",\"launchParam\":\"" + launchParam + "\"}");
        service.onMessageReceived(new RemoteMessage(data));
    }

    private static Intent opens(android.app.PendingIntent intent) {
        return shadowOf(intent).getSavedIntent();
    }

    @Test
    public void theCategoryPicksThePluginThatPostsThePushAndItsTapTarget() {
        receive("CC_REMINDER", "Your credit card payment is due", "payCreditCard", "");

        Notification posted = shadowOf(notifications).getNotification(1);
        assertEquals("Your credit card payment is due", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = opens(posted.contentIntent);
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("1", tap.getStringExtra("k_internal_usage_notif_id"));
        assertNull(tap.getStringExtra("k_notif_app_action"));
        assertEquals(1, posted.actions.length);
        assertEquals("payCreditCard", opens(posted.actions[0].actionIntent).getStringExtra("k_notif_app_action"));

        // The next push takes the next id, so both stay in the tray; another category has no Pay.
        receive("GENERAL", "Your statement is ready", "", "");
        Notification general = shadowOf(notifications).getNotification(2);
        assertEquals("Your statement is ready", general.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(general.actions);
        assertEquals(2, shadowOf(notifications).size());

        // A GEN_COMPASS push carries a link: its tap opens the link.
        receive("GEN_COMPASS", "See what is new", "", "https://www.qualaro.example/whats-new");
        Intent link = opens(shadowOf(notifications).getNotification(3).contentIntent);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.qualaro.example/whats-new", link.getDataString());
    }
}
