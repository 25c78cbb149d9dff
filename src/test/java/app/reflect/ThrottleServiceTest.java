/*
 * Asks ThrottleServiceImpl for an onboarding ticket from BankStubServer and checks what reaches
 * the callback. Each test starts the server and a CompassSession first. The ticket helper passes a
 * CompletableFuture's complete method as the callback and blocks on the future. The issued ticket
 * must equal the hex hash of the device id joined with today's date. A request sent to an unserved
 * path must hand the callback null.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.time.LocalDate;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.onboarding.model.ThrottleRequest;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.stub.BankStubServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The onboarding ticket is asked of the stand-in server for this device; a refusal hands on null. */
@RunWith(RobolectricTestRunner.class)
public class ThrottleServiceTest {
    @Before
    public void setUp() {
        BankStubServer.start();
        SessionManager.createSession(CompassSession.class);
    }

    private static String ticket() throws Exception {
        CompletableFuture<String> ticket = new CompletableFuture<>();
        new ThrottleServiceImpl().requestOnBoardingTicket(RuntimeEnvironment.getApplication(),
                new ThrottleRequest("01.00", "onboarding"), ticket::complete);
        // Waits at most ten seconds. A callback that never fires ends in a TimeoutException, so
        // the test fails instead of hanging.
        return ticket.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void ticketIsIssuedForThisDevice() throws Exception {
        // Built from the device id and LocalDate.now(), so the expected value differs per device
        // and per day.
        String expected = Integer.toHexString((CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class).getDeviceId() + LocalDate.now()).hashCode());
        assertEquals(expected, ticket());
    }

    @Test
    public void refusedRequestHandsOnNoTicket() throws Exception {
        // the environment screen's custom host, on a path where the stand-in offers no service (404)
        PreferenceHolder.get().putInt(DefaultSharedPrefConstants.KEY_ENVIRONMENT, EnvironmentConfig.CUSTOM.ordinal());
        PreferenceHolder.get().putString(DefaultSharedPrefConstants.KEY_BANKING_SERVICES_CUSTOM_HOST, BankStubServer.baseUrl() + "/none");
        assertNull(ticket());
    }
}
