/*
 * Checks the chat SDK's consumer session rules against the Infra singleton that setUp initialises.
 * A successful sign-in is persisted and read back by a new ConsumerManager. A failed sign-in keeps
 * or drops the session depending on its status and key. IdP errors map to failure reasons, and the
 * IdP token's subject becomes the consumer id. Step-up URLs fall back to the default app, and
 * pusher responses count as success or failure. Listener and callback events are appended to the
 * heard list, so each test asserts on their order.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evdedex.infra.Infra;
import com.evdedex.infra.PushUnregisterType;
import com.evdedex.infra.auth.LPAuthenticationType;
import com.evdedex.infra.managers.ConsumerManager;
import com.evdedex.infra.model.types.AuthFailureReason;
import com.evdedex.infra.network.http.HttpException;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat SDK's consumer session and pusher rules: what is kept, what a failure keeps, what counts as done. */
@RunWith(RobolectricTestRunner.class)
public class ChatAccountRulesTest {
    private static final String BRAND = "12345678";
    /**
     * Collects reported failures, consumers and strings in arrival order; JUnit creates a new
     * instance for each test, so the list starts empty every time.
     */
    private final List<Object> heard = new ArrayList<>();
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Initialises the SDK singleton before each test; the first test's onAuthSuccess uses the
        // consumer manager this creates.
        Infra.instance.init(context, new UploadParams(BRAND, "app", BRAND, null), new InitListener() {
            @Override
            public void onInitialized() {
            }
        }.createCallback());
    }

    private AuthEventListener listener() {
        return new AuthEventListener() {
            public void onEventReceived(AuthFailureResult failure) {
                heard.add(failure);
            }

            public void onConsumerChanged(Consumer consumer) {
                heard.add(consumer);
            }

            public void onConsumerPairChanged(Consumer oldConsumer, Consumer newConsumer) {
                heard.add(newConsumer);
            }
        };
    }

    private static AuthenticationParams jwtParams() {
        AuthenticationParams params = new AuthenticationParams(LPAuthenticationType.AUTH);
        params.appId = "host-jwt";
        // The tag holds a host and a pin separated by a semicolon; the first test shows it
        // restored as the host followed by sha256/ and the pin.
        params.tags.add("chat.bank.test;AbC=");
        return params;
    }

    @Test
    public void aSignedInConsumerIsKeptAndRestoredWithItsPinningKeys() {
        ConsumerManager.onAuthSuccess(Infra.instance.getConsumerManager(), new Consumer(jwtParams(), BRAND, "consumer-1", "consumer-1", "lp-token"));

        // A second manager for the same brand, built only from the context, shows that the session
        // was stored rather than just held by the first manager.
        ConsumerManager restored = new ConsumerManager(context, BRAND);

        Consumer consumer = restored.getConsumerSession();
        assertEquals("consumer-1", consumer.consumerId);
        assertEquals("lp-token", consumer.lpToken);
        assertEquals(LPAuthenticationType.AUTH, consumer.authParams.authType);
        assertEquals("host-jwt", consumer.authParams.appId);
        assertEquals("[chat.bank.test;sha256/AbC=]", consumer.authParams.tags.toString());
        // A restored session carries the consumer and its token but does not count as
        // authenticated.
        assertTrue(!restored.isAuthenticated());
    }

    @Test
    public void onlyA401ForAnAuthKeyKeepsTheSessionAfterAFailedSignIn() {
        // A separate brand keeps this test's session apart from the one held by the manager setUp
        // created.
        ConsumerManager manager = new ConsumerManager(context, "other-brand");
        Consumer consumer = new Consumer(jwtParams(), "other-brand", "c", "c", "t");
        ConsumerManager.onAuthSuccess(manager, consumer);
        AuthenticationParams withKey = jwtParams();
        withKey.accountId = "auth-key";

        // With an account id set and status 401, the same session object is kept and only the
        // state moves to AUTH_FAILED.
        ConsumerManager.onAuthFailed(manager, new AuthFailureResult(AuthFailureReason.TOKEN_EXPIRED, null, 401), withKey);
        assertSame(consumer, manager.getConsumerSession());
        assertEquals(ConsumerManager.AuthState.AUTH_FAILED, manager.authState);

        // A 500 IdP failure with the same key clears the session.
        ConsumerManager.onAuthFailed(manager, new AuthFailureResult(AuthFailureReason.IDP_FAILURE, null, 500), withKey);
        assertNull(manager.getConsumerSession());
    }

    @Test
    public void anIdpFailureIsNamedByItsStatusOrInternalCode() {
        AuthRequest request = new AuthRequest(context, BRAND, "idp.bank.test", jwtParams(), "1", null, null, null, false, listener());
        // Five failures in order: 598 becomes NETWORK, 503 becomes IDP_FAILURE with its status
        // kept, 401 with an internal error code becomes TOKEN_EXPIRED, an unknown host becomes
        // CLIENT, and 400 with an unparsable body becomes UNKNOWN.
        request.sendErrorCallback(new HttpException(598, null), null);
        request.sendErrorCallback(new HttpException(503, null), null);
        request.sendErrorCallback(new HttpException(401, "{\"internalErrorCode\":\"1012\"}"), null);
        request.sendErrorCallback(new UnknownHostException("idp.bank.test"), null);
        request.sendErrorCallback(new HttpException(400, "not json"), null);

        List<AuthFailureReason> reasons = new ArrayList<>();
        for (Object failure : heard) {
            reasons.add(((AuthFailureResult) failure).failureReason);
        }
        assertEquals("[NETWORK, IDP_FAILURE, TOKEN_EXPIRED, CLIENT, UNKNOWN]", reasons.toString());
        assertEquals(Integer.valueOf(503), ((AuthFailureResult) heard.get(1)).statusCode);
    }

    @Test
    public void theIdpTokensSubjectIsTheConsumerAndATokenWithoutOneFails() {
        AuthRequest request = new AuthRequest(context, BRAND, "idp.bank.test", jwtParams(), "1", null, null, null, false, listener());
        // Builds a JWT-shaped token from a header, base64url claims without padding and a
        // signature; its claims hold only a sub of consumer-9.
        String claims = Base64.getUrlEncoder().withoutPadding().encodeToString("{\"sub\":\"consumer-9\"}".getBytes());
        new AuthCallback(LPAuthenticationType.AUTH, request, request.createRequest(LPAuthenticationType.AUTH))
                .onSuccess("{\"token\":\"h." + claims + ".s\"}");
        // A token with no dot-separated claims part yields an IDP_FAILURE instead of a consumer.
        new AuthCallback(LPAuthenticationType.AUTH, request, request.createRequest(LPAuthenticationType.AUTH))
                .onSuccess("{\"token\":\"no-claims\"}");

        assertEquals("consumer-9", ((Consumer) heard.get(0)).consumerId);
        assertEquals(AuthFailureReason.IDP_FAILURE, ((AuthFailureResult) heard.get(1)).failureReason);
    }

    @Test
    public void aStepUpWithoutAnAppNameGoesToTheDefaultApp() {
        // With the boolean argument true and no app name, the request's URL uses default as its
        // app path segment and v=3.0 as its query.
        AuthRequest request = new AuthRequest(context, BRAND, "idp.bank.test", jwtParams(), "1", null, null, null, true, listener());

        assertEquals("https://idp.bank.test/api/account/12345678/app/default/authenticate?v=3.0",
                request.createRequest(LPAuthenticationType.AUTH).url);
    }

    @Test
    public void thePusherAnswersCountOnlyWithATokenAndAMissingTokenOnUnregisterIsDone() {
        PusherRequest register = new PusherRequest("https://pusher.test", "consumer-1", "app", "fcm", "jwt", "android", "AUTH", null, true)
                .setCallback(new ResultCallback5<Void, Exception>() {
                    public void onSuccess(Void result) {
                        heard.add("registered");
                    }

                    public void onError(Exception error) {
                        heard.add(error.getCause().getMessage());
                    }
                });
        // Only a response naming a pnToken counts as registered; an answer with a message reports
        // that message, and a non-JSON body reports the body itself, each through the error's
        // cause.
        register.handleResponse("{\"pnToken\":\"fcm\"}");
        register.handleResponse("{\"message\":\"Unknown app\"}");
        register.handleResponse("not json");

        UnregisterPushRequest unregister = new UnregisterPushRequest("https://pusher.test", "consumer-1", "app", "android", "AUTH", null);
        unregister.setCallback(new ResultCallback5<Void, Exception>() {
            public void onSuccess(Void result) {
                heard.add("unregistered");
            }

            public void onError(Exception error) {
                heard.add("unregister failed");
            }
        });
        // A Token not found error on unregister counts as done; any other error is a failure.
        unregister.handleError(new Exception("Token not found"));
        unregister.handleError(new Exception("Server error"));

        assertEquals("[registered, Unknown app, not json, unregistered, unregister failed]", heard.toString());
        // softDelete is false by default and true once the unregister type is AGENT.
        assertEquals(false, unregister.buildRequestJson().optBoolean("softDelete"));
        unregister.unregisterType = PushUnregisterType.AGENT;
        assertEquals(true, unregister.buildRequestJson().optBoolean("softDelete"));
        assertNotNull(unregister.buildRequestJson().optString("lpid"));
    }
}
