/*
 * Exercises the push-alert calls of PushNotificationRepository against BankStubServer. Each call
 * takes a request made with its builder, together with the CompassSession looked up in setUp, and
 * its response's getContent holds the answer. setUp starts the server and fetches the config
 * before looking up the repository in ServiceLocator and the session in SessionManager. The main
 * test runs register, history, token update and token delete in that order on one device id, and
 * each step relies on the one before. The second test checks that a registration without a session
 * id is refused.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorrifen.banking.pushnotification.services.model.PushAlert;
import com.dorrifen.banking.pushnotification.services.model.PushAlertHistoryRequest;
import com.dorrifen.banking.pushnotification.services.model.PushAlertHistoryResponse;
import com.dorrifen.banking.pushnotification.services.model.PushDeleteTokenRequest;
import com.dorrifen.banking.pushnotification.services.model.PushRegistrationRequest;
import com.dorrifen.banking.pushnotification.services.model.PushRegistrationResponse;
import com.dorrifen.banking.pushnotification.services.model.PushUpdateTokenRequest;
import com.dorrifen.banking.pushnotification.services.model.PushUpdateTokenResponse;
import com.dorrifen.banking.services.ServiceLocator;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.logon.activity.LogonActivityTest;
import org.qualaro.stub.BankStubServer;
import org.robolectric.RobolectricTestRunner;

/**
 * Push setup and history through the app's push repository and the stand-in push service: a
 * device registers its token, sees the alerts of its categories, replaces its token, and after
 * deleting it is no longer known to the service.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationRepositoryTest {
    private PushNotificationRepository repository;
    private HttpConfig session;

    @Before
    public void setUp() throws Exception {
        BankStubServer.start();
        LogonActivityTest.fetchConfig();
        // Taken from ServiceLocator, so the test calls the repository instance the app itself
        // uses.
        repository = ServiceLocator.INSTANCE.lookup(PushNotificationRepository.class);
        session = SessionManager.getSession(CompassSession.class);
    }

    /**
     * Reads the alert history for one device, with a fixed logon token, API version 03.00 and
     * service pushalerthistory.
     */
    private PushAlertHistoryResponse history(String device) throws Exception {
        return repository.getAlertHistory(new PushAlertHistoryRequest.Builder().smplLogonToken("token")
                .clientApiVersion("03.00").serviceName("pushalerthistory").deviceID(device).build(), session).getContent();
    }

    @Test
    public void registerReadHistoryReplaceAndDeleteToken() throws Exception {
        // nanoTime gives a new device id on each run, so registrations made earlier against the
        // same server do not count.
        String device = "device-" + System.nanoTime();
        PushRegistrationResponse registered = repository.register(new PushRegistrationRequest.Builder()
                .sessionID("session-1").pnsAppID("app").pushToken("fcm-1").deviceName("phone")
                .categories("CC_REMINDER").clientApiVersion("02.00").deviceID(device).serviceName("regpushnotification")
                .build(), session).getContent();
        assertTrue(registered.isSuccess());
        assertNotNull(registered.getPnsID());

        List<PushAlert> alerts = history(device).getAlertList();
        // The device subscribed only to CC_REMINDER, so both of its alerts belong to that
        // category.
        assertEquals(2, alerts.size());
        for (PushAlert alert : alerts) {
            assertEquals("CC_REMINDER", alert.getCategory());
        }
        // Newest first: the first alert's sent date sorts after the second's.
        assertTrue(alerts.get(0).getSentDate().compareTo(alerts.get(1).getSentDate()) > 0);

        PushUpdateTokenResponse updated = repository.updateToken((PushUpdateTokenRequest) new PushUpdateTokenRequest.Builder()
                .pushToken("fcm-2").deviceName("phone").categories("CC_REMINDER").clientApiVersion("02.00")
                .deviceID(device).serviceName("updatepushtoken").build(), session).getContent();
        assertTrue(updated.isSuccess());
        // Replacing the token gives the device a new pns id.
        assertNotEquals(registered.getPnsID(), updated.getPnsID());

        // Deleting goes through updateToken as well, with the same service name and
        // deleteToken(true).
        PushUpdateTokenResponse deleted = repository.updateToken(new PushDeleteTokenRequest.Builder()
                .clientApiVersion("02.00").deviceID(device).serviceName("updatepushtoken").deleteToken(true).build(), session)
                .getContent();
        assertTrue(deleted.isSuccess());
        PushAlertHistoryResponse unknown = history(device);
        // Once deleted, the device is unknown, so there is no alert list and the error code is
        // 60000104.
        assertNull(unknown.getAlertList());
        assertEquals("60000104", unknown.getErrors().get(0).getCode());
    }

    @Test
    public void registrationWithoutLogonSessionIsRefused() throws Exception {
        // The request has no session id, device name or app id, and the answer is error 60000010.
        PushRegistrationResponse refused = repository.register(new PushRegistrationRequest.Builder()
                .pushToken("fcm-1").categories("CC_REMINDER").deviceID("device-x").build(), session).getContent();
        assertEquals("60000010", refused.getErrors().get(0).getCode());
    }
}
