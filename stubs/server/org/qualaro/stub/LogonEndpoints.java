package org.qualaro.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the bank's logon, session, quick-logon registration, token and feedback services.
 * It holds two customers, each with a customer access number, a security number and a password.
 * A full logon sends all three; a quick logon sends the token its registration got plus the
 * security number or the password (or the secret a biometric registration stored). Wrong
 * credentials are refused with the bank's error codes, and the third wrong attempt in a row is
 * refused as too many attempts. A logon opens a session; registration, tokens and feedback need one
 * (feedback only needs the form). Logon and registration are form-encoded, the token calls JSON,
 * feedback SOAP; the answers are JSON with an "errors" list of {code, message}, or SOAP.
 */
public final class LogonEndpoints {
    static final String LOGON_PATH = "/services/logon";
    static final String REGISTER_PATH = "/services/simplifiedlogon/register";
    static final String DEREGISTER_PATH = "/services/simplifiedlogon/deregister";
    static final String TOKEN_PATH = "/services/gettoken";
    static final String VERIFY_PATH = "/qual/services/verifytoken";
    static final String FEEDBACK_PATH = "/webservice/npsrating.asmx";
    static final String COMPLAINTS_PATH = "/feedback/complaints";
    static final int INVALID_USER_CREDENTIALS = 70000001;
    static final int INVALID_INPUT_PARAMETERS = 70000004;
    static final int INVALID_TOKEN = 70000006;
    static final int INVALID_SESSION_OR_EXPIRED = 70000010;
    static final int INVALID_CREDENTIALS_MAX_ATTEMPT_REACHED = 70000014;
    static final int MAX_ATTEMPTS = 3;
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final SecureRandom RANDOM = new SecureRandom();

    static final class Customer {
        final String accessNumber, securityNumber, password, firstName;
        int failedAttempts;

        Customer(String accessNumber, String securityNumber, String password, String firstName) {
            this.accessNumber = accessNumber;
            this.securityNumber = securityNumber;
            this.password = password;
            this.firstName = firstName;
        }
    }

    /** A device's quick logon: the customer, the option (logonOption ordinal) and the device. */
    static final class Registration {
        final Customer customer;
        final String deviceId, logonOption;

        Registration(Customer customer, String deviceId, String logonOption) {
            this.customer = customer;
            this.deviceId = deviceId;
            this.logonOption = logonOption;
        }
    }

    static final Map<String, Customer> CUSTOMERS = new LinkedHashMap<>();
    /** Open sessions by session id. */
    static final Map<String, Customer> SESSIONS = new HashMap<>();
    /** Quick-logon registrations by token. */
    static final Map<String, Registration> REGISTRATIONS = new HashMap<>();
    /** One-time codes issued by the token service, by device id. */
    static final Map<String, String> CODES = new HashMap<>();
    /** Feedback received, in order, as [bank, rating, reason, suggestion]. */
    public static final java.util.List<String[]> FEEDBACK = new java.util.ArrayList<>();

    static {
        CUSTOMERS.put("12345678", new Customer("12345678", "1234", "secret12", "Alex"));
        CUSTOMERS.put("87654321", new Customer("87654321", "567890", "hunter22", "Sam"));
    }

    private LogonEndpoints() {
    }

    public static void register(BankStubServer server) {
        server.handle(LOGON_PATH, exchange -> json(exchange, logon(form(BankStubServer.body(exchange)))));
        server.handle(REGISTER_PATH, exchange -> json(exchange, register(form(BankStubServer.body(exchange)))));
        server.handle(DEREGISTER_PATH, exchange -> json(exchange, deregister(BankStubServer.body(exchange))));
        server.handle(TOKEN_PATH, exchange -> json(exchange, requestToken(JSON.readTree(BankStubServer.body(exchange)))));
        server.handle(VERIFY_PATH, exchange -> json(exchange, verifyToken(JSON.readTree(BankStubServer.body(exchange)))));
        server.handle(FEEDBACK_PATH, exchange -> BankStubServer.reply(exchange, 200, "application/soap+xml; charset=utf-8",
                feedback(BankStubServer.body(exchange))));
        // the complaints page the feedback form links to (the config's feedback.complaints.link)
        server.handle(COMPLAINTS_PATH, exchange -> BankStubServer.reply(exchange, 200, "text/html; charset=utf-8",
                "<html><body><h1>Make a complaint</h1><p>Tell us what went wrong and we will get back to you.</p></body></html>"));
    }

