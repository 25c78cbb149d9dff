package org.qualaro.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the chat vendor's messaging server: the conversation socket (a WebSocket on this
 * machine, on a free port: url()) speaking the requests the messaging SDK builds. A consumer signs
 * in with the chat token ChatEndpoints issued ("Authorization: jwt <token>"). It opens
 * conversations (cm.ConsumerRequestConversation, one open at a time), tells the consumer's
 * subscriptions of them (cqm.SubscribeExConversations), keeps each conversation's events in order
 * under growing sequence numbers and delivers them to the dialog's subscribers
 * (ms.SubscribeMessagingEvents from a sequence, ms.PublishEvent, which the server accepts with an
 * AcceptStatusEvent), answers agent profiles (userprofile.GetUserProfile) and closes conversations
 * (cm.UpdateConversationField). The agent's side is agentMessage/agentClose (ChatEndpoints' HTTP
 * calls for a test or the start command). Answers carry the request's id as reqId.
 */
public final class ChatSocketServer extends WebSocketServer {
    static final ObjectMapper JSON = new ObjectMapper();
    /** The agents who take conversations: id, then first name, last name, nickname. */
    static final Map<String, String[]> AGENTS = new LinkedHashMap<>();
    private static ChatSocketServer running;

    static {
        AGENTS.put("agent-7", new String[]{"Sam", "Lee", "Sam"});
    }

    /** A conversation: its consumer, state, assigned agent and its dialog's events in order. */
    static final class Conversation {
        final String id = UUID.randomUUID().toString();
        final String brandId;
        final String consumerId;
        final long startTs = System.currentTimeMillis();
        long endTs = -1L;
        String state = "OPEN";
        final String agentId = AGENTS.keySet().iterator().next();
        final List<ObjectNode> events = new ArrayList<>();

        Conversation(String brandId, String consumerId) {
            this.brandId = brandId;
            this.consumerId = consumerId;
        }
    }

    final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<WebSocket, String> consumers = new ConcurrentHashMap<>();
    private final Map<WebSocket, String> brands = new ConcurrentHashMap<>();
    private final Map<WebSocket, String> conversationSubscriptions = new ConcurrentHashMap<>();
    private final Map<WebSocket, Set<String>> dialogSubscriptions = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    private ChatSocketServer() {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        setReuseAddr(true);
    }

