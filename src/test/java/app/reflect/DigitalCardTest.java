/*
 * Covers the digital card bridge, the card details screen and the storage of the device key. The
 * first test has the plugin start the details screen with the card index and session id as extras.
 * It then builds that screen with no active network and follows the error dialog until the screen
 * finishes. The second feeds card data parsed by Jackson straight into showCardDetails and reads
 * the formatted fields. The third stores an EC private key and reads it back.
 */
package app.reflect;

import static org.junit.Assert.assertArrayEquals;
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

import com.dorrifen.banking.android.idc.sbg.model.CardDetailsData;
import com.dorrifen.banking.android.idc.sbg.store.SGBIDCEncryptedPreferences;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.ref.WeakReference;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;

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
        // Runs before each test, setting up the shared services these screens use.
        WebTestSupport.useTheAppsServices();
    }

    @Test
    public void cardOpensItsDetailsScreenWhichSaysWhenItCannotFetchTheCard() throws Exception {
        Activity page = Robolectric.setupActivity(Activity.class);
        // The extras checked below show that the first two arguments travel as cardIndex and
        // sessionId.
        new IdcDigitalCardPlugin(new WeakReference<>(page)).postMessage("2", "S-1", false);
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(IDCDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("cardIndex"));
        assertEquals("S-1", started.getStringExtra("sessionId"));

        Context app = RuntimeEnvironment.getApplication();
        // With no active network the screen cannot fetch the card, which is what brings up the
        // error dialog.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Built from the very intent the plugin started, so the screen gets the same extras.
        IDCDetailsActivity card = Robolectric.buildActivity(IDCDetailsActivity.class, started).setup().get();
        // Idling lets the failed fetch reach the point where the error dialog is shown.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.idc_error_message),
                ((TextView) error.findViewById(R.id.dialog_msg)).getText().toString());
        // Accepting the error dialog closes the screen.
        error.findViewById(R.id.dialog_btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(card.isFinishing());
    }

    @Test
    public void cardNumberIsShownInTheGroupsOfItsType() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // No network here either, so the screen's own fetch cannot fill the fields; their text
        // comes only from the showCardDetails calls.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        IDCDetailsActivity card = Robolectric.buildActivity(IDCDetailsActivity.class, new Intent()).setup().get();
        IDCDetailsActivity.Companion.showCardDetails(card, details("378282246310005"));
        // A 15-digit number is grouped 4-6-5, so 378282246310005 shows as 3782 822463 10005; the
        // expiry is shown as given.
        assertEquals("3782 822463 10005", ((TextView) card.findViewById(R.id.cardNumberText)).getText().toString());
        assertEquals("12/29", ((TextView) card.findViewById(R.id.cardExpiryText)).getText().toString());
        IDCDetailsActivity.Companion.showCardDetails(card, details("4111111111111111"));
        // A 16-digit number is shown in four groups of four.
        assertEquals("4111 1111 1111 1111", ((TextView) card.findViewById(R.id.cardNumberText)).getText().toString());
        // more digits than the card's type has: no number is shown
        IDCDetailsActivity.Companion.showCardDetails(card, details("41111111111111112"));
        // Seventeen digits fit neither layout, so the field is left empty.
        assertEquals("", ((TextView) card.findViewById(R.id.cardNumberText)).getText().toString());
    }

    @Test
    public void theDeviceKeyReadsBackAsItWasStored() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        // getEncoded gives the private key's PKCS#8 bytes, which are what is stored and compared.
        byte[] privateKey = generator.generateKeyPair().getPrivate().getEncoded();
        AesGcmDecryptor keyStore = new AesGcmDecryptor();
        keyStore.storeKeyBytes(privateKey, SGBIDCEncryptedPreferences.PREF_DEVICE_PRIVATE_KEY_DETAILS);
        // The bytes read back under the same preference key must equal the stored bytes exactly.
        assertArrayEquals(privateKey, keyStore.getKeyBytes(SGBIDCEncryptedPreferences.PREF_DEVICE_PRIVATE_KEY_DETAILS));
    }

    private static CardDetailsData details(String pan) throws Exception {
        // The PAN is spliced into the JSON as it is, so it must be plain digits; the name, CVV and
        // 12/29 expiry are fixed.
        return new ObjectMapper().readValue("{\"cardData\":{\"PAN\":\"" + pan
                + "\",\"name\":\"J CITIZEN\",\"CVV\":\"123\",\"expiryDate\":\"12/29\"}}", CardDetailsData.class);
    }
}
