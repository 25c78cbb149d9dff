package org.qualaro.bank.analytic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adobe.marketing.mobile.MobileCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A screen's analytics action, as the screens call it, reaches the analytics provider that the
 * app registers at its start, and from it the analytics SDK, with its values in lower case.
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
}
