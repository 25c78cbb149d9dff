/*
 * Checks the Call us screen: six number rows, the second row's title and number, and that tapping
 * that row starts a dial intent for the same number.
 */
package org.qualaro.bank.felix.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Contact-us tab's "Call us": the brand's numbers, each with its hours; a tap opens the dialler on it. */
@RunWith(RobolectricTestRunner.class)
public class BankContactNumbersActivityTest {
    @Test
    public void listsTheBrandsNumbersAndDialsTheTappedOne() {
        BankContactNumbersActivity activity = Robolectric.buildActivity(BankContactNumbersActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_contact_numbers);
        // The adapter's count includes footer views, so they are subtracted to leave just the
        // number rows.
        assertEquals(6, list.getAdapter().getCount() - list.getFooterViewsCount());
        // Position 1 is the second row, built fresh by the adapter rather than taken from the
        // laid-out list.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Personal banking", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("13 00 02", ((TextView) row.findViewById(R.id.tvNumber)).getText().toString());

        // Runs the list's item-click listener for position 1, as a tap on that row would.
        list.performItemClick(row, 1, 1);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The scheme-specific part is the decoded text after tel:, so the spaces in the shown
        // number must be kept.
        assertEquals("13 00 02", dial.getData().getSchemeSpecificPart());
    }
}
