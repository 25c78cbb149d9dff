/*
 * Runs logons against the stub bank server and checks which ones open a session and which refusal
 * each failed one yields. The logon helper builds a fresh session from attributes, saves an access
 * number model when one is given, and runs the session asynchronously, waiting on the returned
 * future. Any failure is left in a field, which refusal turns into a CompassAuthError. Token-based
 * tests first log on with full credentials, then send a registration query and reuse the token it
 * returns. The lockout test expects the third wrong password for the same access number to give
 * the lockout error instead of a plain refusal.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorrifen.banking.android.logon.compass.registration.model.LogonRegistrationResponse;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.session.base.SessionException;
import com.dorrifen.banking.session.stg.constant.CredentialType;
import com.dorrifen.banking.session.stg.constant.LogonType;
import com.dorrifen.banking.session.stg.constant.RegistrationType;
import com.dorrifen.banking.session.stg.exception.CompassAuthenticationException;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.logon.model.CompassAuthError;
import org.qualaro.stub.BankStubServer;
import org.robolectric.RobolectricTestRunner;

/** Logging on through the session manager and the Compass authenticator, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CompassLogonTest {
    /**
     * Set only by onFailure and cleared at the start of each logon, so a refusal from an earlier
     * call cannot leak into the next assertion.
     */
    private SessionException failure;

    @Before
    public void setUp() {
        // Started before each test; every logon and registration call below goes to this server.
        BankStubServer.start();
    }

    private CompassSession logon(String accessNumber, BaseCredentials credentials) throws Exception {
        failure = null;
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("logon_type", LogonType.MOBILE_BANKING);
        attributes.put("client_api_version", "01.00");
        CompassSession session = SessionManager.createSessionFromAttributes(CompassSession.class, attributes);
        // Null is passed for token-based credentials, so no access number model is saved and the
        // token has to identify the customer.
        if (accessNumber != null) {
            SessionManager.saveModel(session, new CustomerAccessNumber(accessNumber));
        }
        SessionManager.executeAsync(session, credentials, new SessionCallback<CompassSession>() {
            public void onSuccess(CompassSession done) {
            }

            public void onFailure(SessionException error) {
                failure = error;
            }
        }).get();
        return session;
    }

    private static FullCredentials full(String securityNumber, String password) {
        FullCredentials.FullCredentialsBuilder builder = new FullCredentials.FullCredentialsBuilder();
        builder.securityNumber = securityNumber;
        builder.password = password;
        return new FullCredentials(builder, (byte) 0);
    }

    private SBGError refusal() {
        // Fails the test if the last logon succeeded (failure is null, so instanceof is false) or
        // failed with another kind of SessionException.
        assertTrue(failure instanceof CompassAuthenticationException);
        return CompassAuthError.parse((CompassAuthenticationException) failure);
    }

    @Test
    public void fullCredentialsOpenASession() throws Exception {
        CompassSession session = logon("12345678", full("1234", "secret12"));
        assertNull(failure);
        assertNotNull(session.sessionIdBytes);
    }

    @Test
    public void wrongCredentialsAreRefusedUntilTheAccessLocks() throws Exception {
        logon("87654321", full("567890", "wrong-one"));
        assertEquals(CompassAuthError.INVALID_USER_CREDENTIALS, refusal());
        logon("87654321", full("567890", "wrong-two"));
        assertEquals(CompassAuthError.INVALID_USER_CREDENTIALS, refusal());
        logon("87654321", full("567890", "wrong-three"));
        // Same access number, third wrong password: the error changes from a plain refusal to the
        // lockout error.
        assertEquals(CompassAuthError.INVALID_CREDENTIALS_MAX_ATTEMPT_REACHED, refusal());
        // The lockout error still counts as an invalid-credential error for callers that only ask
        // that question.
        assertTrue(CompassAuthError.isInvalidCredentialError(CompassAuthError.INVALID_CREDENTIALS_MAX_ATTEMPT_REACHED));
    }

    @Test
    public void aPasswordIsSentWithItsFormCharacters() throws Exception {
        // The trailing ampersand must reach the server as part of the password; if it were cut off
        // as a form separator, the request would carry secret12 and succeed.
        logon("12345678", full("1234", "secret12&"));
        assertEquals("secret12& is not taken for secret12", CompassAuthError.INVALID_USER_CREDENTIALS, refusal());

        // A successful full-credential logon comes before the registration query.
        logon("12345678", full("1234", "secret12"));
        String query = RegistrationQueryBuilder.buildQueryString(CredentialType.INTERNET_PASSWORD, RegistrationType.MOBILE, false);
        // The token is taken as UTF-8 bytes and reused by both token-based credentials below.
        byte[] token = ((LogonRegistrationResponse) new LogonRegistrationRepositoryImpl().register(query).getContent()).getToken().getBytes(StandardCharsets.UTF_8);
        PasswordCredentials.PasswordCredentialsBuilder password = new PasswordCredentials.PasswordCredentialsBuilder();
        password.token = token;
        password.password = "secret12&";
        logon(null, password.build());
        assertEquals(CompassAuthError.INVALID_USER_CREDENTIALS, refusal());
        FingerprintCredential.FingerprintCredentialBuilder stored = new FingerprintCredential.FingerprintCredentialBuilder();
        stored.credentialType = CredentialType.FINGERPRINT_PASSWORD;
        stored.token = token;
        stored.secret = "secret12&".getBytes(StandardCharsets.UTF_8);
        // A fingerprint credential carrying the same password as its secret bytes is refused in
        // the same way.
        logon(null, stored.build());
        assertEquals(CompassAuthError.INVALID_USER_CREDENTIALS, refusal());
    }

    @Test
    public void aRegisteredDeviceLogsOnWithItsTokenAndSecurityNumber() throws Exception {
        logon("12345678", full("1234", "secret12"));
        assertNull(failure);
        String query = RegistrationQueryBuilder.buildQueryString(CredentialType.SECURITY_NUMBER, RegistrationType.MOBILE, false);
        // The credential type travels as its enum ordinal, so reordering CredentialType's
        // constants would change the query that is sent.
        assertTrue(query.contains("&logonOption=" + CredentialType.SECURITY_NUMBER.ordinal()));
        LogonRegistrationResponse registration = (LogonRegistrationResponse) new LogonRegistrationRepositoryImpl().register(query).getContent();
        assertNotNull(registration.getToken());

        SecurityNumberCredential.SecurityNumberCredentialBuilder pin = new SecurityNumberCredential.SecurityNumberCredentialBuilder();
        pin.token = registration.getToken().getBytes(StandardCharsets.UTF_8);
        pin.securityNumber = "9999";
        // 9999 is not this customer's security number, so the token alone does not open a session.
        logon(null, pin.build());
        assertEquals(CompassAuthError.INVALID_USER_CREDENTIALS, refusal());

        // The same builder is reused with only the number changed, so the token stays the
        // registered one.
        pin.securityNumber = "1234";
        CompassSession session = logon(null, pin.build());
        assertNull(failure);
        assertNotNull(session.sessionIdBytes);
    }
}
