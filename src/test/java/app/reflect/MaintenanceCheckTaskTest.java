/*
 * Runs MaintenanceCheckTask.doInBackground directly on the test thread and reads the result back
 * from ServiceStatus. When the task must request the bank site URL, the answer is stored on the
 * main looper, so the test idles it until a value appears. When an answer string is given, the
 * values are set by the time doInBackground returns. An answer without login details, or one that
 * is not JSON, leaves the status unset.
 */
package app.reflect;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.stub.BankStubServer;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start's maintenance check: the bank site's answer is what the service status then says. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceCheckTaskTest {
    @Before
    public void services() {
        BankStubServer.start();
    }

    @Test
    public void theCheckStoresTheBankSitesAnswer() throws InterruptedException {
        new MaintenanceCheckTask(BankStubServer.baseUrl() + "/msite/logindetails", true, false, null).doInBackground();
        // the answer is stored on the main thread when it arrives
        for (int i = 0; i < 400 && ServiceStatus.getBlockingInitiated() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Only the form is checked, True or False, not which one the server sent.
        assertTrue(ServiceStatus.getBlockingInitiated().matches("True|False"));
        assertTrue(ServiceStatus.getBlockingMsg().startsWith("Due to planned system maintenance"));
        assertEquals("MB3", ServiceStatus.getMsiteMBVersion());
    }

    @Test
    public void aGivenBlockingAnswerIsUsedInsteadOfARequest() {
        String answer = "{\"data\":{\"SLLoginDetailsResult\":{\"BlockingInitiated\":\"True\",\"BlockingContent\":\"down\"}}}";
        // The loopback URL on port 1 should never be requested, because the given answer is used
        // instead.
        new MaintenanceCheckTask("http://127.0.0.1:1/unused", true, true, answer).doInBackground();
        assertEquals("True", ServiceStatus.getBlockingInitiated());
        assertEquals("down", ServiceStatus.getBlockingMsg());
    }

    @Test
    public void anAnswerWithoutLoginDetailsChangesNothing() {
        new MaintenanceCheckTask(null, true, true, "{\"status\":0,\"data\":{}}").doInBackground();
        new MaintenanceCheckTask(null, true, true, "not json").doInBackground();
        // Neither the empty data object nor the unparsable text sets the blocking flag.
        assertNull(ServiceStatus.getBlockingInitiated());
    }
}
