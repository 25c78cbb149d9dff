package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorrifen.banking.commons.CommonsRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.logon.activity.LogonActivityTest;
import org.qualaro.stub.BankStubServer;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's AppDynamics logger reports errors to the agent only while the bank's remote switches
 * allow it: the service, then each level (the config takes errors, not info traces).
 */
@RunWith(RobolectricTestRunner.class)
public class AppDynamicsLoggerTest {
    @Test
    public void errorsReachTheAgentOnlyWhileTheServiceAndLevelAreOn() throws Exception {
        BankStubServer.start();
        Logger2 logger = CommonsRegistry.INSTANCE.lookup(Logger2.class);
        int before = AppDynamicsReporter.reported().size();

        // no remote config yet: the service is off
        logger.logError(new IllegalStateException("off"));
        assertFalse(logger.isErrorEnabled());
        assertEquals(before, AppDynamicsReporter.reported().size());

        LogonActivityTest.fetchConfig();
        before = AppDynamicsReporter.reported().size();
        logger.logError(new IllegalStateException("logon failed"));
        assertTrue(logger.isErrorEnabled());
        assertEquals("error[2]: logon failed", AppDynamicsReporter.reported().get(before));

        logger.logTrace("muted");
        assertEquals(before + 1, AppDynamicsReporter.reported().size());
    }
}
