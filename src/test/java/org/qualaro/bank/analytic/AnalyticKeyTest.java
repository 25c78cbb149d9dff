package org.qualaro.bank.analytic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.adobe.marketing.mobile.MobileCore;

import app.reflect.AnalyticsEvent;
import app.reflect.AnalyticsListener;
import app.reflect.AnalyticsTracker;
import app.reflect.TrackingContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.felix.activity.BankContactNumbersActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A screen's view and action (the Call us screen and a tap on one of its numbers) reach the
 * analytics provider that the app registers at its start, and from it the analytics SDK, with
 * their values in lower case; a page seen again is tracked only when it comes with other values.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticKeyTest {

    @Test
    public void aScreenAndItsActionReachTheAnalyticsSdkWithValuesInLowerCase() throws Exception {
        AnalyticKey.trackView(AnalyticKey.SIGNED_OUT_SCREEN); // another page last, whatever earlier tests showed
        int before = MobileCore.records().size();
        BankContactNumbersActivity screen = Robolectric.buildActivity(BankContactNumbersActivity.class).setup().get();
        assertTrue("the screen's view did not reach the SDK", waitForState(before, AnalyticKey.CONTACT_NUMBERS.key) != null);

        ListView list = screen.findViewById(R.id.lv_contact_numbers);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);

        MobileCore.Record action = waitForState(before, AnalyticKey.CALL_US_DETAILS_ACTION.key);
        assertTrue("the screen's action did not reach the SDK", action != null);
        assertEquals("personal banking", action.data.get("${callDesc}"));
        assertTrue(action.data.containsKey("dd.connxType"));
    }

    /** The page the analytics SDK stand-in kept under the name, after the first records; null after 10 s. */
    private static MobileCore.Record waitForState(int before, String name) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            List<MobileCore.Record> records = MobileCore.records();
            for (MobileCore.Record record : records.subList(before, records.size())) {
                if ("state".equals(record.kind) && name.equals(record.name)) {
                    return record;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void aPageSeenAgainIsTrackedOnceUnlessItsValuesChange() {
        List<String> tracked = new ArrayList<>();
        AnalyticsTracker.addListener(new AnalyticsListener() {
            @Override
            public void onEvent(AnalyticsEvent event, TrackingContext context) {
                tracked.add(context.getTrackingKey());
            }

            @Override
            public String resolveProperty(String key) {
                return null;
            }
        });
        Map<String, Object> first = new HashMap<>();
        first.put("product", "Saver");
        Map<String, Object> other = new HashMap<>();
        other.put("product", "Cheque");

        AnalyticKey.trackView(AnalyticKey.SIGNED_OUT_SCREEN);
        AnalyticKey.trackView(AnalyticKey.SECURITY_CONSENT, first);
        AnalyticKey.trackView(AnalyticKey.SECURITY_CONSENT, new HashMap<>(first));
        AnalyticKey.trackView(AnalyticKey.SECURITY_CONSENT);
        AnalyticKey.trackView(AnalyticKey.SECURITY_CONSENT, other);

        // the repeats with equal values and without values are not sent; other values are
        tracked.removeIf(key -> !AnalyticKey.SECURITY_CONSENT.key.equals(key));
        assertEquals(2, tracked.size());
    }
}