    static synchronized ObjectNode logon(Map<String, String> form) {
        if (isEmpty(form.get("deviceID")) || isEmpty(form.get("serviceName"))) {
            return error(INVALID_INPUT_PARAMETERS, "The logon request is incomplete.");
        }
        Customer customer;
        boolean matches;
        if (!isEmpty(form.get("accessNumber"))) {
            customer = CUSTOMERS.get(form.get("accessNumber"));
            if (customer == null) {
                return error(INVALID_USER_CREDENTIALS, "The logon details you entered are incorrect.");
            }
            matches = customer.securityNumber.equals(form.get("securityNumber")) && customer.password.equals(form.get("password"));
        } else {
            Registration registration = REGISTRATIONS.get(form.getOrDefault("token", ""));
            if (registration == null || !registration.deviceId.equals(form.get("deviceID"))) {
                return error(INVALID_TOKEN, "Quick logon is no longer set up on this device.");
            }
            customer = registration.customer;
            matches = form.containsKey("password") ? customer.password.equals(form.get("password"))
                    : customer.securityNumber.equals(form.get("securityNumber"));
        }
        if (customer.failedAttempts >= MAX_ATTEMPTS) {
            return error(INVALID_CREDENTIALS_MAX_ATTEMPT_REACHED, "Your access is locked after too many attempts.");
        }
        if (!matches) {
            customer.failedAttempts++;
            return customer.failedAttempts >= MAX_ATTEMPTS
                    ? error(INVALID_CREDENTIALS_MAX_ATTEMPT_REACHED, "Your access is locked after too many attempts.")
                    : error(INVALID_USER_CREDENTIALS, "The logon details you entered are incorrect.");
        }
        customer.failedAttempts = 0;
        String sessionId = UUID.randomUUID().toString();
        SESSIONS.put(sessionId, customer);
        ObjectNode reply = JSON.createObjectNode();
        reply.put("sessionID", sessionId);
        reply.put("addIStepsReqd", false);
        if ("true".equals(form.get("fetchCustomerName"))) {
            reply.put("customerFirstName", customer.firstName);
        }
        return reply;
    }

    static synchronized ObjectNode register(Map<String, String> form) {
        Customer customer = SESSIONS.get(form.getOrDefault("sessionID", ""));
        if (customer == null) {
            return error(INVALID_SESSION_OR_EXPIRED, "Your session has ended.");
        }
        if (isEmpty(form.get("deviceID")) || isEmpty(form.get("logonOption"))) {
            return error(INVALID_INPUT_PARAMETERS, "The registration request is incomplete.");
        }
        // One registration per device: a new one (or a renewal) replaces the old.
        REGISTRATIONS.values().removeIf(r -> r.deviceId.equals(form.get("deviceID")));
        String token = UUID.randomUUID().toString().replace("-", "");
        REGISTRATIONS.put(token, new Registration(customer, form.get("deviceID"), form.get("logonOption")));
        ObjectNode reply = JSON.createObjectNode();
        reply.put("token", token);
        return reply;
    }

    /** The body is the registration token, bare or as token=…. */
    static synchronized ObjectNode deregister(String body) {
        String token = body.contains("=") ? form(body).getOrDefault("token", "") : body.trim();
        if (REGISTRATIONS.remove(token) == null) {
            return error(INVALID_TOKEN, "Quick logon is no longer set up on this device.");
        }
        ObjectNode reply = JSON.createObjectNode();
        reply.put("deregistered", true);
        return reply;
    }

    static synchronized ObjectNode requestToken(JsonNode request) {
        if (!SESSIONS.containsKey(request.path("sessionID").asText(""))) {
            return error(INVALID_SESSION_OR_EXPIRED, "Your session has ended.");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        CODES.put(request.path("deviceID").asText(""), code);
        ObjectNode reply = JSON.createObjectNode();
        reply.put("token", code);
        return reply;
    }

    /** A code verifies once, for the device it was issued to. */
    static synchronized ObjectNode verifyToken(JsonNode request) {
        String device = request.path("deviceID").asText("");
        boolean verified = CODES.containsKey(device) && CODES.get(device).equals(request.path("token").asText(""));
        if (verified) {
            CODES.remove(device);
        }
        ObjectNode reply = JSON.createObjectNode();
        reply.put("verified", verified);
        return reply;
    }

    /** Takes an InsertNPSRatingV3 request; a rating outside 0..10 is refused. */
    static synchronized String feedback(String soap) {
        String rating = element(soap, "NPSRating");
        boolean accepted;
        try {
            int value = Integer.parseInt(rating);
            accepted = value >= 0 && value <= 10;
        } catch (NumberFormatException e) {
            accepted = false;
        }
        if (accepted) {
            FEEDBACK.add(new String[]{element(soap, "BankID"), rating, element(soap, "NPSRatingReason"), element(soap, "MBSuggestions")});
        }
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<soap12:Envelope xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\">"
                + "<soap12:Body><InsertNPSRatingV3Response xmlns=\"http://webapps.bank.example/webservice/\">"
                + "<InsertNPSRatingV3Result>" + (accepted ? "Success" : "Failure") + "</InsertNPSRatingV3Result>"
                + "</InsertNPSRatingV3Response></soap12:Body></soap12:Envelope>";
    }

    private static String element(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1) : "";
    }

    static Map<String, String> form(String body) {
        Map<String, String> values = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return values;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    static ObjectNode error(int code, String message) {
        ObjectNode reply = JSON.createObjectNode();
        ObjectNode error = reply.putArray("errors").addObject();
        error.put("code", String.valueOf(code));
        error.put("message", message);
        return reply;
    }

    private static void json(HttpExchange exchange, ObjectNode reply) throws IOException {
        exchange.getResponseHeaders().set("Date", DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)));
        BankStubServer.reply(exchange, 200, "application/json", JSON.writeValueAsString(reply));
    }
}
