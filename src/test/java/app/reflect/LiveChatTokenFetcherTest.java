/*
 * Calls LiveChatTokenFetcher.fetchTokenAsync against BankStubServer and blocks on the returned
 * future, while the callback adds what it receives to heard. A logged-on session gets a token
 * response, and the callback receives that same object. An unknown session gets a response with
 * the server's error code and no JWT. Without the remote config, the future fails with a
 * RepositoryException and the callback receives nothing. Fetching the config is the only setup
 * difference between the first two tests and the third.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dorrifen.banking.android.chat.livechat.compass.model.LiveChatTokenRequest;
import com.dorrifen.banking.android.chat.livechat.compass.model.LiveChatTokenResponse;
import com.dorrifen.banking.android.chat.livechat.compass.model.TokenServiceAction;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.services.repository.RepositoryException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.logon.activity.LogonActivityTest;
import org.qualaro.stub.BankStubServer;
import org.robolectric.RobolectricTestRunner;

/** The customer's chat token, fetched from the bank's chat token service for a logged-on session. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatTokenFetcherTest {
    /**
     * Collects what the fetcher's callback is given. JUnit creates a new test instance for each
     * method, so every test starts with an empty list.
     */
    private final List<Object> heard = new ArrayList<>();

    @Before
    public void setUp() {
        BankStubServer.start();
    }

    private static LiveChatTokenRequest request(TokenServiceAction action, String sessionId) {
        // Every request uses client API version 01.00, the registry's device id and the
        // CARD_SUPPORT launch point. Only the action and the session id vary.
        return new LiveChatTokenRequest(action, "01.00", CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class).getDeviceId(), "CARD_SUPPORT", sessionId);
    }

    @Test
    public void aLoggedOnCustomerGetsATokenForTheLaunchPoint() throws Exception {
        LogonActivityTest.fetchConfig();
        String sessionId = LogonTestSupport.logOn("12345678", "1234", "secret12");

        LiveChatTokenResponse token = (LiveChatTokenResponse) new LiveChatTokenFetcher()
                .fetchTokenAsync(request(TokenServiceAction.GENERATE, sessionId), heard::add).get();

        // assertSame requires the callback to get the very object the future returned.
        assertSame(token, heard.get(0));
        assertEquals("consumer-12345678", token.getConsumerId());
        // Three dot-separated parts, the JWT shape. The -1 limit keeps empty parts, so they are
        // counted too.
        assertEquals(3, token.getJwtToken().split("\\.", -1).length);
        // The replace undoes the \/ slash escaping in the JSONArray output before comparing.
        assertEquals("[\"sec://qualaro/chat/CARD_SUPPORT\"]", new org.json.JSONArray(token.getEntryPoints()).toString().replace("\\/", "/"));
    }

    @Test
    public void anEndedSessionGetsTheServersErrorAndNoToken() throws Exception {
        LogonActivityTest.fetchConfig();
        LiveChatTokenResponse refused = (LiveChatTokenResponse) new LiveChatTokenFetcher()
                .fetchTokenAsync(request(TokenServiceAction.GENERATE, "no-such-session"), heard::add).get();

        assertNull(refused.getJwtToken());
        // The code is compared as text, so the check does not depend on its numeric type.
        assertEquals("70000010", String.valueOf(refused.getErrors().get(0).getCode()));
    }

    @Test
    public void aFailedTransportReachesTheCallerAndTheCallbackHearsNothing() throws Exception {
        // before the remote config has named the service's host
        try {
            // No fetchConfig here, so the service host is not configured and the future is
            // expected to fail.
            new LiveChatTokenFetcher().fetchTokenAsync(request(TokenServiceAction.GENERATE, "any"), heard::add).get();
            throw new AssertionError("no failure");
        } catch (ExecutionException e) {
            // get wraps the fetch's failure in an ExecutionException, and its cause must be the
            // RepositoryException.
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof RepositoryException);
        }
        assertTrue(heard.isEmpty());
    }
}
