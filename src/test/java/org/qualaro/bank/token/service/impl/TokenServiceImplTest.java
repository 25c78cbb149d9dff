/*
 * Exercises TokenServiceImpl against the local BankStubServer, which setUp starts, together with
 * fetching the app config, before each test. One test logs on for a session id, requests a code
 * and checks that it verifies exactly once. The other requests a code outside any session and
 * reads the server's error code from the response.
 */
package org.qualaro.bank.token.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.logon.activity.LogonActivityTest;
import org.qualaro.bank.token.RequestTokenResponse;
import org.qualaro.bank.token.VerifyTokenResponse;
import org.qualaro.stub.BankStubServer;
import org.robolectric.RobolectricTestRunner;

import app.reflect.LogonTestSupport;

/** The token service as the app registers it: a code requested in a session verifies once. */
@RunWith(RobolectricTestRunner.class)
public class TokenServiceImplTest {
    /**
     * Collects what the service hands to its callback, in call order. The first entry is expected
     * to be the request's own response.
     */
    private final List<Object> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        BankStubServer.start();
        LogonActivityTest.fetchConfig();
    }

    @Test
    public void aRequestedCodeVerifiesOnceAndOnlyItself() throws Exception {
        // logOn returns the session id that the token request is made under.
        String sessionId = LogonTestSupport.logOn("12345678", "1234", "secret12");
        TokenServiceImpl service = new TokenServiceImpl();

        RequestTokenResponse requested = service.requestToken("device-under-test", sessionId, heard::add).get();
        assertNotNull(requested.getToken());
        assertEquals(requested, heard.get(0));

        // A wrong code, made by prefixing the real one, is refused, and a null callback is
        // accepted. The right code then verifies, and a second use of the same code is refused.
        assertFalse(service.verifyToken("device-under-test", "not-" + requested.getToken(), null).get().isVerified());
        VerifyTokenResponse verified = service.verifyToken("device-under-test", requested.getToken(), heard::add).get();
        assertTrue(verified.isVerified());
        assertFalse(service.verifyToken("device-under-test", requested.getToken(), null).get().isVerified());
    }

    @Test
    public void aRequestOutsideASessionCarriesTheServerError() throws Exception {
        RequestTokenResponse refused = new TokenServiceImpl().requestToken("device-under-test", "no-such-session", heard::add).get();
        assertNull(refused.getToken());
        assertEquals("70000010", refused.getErrors().get(0).getCode());
    }
}
