package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.WeakReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.idc.IDCDetailsActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The page's digital-card bridge opens the card details screen, which fetches the card and says when it cannot. */
@RunWith(RobolectricTestRunner.class)
public class DigitalCardTest {

    @Before
    public void useTheAppsServices() {
        WebTestSupport.useTheAppsServices();
    }

    @Test
    public void cardOpensItsDetailsScreenWhichSaysWhenItCannotFetchTheCard() throws Exception {
        Activity page = Robolectric.setupActivity(Activity.class);
        new IdcDigitalCardPlugin(new WeakReference<>(page)).postMessage("2", "S-1", false);
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(IDCDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("cardIndex"));
        assertEquals("S-1", started.getStringExtra("sessionId"));

        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        IDCDetailsActivity card = Robolectric.buildActivity(IDCDetailsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.idc_error_message),
                ((TextView) error.findViewById(R.id.dialog_msg)).getText().toString());
        error.findViewById(R.id.dialog_btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(card.isFinishing());
    }
}
