package org.qualaro.bank.analytic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adobe.marketing.mobile.MobileCore;

import app.reflect.AnalyticsEvent;
import app.reflect.AnalyticsListener;
import app.reflect.AnalyticsTracker;
import app.reflect.TrackingContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A screen's analytics action, as the screens call it, reaches the analytics provider that the
 * app registers at its start, and from it the analytics SDK, with its values in lower case; a
 * page seen again is tracked only when it comes with other values.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticKeyTest {

    @Test
    public void anActionReachesTheAnalyticsSdkWithItsValuesInLowerCase() throws Exception {
        int before = MobileCore.records().size();
        Map<String, Object> values = new HashMap<>();
        values.put("quickLogonType", "Passcode");

        AnalyticKey.trackAction(AnalyticKey.CHOOSE_QUICK_LOGON_ACTION, values);

        MobileCore.Record page = null;
        long end = System.currentTimeMillis() + 10000;
        while (page == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            List<MobileCore.Record> records = MobileCore.records();
            for (MobileCore.Record record : records.subList(before, records.size())) {
                if ("state".equals(record.kind) && AnalyticKey.CHOOSE_QUICK_LOGON_ACTION.key.equals(record.name)) {
                    page = record;
                }
            }
        }
        assertTrue("the action did not reach the SDK", page != null);
        assertEquals("passcode", page.data.get("quickLogonType"));
        assertTrue(page.data.containsKey("dd.connxType"));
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
