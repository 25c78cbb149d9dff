package app.reflect;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.robolectric.RobolectricTestRunner;

/**
 * A Connect call item is offered only within its service hours, told by the server time of the
 * last logon (Sydney time): "H:mm-H:mm,d-d" windows with Monday 1 to Sunday 7.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceHoursCheckerTest {
    // 16 Dec 2026 is a Wednesday (3); Sydney is 11 hours ahead of GMT in December.
    private static final String WEDNESDAY_10_30 = "Tue, 15 Dec 2026 23:30:00 GMT";
    private static final String WEDNESDAY_21_00 = "Wed, 16 Dec 2026 10:00:00 GMT";

    private static void serverTime(String headerDate) {
        PreferenceHolder.get().putString(DefaultSharedPrefConstants.KEY_LAST_LOGIN_TIME_FROM_RESPONSE_HEADER, headerDate);
    }

    @Test
    public void openOnlyInsideTheWindowOnItsDays() {
        serverTime(WEDNESDAY_10_30);
        assertTrue(ServiceHoursChecker.isAvailableNow("8:00-20:00,1-5"));
        assertFalse(ServiceHoursChecker.isAvailableNow("9:00-17:00,6"));
        serverTime(WEDNESDAY_21_00);
        assertFalse(ServiceHoursChecker.isAvailableNow("8:00-20:00,1-5"));
    }

    @Test
    public void anyOfSeveralWindowsOpensAndNoScheduleIsAlwaysOpen() {
        serverTime(WEDNESDAY_10_30);
        assertTrue(ServiceHoursChecker.isAvailableNow("8:00-9:00,1-5 10:00-11:00,3"));
        assertTrue(ServiceHoursChecker.isAvailableNow(" "));
    }

    @Test
    public void beforeAnyLogonKeptTheServerTimeNoScheduleIsStillOpen() {
        assertTrue(ServiceHoursChecker.isAvailableNow(""));
    }
}
