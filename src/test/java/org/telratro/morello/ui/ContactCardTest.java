/*
 * Opens InterestRatesActivity with a banker's details stored in PreferenceHolder and taps its two
 * contact buttons. Each tap starts a chooser, and the tests read the wrapped intent from the
 * chooser's EXTRA_INTENT extra. They then check its action and the banker's stored email address
 * or phone number.
 */
package org.telratro.morello.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.reflect.PreferenceHolder;

/**
 * The contact card at the foot of a product's page, for a customer whose banker is stored: its
 * buttons email or call the banker.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactCardTest {
    private InterestRatesActivity screen;

    @Before
    public void openAProductsPage() {
        // Setting the store to null drops values left by earlier tests in the same process. The
        // flag, name, email and phone are then put in before the screen is built.
        PreferenceHolder.store = null;
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_IS_BANKER_DETAILS_EXISTS, "true");
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_MY_BANKER_NAME, "Alex");
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_MY_BANKER_EMAIL_ID, "alex@bank.example");
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_MY_BANKER_PHONE_NO, "0299998888");
        // The title and markup extras are the same keys that ProductCatalogueTest passes to this
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterestRatesActivity.class)
                .putExtra("product_title", "Goal Saver").putExtra("markup", "<p>Rates</p>");
        screen = Robolectric.buildActivity(InterestRatesActivity.class, intent).setup().get();
    }

    @Test
    public void emailMyBankerOpensAnEmailToTheBankerAndNoCall() {
        screen.findViewById(R.id.email_mybanker_button).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[] {"alex@bank.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // A null second start shows the email tap started exactly one activity and no dial.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void callMyBankerDialsTheBankersNumber() {
        screen.findViewById(R.id.call_mybanker_button).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number stored in setup comes back unchanged in the form tel: plus the digits.
        assertEquals("tel:0299998888", dial.getDataString());
    }
}