    /** The running server, started on first use. */
    public static synchronized ChatSocketServer running() {
        if (running == null) {
            ChatSocketServer server = new ChatSocketServer();
            server.start();
            try {
                if (!server.started.await(10, TimeUnit.SECONDS)) {
                    throw new IllegalStateException("chat socket server did not start");
                }
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            running = server;
        }
        return running;
    }

    /** The socket URL of a brand's consumers. */
    public static String url(String brandId) {
        return "ws://127.0.0.1:" + running().getPort() + "/ws_api/account/" + brandId + "/messaging/consumer";
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        String authorization = handshake.getFieldValue("Authorization");
        String consumerId = authorization.startsWith("jwt ") ? ChatEndpoints.CONSUMERS.get(authorization.substring(4)) : null;
        if (consumerId == null) {
            socket.close(4401, "token unknown");
            return;
        }
        String[] path = handshake.getResourceDescriptor().split("/");
        consumers.put(socket, consumerId);
        brands.put(socket, path.length > 3 ? path[3] : "");
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        consumers.remove(socket);
        brands.remove(socket);
        conversationSubscriptions.remove(socket);
        dialogSubscriptions.remove(socket);
    }

    @Override
    public void onError(WebSocket socket, Exception error) {
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        String consumerId = consumers.get(socket);
        JsonNode request;
        try {
            request = JSON.readTree(text);
        } catch (IOException e) {
            socket.send(answer(-1, 400, "StringResponse").put("body", "not JSON").toString());
            return;
        }
        long id = request.path("id").asLong(-1);
        JsonNode body = request.path("body");
        synchronized (this) {
            switch (request.path("type").asText()) {
                case "cm.ConsumerRequestConversation":
                    requestConversation(socket, consumerId, id);
                    break;
                case "cqm.SubscribeExConversations":
                    String subscriptionId = UUID.randomUUID().toString();
                    conversationSubscriptions.put(socket, subscriptionId);
                    ObjectNode subscribed = answer(id, 200, "cqm.SubscribeExConversationsResponse");
                    subscribed.putObject("body").put("subscriptionId", subscriptionId);
                    socket.send(subscribed.toString());
                    for (Conversation conversation : conversations.values()) {
                        if (conversation.consumerId.equals(consumerId)) {
                            socket.send(conversationChange(conversation, subscriptionId).toString());
                        }
                    }
                    break;
                case "ms.SubscribeMessagingEvents":
                    subscribeEvents(socket, consumerId, id, body);
                    break;
                case "ms.PublishEvent":
                    publish(socket, consumerId, id, body);
                    break;
                case "userprofile.GetUserProfile":
                    String[] agent = AGENTS.get(body.asText());
                    if (agent == null) {
                        socket.send(answer(id, 404, "StringResponse").put("body", "no such user").toString());
                        break;
                    }
                    ObjectNode profile = answer(id, 200, "userprofile.GetUserProfileResponse");
                    profile.putObject("body").put("userId", body.asText()).put("firstName", agent[0])
                            .put("lastName", agent[1]).put("nickname", agent[2]).put("avatarUrl", "");
                    socket.send(profile.toString());
                    break;
                case "cm.UpdateConversationField":
                    Conversation conversation = conversations.get(body.path("conversationId").asText());
                    boolean close = false;
                    for (JsonNode field : body.path("conversationField")) {
                        close |= "CLOSE".equals(field.path("conversationState").asText());
                    }
                    if (conversation == null || !conversation.consumerId.equals(consumerId) || !close) {
                        socket.send(answer(id, 400, "StringResponse").put("body", "no such change").toString());
                        break;
                    }
                    socket.send(answer(id, 200, "StringResponse").put("body", "OK").toString());
                    close(conversation);
                    break;
                default:
                    socket.send(answer(id, 400, "StringResponse").put("body", "unknown request type").toString());
            }
        }
    }

    private void requestConversation(WebSocket socket, String consumerId, long id) {
        String brandId = brands.get(socket);
        for (Conversation conversation : conversations.values()) {
            if (conversation.consumerId.equals(consumerId) && "OPEN".equals(conversation.state)) {
                socket.send(answer(id, 400, "StringResponse").put("body", "consumer already has open conversation").toString());
                return;
            }
        }
        Conversation conversation = new Conversation(brandId, consumerId);
        conversations.put(conversation.id, conversation);
        ObjectNode reply = answer(id, 200, "cm.RequestConversationResponse");
        reply.putObject("body").put("conversationId", conversation.id);
        socket.send(reply.toString());
        tellSubscribers(conversation);
    }

    private void subscribeEvents(WebSocket socket, String consumerId, long id, JsonNode body) {
        Conversation conversation = conversations.get(body.path("dialogId").asText());
        if (conversation == null || !conversation.consumerId.equals(consumerId)) {
            socket.send(answer(id, 400, "StringResponse").put("body", "no such dialog").toString());
            return;
        }
        dialogSubscriptions.computeIfAbsent(socket, key -> new HashSet<>()).add(conversation.id);
        ObjectNode reply = answer(id, 200, "GenericSubscribeResponse");
        reply.putObject("body").put("subscriptionId", UUID.randomUUID().toString());
        socket.send(reply.toString());
        int fromSeq = body.path("fromSeq").asInt(0);
        List<ObjectNode> missed = new ArrayList<>();
        for (ObjectNode event : conversation.events) {
            if (event.path("sequence").asInt() >= fromSeq) {
                missed.add(event);
            }
        }
        if (!missed.isEmpty()) {
            socket.send(notification(missed).toString());
        }
    }

    private void publish(WebSocket socket, String consumerId, long id, JsonNode body) {
        Conversation conversation = conversations.get(body.path("dialogId").asText());
        if (conversation == null || !conversation.consumerId.equals(consumerId) || !"OPEN".equals(conversation.state)) {
            socket.send(answer(id, 400, "StringResponse").put("body", "no open dialog").toString());
            return;
        }
        ObjectNode event = add(conversation, consumerId, body.path("eventId").asText(null), (ObjectNode) body.path("event"));
        ObjectNode reply = answer(id, 200, "ms.PublishEventResponse");
        reply.putObject("body").put("sequence", event.path("sequence").asInt());
        socket.send(reply.toString());
        deliver(conversation, event);
        if ("ContentEvent".equals(event.path("event").path("type").asText())) {
            ObjectNode accept = JSON.createObjectNode().put("type", "AcceptStatusEvent").put("status", "ACCEPT");
            accept.putArray("sequenceList").add(event.path("sequence").asInt());
            deliver(conversation, add(conversation, "server", null, accept));
        }
    }

    /** The agent's message in a consumer's open conversation; false when there is none such. */
    public synchronized boolean agentMessage(String conversationId, String text) {
        Conversation conversation = conversations.get(conversationId);
        if (conversation == null || !"OPEN".equals(conversation.state)) {
            return false;
        }
        ObjectNode content = JSON.createObjectNode().put("type", "ContentEvent").put("contentType", "text/plain")
                .put("message", text);
        deliver(conversation, add(conversation, conversation.agentId, null, content));
        return true;
    }

    /** The agent closes a conversation; false when it is not open. */
    public synchronized boolean agentClose(String conversationId) {
        Conversation conversation = conversations.get(conversationId);
        if (conversation == null || !"OPEN".equals(conversation.state)) {
            return false;
        }
        close(conversation);
        return true;
    }

    private void close(Conversation conversation) {
        conversation.state = "CLOSE";
        conversation.endTs = System.currentTimeMillis();
        tellSubscribers(conversation);
    }

    private static ObjectNode add(Conversation conversation, String originatorId, String eventId, ObjectNode event) {
        ObjectNode change = JSON.createObjectNode().put("sequence", conversation.events.size())
                .put("originatorId", originatorId).put("serverTimestamp", System.currentTimeMillis())
                .put("dialogId", conversation.id).put("conversationId", conversation.id)
                .put("eventId", eventId == null ? UUID.randomUUID().toString() : eventId);
        change.set("event", event);
        conversation.events.add(change);
        return change;
    }

    private void deliver(Conversation conversation, ObjectNode event) {
        String message = notification(List.of(event)).toString();
        dialogSubscriptions.forEach((socket, dialogs) -> {
            if (dialogs.contains(conversation.id)) {
                socket.send(message);
            }
        });
    }

    private void tellSubscribers(Conversation conversation) {
        conversationSubscriptions.forEach((socket, subscriptionId) -> {
            if (conversation.consumerId.equals(consumers.get(socket))) {
                socket.send(conversationChange(conversation, subscriptionId).toString());
            }
        });
    }

    private static ObjectNode conversationChange(Conversation conversation, String subscriptionId) {
        ObjectNode message = JSON.createObjectNode().put("kind", "notification").put("type", "cqm.ExConversationChangeNotification");
        ObjectNode body = message.putObject("body").put("subscriptionId", subscriptionId);
        ObjectNode result = body.putArray("changes").addObject().put("type", "UPSERT").putObject("result")
                .put("convId", conversation.id);
        ObjectNode details = result.putObject("conversationDetails").put("brandId", conversation.brandId)
                .put("state", conversation.state).put("startTs", conversation.startTs).put("endTs", conversation.endTs);
        ArrayNode participants = details.putArray("participants");
        participants.addObject().put("id", conversation.consumerId).put("role", "CONSUMER");
        participants.addObject().put("id", conversation.agentId).put("role", "ASSIGNED_AGENT");
        return message;
    }

    private static ObjectNode notification(List<ObjectNode> changes) {
        ObjectNode message = JSON.createObjectNode().put("kind", "notification").put("type", "ms.MessagingEventNotification");
        message.putObject("body").putArray("changes").addAll(changes);
        return message;
    }

    private static ObjectNode answer(long reqId, int code, String type) {
        return JSON.createObjectNode().put("kind", "resp").put("reqId", reqId).put("code", code).put("type", type);
    }
}
