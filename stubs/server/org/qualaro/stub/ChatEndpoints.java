package org.qualaro.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the live-chat services: the bank's chat token service (a chat token for a signed-on
 * customer's chat session) and its chat status reports, and the chat vendor's monitoring service
 * (which engagement a consumer gets at the app's entry points). Its data: the campaigns below, one
 * per launch point; the tokens it issued; the monitoring sessions it opened; the reports it got.
 * A launch point with a campaign gets that campaign's engagement; any other gets the entry point
 * itself, which opens a conversation without a campaign.
 */
public final class ChatEndpoints {
    static final String TOKEN_PATH = "/services/evdeDexToken";
    static final String REPORT_PATH = "/services/evdeDexEvent";
    static final String MONITORING_PATH = "/chat/monitoring/";
    static final String AGENT_PATH = "/chat/agent/";
    static final String ENTRY_POINT_PREFIX = "sec://qualaro/chat/";
    static final String ISSUER = "qualaro-bank-chat";
    static final int INVALID_INPUT_PARAMETERS = 70000004;
    static final int INVALID_SESSION_OR_EXPIRED = 70000010;
    private static final ObjectMapper JSON = new ObjectMapper();

    /** Campaign and engagement ids by launch point. */
    static final Map<String, long[]> CAMPAIGNS = new LinkedHashMap<>();
    /** Consumer ids by the chat token (JWT) issued for them. */
    static final Map<String, String> CONSUMERS = new HashMap<>();
    /** Visitor ids by monitoring session id. */
    static final Map<String, String> MONITORING_SESSIONS = new HashMap<>();
    /** The status reports received, in order. */
    static final List<JsonNode> REPORTS = new ArrayList<>();

    static {
        CAMPAIGNS.put("CARD_SUPPORT", new long[]{3_100_001L, 3_200_001L});
        CAMPAIGNS.put("HOME_LOANS", new long[]{3_100_002L, 3_200_002L});
    }

    private ChatEndpoints() {
    }

    public static void register(BankStubServer server) {
        server.handle(TOKEN_PATH, exchange -> json(exchange, 200, token(JSON.readTree(BankStubServer.body(exchange)))));
        server.handle(REPORT_PATH, exchange -> json(exchange, 200, report(JSON.readTree(BankStubServer.body(exchange)))));
        server.handle(MONITORING_PATH, exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (!path.endsWith("/engagement")) {
                json(exchange, 404, error(INVALID_INPUT_PARAMETERS, "No such monitoring call: " + path));
                return;
            }
            ObjectNode reply = engagement(JSON.readTree(BankStubServer.body(exchange)));
            json(exchange, reply.has("errors") ? 400 : 200, reply);
        });
        server.handle(AGENT_PATH, exchange -> {
            ObjectNode reply = agent(exchange.getRequestURI().getPath(),
                    "POST".equals(exchange.getRequestMethod()) ? JSON.readTree(BankStubServer.body(exchange)) : null);
            json(exchange, reply.has("errors") ? 400 : 200, reply);
        });
    }

    /**
     * The agent's side of the stand-in messaging server (ChatSocketServer), for a test or the start
     * command: GET .../conversations lists the conversations, POST .../message {conversationId, text}
     * sends the agent's message, POST .../close {conversationId} closes the conversation.
     */
    static ObjectNode agent(String path, JsonNode request) {
        ChatSocketServer messaging = ChatSocketServer.running();
        ObjectNode reply = JSON.createObjectNode();
        synchronized (messaging) {
            if (path.endsWith("/conversations")) {
                ArrayNode list = reply.putArray("conversations");
                for (ChatSocketServer.Conversation conversation : messaging.conversations.values()) {
                    list.addObject().put("conversationId", conversation.id).put("consumerId", conversation.consumerId)
                            .put("state", conversation.state).put("events", conversation.events.size());
                }
                return reply;
            }
            String conversationId = request == null ? "" : request.path("conversationId").asText();
            boolean done = path.endsWith("/message") ? request != null && messaging.agentMessage(conversationId, request.path("text").asText())
                    : path.endsWith("/close") && messaging.agentClose(conversationId);
            return done ? reply.put("conversationId", conversationId)
                    : error(INVALID_INPUT_PARAMETERS, "No open conversation " + conversationId + " for " + path);
        }
    }

    /** A chat token for the chat session (lpSessionId) of a customer who is signed on. */
    static synchronized ObjectNode token(JsonNode request) {
        String deviceId = request.path("deviceID").asText("");
        String sessionId = request.path("lpSessionId").asText("");
        if (deviceId.isEmpty() || !"GENERATE".equals(request.path("action").asText(""))) {
            return error(INVALID_INPUT_PARAMETERS, "A chat token needs the device and the GENERATE action.");
        }
        LogonEndpoints.Customer customer;
        synchronized (LogonEndpoints.class) {
            customer = LogonEndpoints.SESSIONS.get(sessionId);
        }
        if (customer == null) {
            return error(INVALID_SESSION_OR_EXPIRED, "Your session has ended.");
        }
        String consumerId = "consumer-" + customer.accessNumber;
        String claims = JSON.createObjectNode().put("iss", ISSUER).put("sub", consumerId)
                .put("iat", System.currentTimeMillis() / 1000).put("jti", UUID.randomUUID().toString()).toString();
        String jwt = b64("{\"alg\":\"none\"}") + "." + b64(claims) + ".";
        CONSUMERS.put(jwt, consumerId);
        ObjectNode reply = JSON.createObjectNode();
        reply.put("apiVersion", request.path("clientApiVersion").asText("01.00"));
        reply.put("respName", "evdeDexToken");
        reply.put("jwtToken", jwt);
        reply.put("issuer", ISSUER);
        reply.put("consumerId", consumerId);
        String launchPoint = request.path("launchPoint").asText("");
        reply.putArray("entryPoints").add(ENTRY_POINT_PREFIX + (launchPoint.isEmpty() ? "general" : launchPoint));
        return reply;
    }

    /** The status reports received so far, in order. */
    public static synchronized List<JsonNode> reports() {
        return new ArrayList<>(REPORTS);
    }

    /** Keeps a chat status report that names its device, chat session and action. */
    static synchronized ObjectNode report(JsonNode request) {
        for (String field : new String[]{"apiVersion", "deviceID", "lpSessionId", "action"}) {
            if (request.path(field).asText("").isEmpty()) {
                return error(INVALID_INPUT_PARAMETERS, "The report has no " + field + ".");
            }
        }
        REPORTS.add(request);
        ObjectNode reply = JSON.createObjectNode();
        reply.put("apiVersion", request.path("apiVersion").asText());
        reply.put("respName", "evdeDexEvent");
        reply.put("success", true);
        return reply;
    }

    /**
     * The engagement for consumers whose token this server issued: the campaign of the first entry
     * point, if its launch point has one, else that entry point. A new monitoring session gets a session and a
     * visitor id; a known one keeps them.
     */
    static synchronized ObjectNode engagement(JsonNode request) {
        String consumerId = null;
        for (JsonNode identity : request.path("identities")) {
            if (ISSUER.equals(identity.path("issuer").asText()) && CONSUMERS.containsValue(identity.path("consumerId").asText())) {
                consumerId = identity.path("consumerId").asText();
            }
        }
        if (consumerId == null) {
            return error(INVALID_INPUT_PARAMETERS, "No consumer identity this service knows.");
        }
        String sessionId = request.path("sessionId").asText("");
        if (request.path("newSession").asBoolean(true) || !MONITORING_SESSIONS.containsKey(sessionId)) {
            sessionId = UUID.randomUUID().toString();
            MONITORING_SESSIONS.put(sessionId, "visitor-" + consumerId);
        }
        ObjectNode reply = JSON.createObjectNode();
        reply.put("sessionId", sessionId);
        reply.put("visitorId", MONITORING_SESSIONS.get(sessionId));
        ArrayNode engagements = reply.putArray("engagements");
        for (JsonNode entry : request.path("entryPoints")) {
            String entryPoint = entry.asText();
            long[] campaign = CAMPAIGNS.get(entryPoint.substring(entryPoint.lastIndexOf('/') + 1));
            ObjectNode item = engagements.addObject();
            if (campaign != null) {
                item.put("campaignId", String.valueOf(campaign[0]));
                item.put("engagementId", String.valueOf(campaign[1]));
                item.put("contextId", UUID.randomUUID().toString());
            } else {
                item.put("entryPoint", entryPoint);
            }
            break;
        }
        return reply;
    }

    static ObjectNode error(int code, String message) {
        ObjectNode reply = JSON.createObjectNode();
        reply.putArray("errors").addObject().put("code", code).put("message", message);
        return reply;
    }

    private static String b64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static void json(HttpExchange exchange, int status, ObjectNode reply) throws IOException {
        BankStubServer.reply(exchange, status, "application/json", reply.toString());
    }
}
