package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.onboarding.model.ThrottleRequest;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The onboarding ticket is asked of the stand-in server for this device; a refusal hands on null. */
@RunWith(RobolectricTestRunner.class)
public class ThrottleServiceTest {
    @Before
    public void setUp() {
        LogonTestSupport.registerServices();
        SessionManager.createSession(CompassSession.class);
    }

    private static String ticket() throws Exception {
        CompletableFuture<String> ticket = new CompletableFuture<>();
        new ThrottleServiceImpl().requestOnBoardingTicket(RuntimeEnvironment.getApplication(),
                new ThrottleRequest("01.00", "onboarding"), ticket::complete);
        return ticket.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void ticketIsIssuedForThisDevice() throws Exception {
        String expected = Integer.toHexString((LogonTestSupport.DEVICE_ID + LocalDate.now()).hashCode());
        assertEquals(expected, ticket());
    }

    @Test
    public void refusedRequestHandsOnNoTicket() throws Exception {
        CommonsRegistry.INSTANCE.register(DeviceIdProvider.class,
                LogonTestSupport.answering(DeviceIdProvider.class, Map.of("getDeviceId", "")));
        DeviceIdHolder.provider = null;
        assertNull(ticket());
    }
}
