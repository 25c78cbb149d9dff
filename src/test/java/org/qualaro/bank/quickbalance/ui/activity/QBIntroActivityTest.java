/*
 * Builds QBIntroActivity with no caller and taps its set-up button, checking that the screen sets
 * RESULT_OK and finishes.
 */
package org.qualaro.bank.quickbalance.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quick-balance intro that the profile screen opens before the set-up. */
@RunWith(RobolectricTestRunner.class)
public class QBIntroActivityTest {

    @Test
    public void setUpButtonReportsBackToTheCaller() {
        QBIntroActivity intro = Robolectric.buildActivity(QBIntroActivity.class).setup().get();
        intro.findViewById(R.id.setup_qb_button).performClick();
        // The result code is read from the shadow because no calling activity exists here to
        // receive it.
        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());
        assertTrue(intro.isFinishing());
    }
}
