/*
 * Runs one conversation end to end over the messaging socket. setUp signs in, starts live chat and
 * waits for the chat screen intent to get the brand id and auth params. It then points the brand's
 * socket at the test server and stores the consumer id from the token. The test queues a message
 * before the socket opens and opens the socket with OkHttp. It then drives the agent side through
 * HTTP calls on the stub server, waiting for the SDK's message store and dialog cache to reflect
 * each step: open, agent profile, agent reply, a further consumer message and close.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dorrifen.banking.android.chat.base.domain.ChatMessage;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.infra.network.socket.SocketState;
import com.evdedex.messaging.model.AmsMessages;
import com.evdedex.messaging.model.MessagingChatMessage;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.logon.activity.LogonActivityTest;
import org.qualaro.stub.BankStubServer;
import org.qualaro.stub.ChatEndpoints;
import org.qualaro.stub.ChatSocketServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A conversation over the messaging socket against the stand-in messaging server. The SDK's own
 * socket stops at the hidden strings of its HTTP client (HttpClientHolder), and the connection flow
 * that signs the consumer in and finds the socket's URL is not in the build, so the test begins
 * behind them: it gives the brand its socket URL and the consumer its token names, and opens the socket with a plain
 * OkHttp client onto the SDK's own listener; all else is the SDK's.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatConversationSocketTest {
    private ActionController core;
    private String brandId;
    private AuthenticationParams auth;
    private String consumerId;

    @Before
    public void setUp() throws Exception {
        BankStubServer.start();
        LogonActivityTest.fetchConfig();
        DeviceEnvironment.getInstance((byte) 0);
        String sessionId = LogonTestSupport.logOn("12345678", "1234", "secret12");
        LiveChatManager.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Puts the logon session id into the chat request as its token.
        ChatMessage message = LiveChatManager.parseMessage("{\"code\":\"CARD_SUPPORT\",\"token\":\"" + sessionId + "\"}");
        LiveChatManager.startChat(activity, message, false);
        Intent opened = null;
        // Pumps the main looper until the chat start opens an activity, for at most 30 seconds; if
        // none opens, opened stays null and the next line throws NullPointerException.
        for (long end = System.currentTimeMillis() + 30_000; opened == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(20);
        }
        brandId = opened.getStringExtra("brand_id");
        auth = opened.getParcelableExtra("auth_key");
        core = FileSharingManager.getInstance().core;
        core.authenticate(brandId, auth, core.appId, false);
        // Behind the stop: what the connection flow gives (the socket's URL, the signed-in consumer).
        core.siteSettings.brands.get(brandId).socketUrl = ChatSocketServer.url(brandId);
        // The token in auth.appId is a JWT: its second dot-separated part is base64url JSON whose
        // sub claim is taken as the consumer id.
        consumerId = new JSONObject(new String(Base64.getUrlDecoder().decode(auth.appId.split("\\.")[1]),
                StandardCharsets.UTF_8)).getString("sub");
        core.usersTable.setConsumerId(brandId, consumerId);
    }

    private SocketHandler openSocket() {
        // getConnection gives the SDK's handler for this URL; OkHttp then opens the socket with
        // the SDK's own WebSocketConnection as its listener, so incoming frames reach the SDK.
        SocketHandler socket = SocketManager.getInstance().getConnection(ChatSocketServer.url(brandId));
        new OkHttpClient().newWebSocket(new Request.Builder().url(ChatSocketServer.url(brandId))
                .header("Authorization", "jwt " + auth.appId).build(), (WebSocketConnection) socket.connection);
        // The open happens asynchronously, so this waits until the SDK's state manager reports
        // OPEN.
        waitFor(() -> socket.stateManager.getState() == SocketState.OPEN);
        return socket;
    }

    private void send(String text) {
        // Runs the SDK's send task synchronously on the test thread instead of posting it.
        new SendMessageTask(core, new MaskedMessage(text, text, false, null), brandId, brandId, null, null).run();
    }

    private List<FullMessageRow> messages(String dialogId) {
        return core.messages.loadMessages(AmsMessages.MessagesSortedBy.DialogId, dialogId, -1, -1L, -1L);
    }

    /**
     * Polls every 20 ms, idling the main looper each time so that posted SDK work runs, and fails
     * the test once 30 seconds pass without the condition holding.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 30_000; !condition.getAsBoolean(); ) {
            assertTrue("in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Posts a JSON body to the stub server's agent endpoint and returns only the HTTP status,
     * which the test checks as 200 or 400.
     */
    private static int agent(String call, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(BankStubServer.baseUrl() + "/chat/agent/" + call).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return connection.getResponseCode();
    }

    @Test
    public void consumerMessageOpensAConversationWhoseAgentsProfileAndReplyAreStored() throws Exception {
        // Subscribes to the consumer's conversations in state OPEN before the first message is
        // sent.
        SocketManager.getInstance().send(brandId, new SubscribeExConversationsRequest(consumerId, -1L, -1L,
                new String[0], brandId, -1, new String[]{"OPEN"}));
        send("Hello, I lost my card");
        assertEquals("queued in the temporary dialog until a conversation opens", MessagingChatMessage.MessageState.QUEUED,
                messages("TEMP_DIALOG").get(0).messagingChatMessage.state);

        // Opening the socket lets the queued message go out; the waits below expect it to move
        // from the temporary dialog into the new dialog as RECEIVED.
        openSocket();
        waitFor(() -> core.dialogCache.getActiveDialog() != null && core.dialogCache.getActiveDialog().state == DialogState.OPEN);
        String dialogId = core.dialogCache.getActiveDialog().dialogId;
        waitFor(() -> core.agent != null);
        assertEquals("the assigned agent's profile is fetched", "agent-7", core.agent.originatorId);
        assertEquals("Lee", core.usersTable.readUserProfile("agent-7").lastName);
        // The agent change is also reported to the chat endpoints with action, agent id and agent
        // name, and the test waits for that report.
        waitFor(() -> ChatEndpoints.reports().stream().anyMatch(report ->
                "AgentDetailsChanged".equals(report.path("action").asText())
                        && "agent-7".equals(report.path("agentId").asText())
                        && "Sam".equals(report.path("agentName").asText())));
        waitFor(() -> messages(dialogId).size() == 1
                && messages(dialogId).get(0).messagingChatMessage.state == MessagingChatMessage.MessageState.RECEIVED);
        assertTrue(messages("TEMP_DIALOG").isEmpty());

        // The agent replies through the stub server; the reply arrives over the socket as the
        // second row, of type AGENT.
        assertEquals(200, agent("message", new JSONObject().put("conversationId", dialogId).put("text", "Let's block it.")));
        waitFor(() -> messages(dialogId).size() == 2);
        List<FullMessageRow> rows = messages(dialogId);
        assertEquals("Hello, I lost my card", rows.get(0).messagingChatMessage.text);
        assertEquals(MessagingChatMessage.MessageType.CONSUMER, rows.get(0).messagingChatMessage.type);
        assertEquals("Let's block it.", rows.get(1).messagingChatMessage.text);
        assertEquals(MessagingChatMessage.MessageType.AGENT, rows.get(1).messagingChatMessage.type);

        // Once the dialog is open, a new message is stored straight in it as the third row.
        send("Thanks");
        waitFor(() -> messages(dialogId).size() == 3);
        assertEquals("an open dialog sends at once", "Thanks", messages(dialogId).get(2).messagingChatMessage.text);

        // Closing clears the active dialog while the stored dialog keeps state CLOSE, and the
        // server then rejects agent messages with 400.
        assertEquals(200, agent("close", new JSONObject().put("conversationId", dialogId)));
        waitFor(() -> core.dialogCache.getActiveDialog() == null);
        assertEquals(DialogState.CLOSE, core.dialogCache.getDialog(dialogId).state);
        assertEquals("a closed conversation takes no agent message", 400,
                agent("message", new JSONObject().put("conversationId", dialogId).put("text", "late")));
    }
}
