/*
 * Checks the push history page against the stub bank server. The test seeds the messaging token,
 * the quick-logon token and a session id, registers the device, and waits for the abstract token
 * that registration stores. It then hosts the history fragment in a bare AppCompatActivity and
 * waits until the list has an adapter. Before it reads a row, it lays the list out so that the
 * rows are bound.
 */
package org.qualaro.bank.notification.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.stub.BankStubServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.reflect.CompassSession;
import app.reflect.NotificationsPolicy;
import app.reflect.PreferenceHolder;
import app.reflect.SessionManager;

/**
 * Push history: a signed-on customer's device registers for card reminders (the setup logon's
 * registerDevice), and the history page lists the alerts the bank's push service holds for it,
 * newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsHistoryFragmentTest {
    /**
     * Each test starts with the stub server running.
     */
    @Before
    public void setUp() {
        BankStubServer.start();
    }

    /**
     * Tries up to 600 times, about 30 s, idling the main looper before each try and sleeping 50 ms
     * between tries; a null from the supplier means "not yet", and the first non-null value is
     * returned.
     */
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

    @Test
    public void aRegisteredDeviceSeesItsAlertHistory() throws Exception {
        // What the earlier jobs leave: the messaging token, a signed-on session and the quick-logon token.
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_FCM_REGISTRATION_TOKEN, "fcm-token-1");
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN, "smpl-token-1");
        SessionManager.getSession(CompassSession.class).sessionIdBytes = "session-1".getBytes(StandardCharsets.UTF_8);

        // Registration is seen to be complete only once the abstract token is stored, so the
        // history request is made after it exists.
        NotificationsPolicy.registerDevice();
        await(() -> PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_PNS_ABSTRACT_TOKEN));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NotificationsHistoryFragment fragment = new NotificationsHistoryFragment();
        // commitNow creates the fragment's view at once, so the view lookup below does not return
        // null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = await(() -> {
            // The adapter stays null until the history has been loaded, which is what the wait
            // relies on.
            RecyclerView rows = fragment.getView().findViewById(R.id.rv_notifications);
            return rows.getAdapter() == null ? null : rows;
        });
        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out the list at a fixed 1080×1920 makes the RecyclerView bind its
        // rows; without this, findViewHolderForAdapterPosition finds no holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Credit card payment due", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.txt_alert_title)).getText().toString());
    }
}
