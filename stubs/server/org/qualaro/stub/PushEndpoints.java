package org.qualaro.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the bank's push notification service. A signed-in device registers its messaging
 * token for alert categories and gets an abstract token (pnsID); the token can later be replaced
 * or deleted. The alert history lists the alerts of the categories the device registered for,
 * newest first, dated back from the time of the request. Requests are JSON; answers are JSON with
 * "success" and "pnsID", or an "errors" list of {code, message}.
 */
public final class PushEndpoints {
    static final String PATH = "/services/pushnotf/";
    static final String INVALID_TOKEN = "60000010";
    static final String INVALID_REGISTRATION = "60000014";
    static final String NO_ALERTS = "60000103";
    static final String NOT_REGISTERED = "60000104";
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** Alerts the service sends: category, subject, message, launch action, days before now. */
    private static final String[][] ALERTS = {
            {"CC_REMINDER", "Credit card payment due", "Your credit card payment of $120.00 is due in 3 days.", "payCreditCard", "1"},
            {"GENERAL", "New statement", "Your monthly statement is ready to view.", "", "4"},
            {"CC_REMINDER", "Credit card payment overdue", "Your credit card payment of $80.00 is overdue.", "payCreditCard", "9"},
    };

    /** Registrations by device id. */
    private static final Map<String, Registration> REGISTRATIONS = new HashMap<>();

    static final class Registration {
        String pushToken;
        String pnsID;
        final List<String> categories;

        Registration(String pushToken, String categories) {
            this.pushToken = pushToken;
            this.pnsID = newPnsId();
            this.categories = Arrays.asList(categories == null ? new String[0] : categories.split(","));
        }
    }

    private PushEndpoints() {
    }

    public static void register(BankStubServer server) {
        server.handle(PATH, exchange -> {
            try {
                JsonNode request = JSON.readTree(BankStubServer.body(exchange));
                String operation = exchange.getRequestURI().getPath().substring(PATH.length());
                ObjectNode answer;
                synchronized (REGISTRATIONS) {
                    switch (operation) {
                        case "register": answer = register(request); break;
                        case "updatetoken": answer = updateToken(request); break;
                        case "alerthistory": answer = alertHistory(request); break;
                        default: BankStubServer.reply(exchange, 404, "text/plain", ""); return;
                    }
                }
                BankStubServer.reply(exchange, 200, "application/json", JSON.writeValueAsString(answer));
            } catch (IOException e) {
                BankStubServer.reply(exchange, 400, "text/plain", "bad request");
            }
        });
    }

    /** Needs the logon session, the device and its token; registering again replaces the token. */
    static ObjectNode register(JsonNode request) {
        String device = text(request, "deviceID");
        String token = text(request, "pushToken");
        if (text(request, "sessionID").isEmpty()) {
            return error(INVALID_TOKEN, "Your session is not valid. Please log on again.");
        }
        if (device.isEmpty() || token.isEmpty()) {
            return error(INVALID_REGISTRATION, "This device could not be registered for notifications.");
        }
        Registration registration = new Registration(token, text(request, "categories"));
        REGISTRATIONS.put(device, registration);
        return success(registration.pnsID);
    }

    /** Replaces the token of a registered device, or with deleteToken removes its registration. */
    static ObjectNode updateToken(JsonNode request) {
        Registration registration = REGISTRATIONS.get(text(request, "deviceID"));
        if (registration == null) {
            return error(NOT_REGISTERED, "This device is not registered for notifications.");
        }
        if (request.path("deleteToken").asBoolean(false)) {
            REGISTRATIONS.remove(text(request, "deviceID"));
            return success(null);
        }
        String token = text(request, "pushToken");
        if (token.isEmpty()) {
            return error(INVALID_REGISTRATION, "A notification token is needed.");
        }
        registration.pushToken = token;
        registration.pnsID = newPnsId();
        return success(registration.pnsID);
    }

    /** The alerts of the registered device's categories, newest first. */
    static ObjectNode alertHistory(JsonNode request) {
        if (text(request, "smplLogonToken").isEmpty()) {
            return error(INVALID_TOKEN, "Your session is not valid. Please log on again.");
        }
        Registration registration = REGISTRATIONS.get(text(request, "deviceID"));
        if (registration == null) {
            return error(NOT_REGISTERED, "This device is not registered for notifications.");
        }
        ObjectNode answer = JSON.createObjectNode();
        ArrayNode list = answer.putArray("alertList");
        LocalDateTime now = LocalDateTime.now();
        for (int i = 0; i < ALERTS.length; i++) {
            String[] alert = ALERTS[i];
            if (!registration.categories.contains(alert[0])) continue;
            ObjectNode item = list.addObject();
            item.put("notificationID", "n" + (i + 1));
            item.put("category", alert[0]);
            item.put("alertSubject", alert[1]);
            item.put("alertMessage", alert[2]);
            item.put("launchAction", alert[3]);
            item.put("sentDate", now.minusDays(Long.parseLong(alert[4])).format(TIME));
        }
        return list.size() == 0 ? error(NO_ALERTS, "You have no notifications.") : answer;
    }

    /** The messaging token the service holds for a device, or null when it is not registered. */
    public static String pushToken(String device) {
        synchronized (REGISTRATIONS) {
            Registration registration = REGISTRATIONS.get(device);
            return registration == null ? null : registration.pushToken;
        }
    }

    private static String newPnsId() {
        return "pns-" + UUID.randomUUID();
    }

    private static String text(JsonNode node, String field) {
        JsonNode value = node.get(field);
        return value == null || value.isNull() ? "" : value.asText();
    }

    private static ObjectNode success(String pnsID) {
        ObjectNode answer = JSON.createObjectNode();
        answer.put("success", true);
        answer.put("pnsID", pnsID);
        return answer;
    }

    private static ObjectNode error(String code, String message) {
        ObjectNode answer = JSON.createObjectNode();
        ObjectNode error = answer.putArray("errors").addObject();
        error.put("code", code);
        error.put("message", message);
        return answer;
    }
}
