package org.qualaro.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the bank's quick-balance and quick-transfer services. It holds one customer's
 * accounts with balances and recent transactions. A device registers up to three of them with a
 * gauge range and display choices and gets a token; balance and activity requests send the token.
 * The accounts answer's quickZoneFlag says whether the device has set up quick balance here (the
 * app then restores it; otherwise it opens its set-up). Accounts in activity and transfer requests
 * are positions in the device's list.
 * A transfer moves money between two registered accounts, asks for a confirmation (warnOverride)
 * above a threshold and is refused past the available balance. Requests are form-encoded, the
 * registration is JSON; answers are JSON with an "errors" list of {code, message} on failure.
 */
public final class QuickBalanceEndpoints {
    static final String PATH = "/services/quickbalance/";
    static final String TRANSFER_PATH = "/services/quicktransfer/transfer";
    /** Transfers above this amount need the warnOverride the first answer gave. */
    static final BigDecimal WARN_ABOVE = new BigDecimal("1000");
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** The customer's accounts, by index. */
    private static final Map<String, Account> ACCOUNTS = new LinkedHashMap<>();
    /** Registrations by token. */
    private static final Map<String, Registration> REGISTRATIONS = new HashMap<>();

    static final class Account {
        final String index, alias, number, bsb, applID;
        BigDecimal balance;
        final BigDecimal creditLimit;
        final List<String[]> transactions = new ArrayList<>();

        Account(String index, String alias, String number, String bsb, String applID, String balance, String creditLimit) {
            this.index = index;
            this.alias = alias;
            this.number = number;
            this.bsb = bsb;
            this.applID = applID;
            this.balance = new BigDecimal(balance);
            this.creditLimit = creditLimit == null ? null : new BigDecimal(creditLimit);
        }

        /** What can be spent: the balance, or for a card the unused credit. */
        BigDecimal available() {
            return creditLimit == null ? balance : creditLimit.add(balance);
        }

        void record(String desc, BigDecimal amount, boolean debit) {
            transactions.add(0, new String[] {desc, amount.toPlainString(), LocalDateTime.now().format(TIME),
                    String.valueOf(debit), "false"});
        }
    }

    static final class Registration {
        final String deviceId;
        final List<JsonNode> settings = new ArrayList<>();
        boolean allowQuickPay;

        Registration(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    private QuickBalanceEndpoints() {
    }

    public static void register(BankStubServer server) {
        reset();
        server.handle(PATH, QuickBalanceEndpoints::handleQuickBalance);
        server.handle(TRANSFER_PATH, QuickBalanceEndpoints::handleTransfer);
    }

    /** Puts the data set back to its start: three accounts, no registrations. */
    static synchronized void reset() {
        ACCOUNTS.clear();
        REGISTRATIONS.clear();
        Account everyday = new Account("0", "Everyday", "123456789", "032000", "DDA", "1520.50", null);
        everyday.transactions.add(new String[] {"Coffee Shop", "4.50", "2026-12-14T08:15:00", "true", "false"});
        everyday.transactions.add(new String[] {"Salary", "2500.00", "2026-12-10T09:00:00", "false", "false"});
        everyday.transactions.add(new String[] {"Grocer", "86.20", "2026-12-15T17:40:00", "true", "true"});
        Account savings = new Account("1", "Savings", "987654321", "032000", "DDA", "8000.00", null);
        savings.transactions.add(new String[] {"Interest", "12.34", "2026-12-01T00:00:00", "false", "false"});
        Account card = new Account("2", "Credit Card", "4564000011112222", "", "CRA", "-350.00", "5000.00");
        card.transactions.add(new String[] {"Bookshop", "350.00", "2026-12-12T13:30:00", "true", "false"});
        Account loan = new Account("3", "Home Loan", "555000111", "032000", "DDA", "-250000.00", null);
        for (Account account : new Account[] {everyday, savings, card, loan}) {
            ACCOUNTS.put(account.index, account);
        }
    }

    private static void handleQuickBalance(HttpExchange exchange) throws IOException {
        String operation = exchange.getRequestURI().getPath().substring(PATH.length());
        String body = BankStubServer.body(exchange);
        ObjectNode answer;
        synchronized (QuickBalanceEndpoints.class) {
            switch (operation) {
                case "accounts":
                    answer = accounts(form(body));
                    break;
                case "register":
                    answer = registerDevice(body.trim().startsWith("{") ? JSON.readTree(body) : JSON.valueToTree(form(body)));
                    break;
                case "balance":
                    answer = balance(form(body));
                    break;
                case "activities":
                    answer = activities(form(body));
                    break;
                case "deregister":
                    answer = deregister(form(body));
                    break;
                case "logoff":
                    answer = JSON.createObjectNode();
                    break;
                default:
                    BankStubServer.reply(exchange, 404, "text/plain", "no such quick balance service");
                    return;
            }
        }
        BankStubServer.reply(exchange, 200, "application/json", JSON.writeValueAsString(answer));
    }

    private static void handleTransfer(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(BankStubServer.body(exchange));
        ObjectNode answer;
        synchronized (QuickBalanceEndpoints.class) {
            answer = transfer(form);
        }
        BankStubServer.reply(exchange, 200, "application/json", JSON.writeValueAsString(answer));
    }

    /** The accounts quick balance can show; needs the logon session id. */
    static ObjectNode accounts(Map<String, String> form) {
        if (isEmpty(form.get("sessionID"))) {
            return error(60000007, "Your session has ended.");
        }
        ObjectNode answer = JSON.createObjectNode();
        ArrayNode list = answer.putArray("accountList");
        for (Account account : ACCOUNTS.values()) {
            list.add(describe(account, null));
        }
        answer.put("quickZoneFlag", byDevice(form.getOrDefault("deviceID", "")) != null);
        return answer;
    }

    static ObjectNode registerDevice(JsonNode request) {
        if (isEmpty(request.path("sessionID").asText(""))) {
            return error(60000007, "Your session has ended.");
        }
        JsonNode accountList = request.path("accountList");
        Registration registration = new Registration(request.path("deviceID").asText(""));
        registration.allowQuickPay = request.path("allowQuickPay").asBoolean(false);
        if (accountList.isArray()) {
            if (accountList.size() == 0) {
                return error(60000017, "Choose at least one account.");
            }
            if (accountList.size() > 3) {
                return error(60000013, "Choose up to three accounts.");
            }
            for (JsonNode setting : accountList) {
                if (!ACCOUNTS.containsKey(setting.path("accountIndex").asText())) {
                    return error(60000003, "That account can't be used for quick balance.");
                }
                if (setting.path("showGauge").asBoolean()
                        && setting.path("lowBalance").asDouble() > setting.path("highBalance").asDouble()) {
                    return error(60000021, "The low balance must be below the high balance.");
                }
                registration.settings.add(setting);
            }
        } else {
            // A restore keeps the device's earlier choice, or the first account when there is none.
            Registration earlier = byDevice(registration.deviceId);
            if (earlier != null) {
                registration.settings.addAll(earlier.settings);
            } else {
                ObjectNode first = JSON.createObjectNode();
                first.put("accountIndex", 0).put("showBalance", true).put("showActivities", true).put("showGauge", false);
                registration.settings.add(first);
            }
        }
        REGISTRATIONS.values().removeIf(r -> r.deviceId.equals(registration.deviceId));
        String token = UUID.randomUUID().toString();
        REGISTRATIONS.put(token, registration);
        ObjectNode answer = JSON.createObjectNode();
        answer.put("token", token);
        return answer;
    }

    /** The registered accounts with their balances; the token, or a session, names the device. */
    static ObjectNode balance(Map<String, String> form) {
        String token = form.get("token");
        Registration registration;
        if (!isEmpty(token)) {
            registration = REGISTRATIONS.get(token);
            if (registration == null) {
                return error(60000010, "Quick balance needs to be set up again.");
            }
        } else {
            registration = isEmpty(form.get("sessionID")) ? null : byDevice(form.getOrDefault("deviceID", ""));
            if (registration == null) {
                return error(60000014, "Quick balance is not set up on this device.");
            }
            token = tokenOf(registration);
        }
        ObjectNode answer = JSON.createObjectNode();
        answer.put("token", token);
        answer.put("allowQuickPay", registration.allowQuickPay);
        ArrayNode list = answer.putArray("accountList");
        for (JsonNode setting : registration.settings) {
            list.add(describe(ACCOUNTS.get(setting.path("accountIndex").asText()), setting));
        }
        return answer;
    }

    static ObjectNode activities(Map<String, String> form) {
        Registration registration = REGISTRATIONS.get(form.getOrDefault("token", ""));
        if (registration == null) {
            return error(60000010, "Quick balance needs to be set up again.");
        }
        Account wanted = position(registration, form.get("accountIndex"));
        ObjectNode answer = balance(form);
        ArrayNode list = (ArrayNode) answer.get("accountList");
        for (JsonNode node : list) {
            Account account = ACCOUNTS.get(node.path("accountIndex").asText());
            if (account == wanted && node.path("showActivities").asBoolean()) {
                ArrayNode activities = ((ObjectNode) node).putArray("activitiesList");
                for (String[] t : account.transactions) {
                    activities.addObject().put("desc", t[0]).put("amt", t[1]).put("date", t[2])
                            .put("isDebit", Boolean.parseBoolean(t[3])).put("pending", Boolean.parseBoolean(t[4]));
                }
            }
        }
        return answer;
    }

    static ObjectNode deregister(Map<String, String> form) {
        if (REGISTRATIONS.remove(form.getOrDefault("token", "")) == null) {
            return error(60000010, "Quick balance needs to be set up again.");
        }
        return JSON.createObjectNode();
    }

    /**
     * fromAccount and toAccount are positions in the device's balance list. A positive amount up
     * to the source's available money moves; above WARN_ABOVE the first request only gets a warning
     * whose warnOverride, sent back, confirms it.
     */
    static ObjectNode transfer(Map<String, String> form) {
        Registration registration = REGISTRATIONS.get(form.getOrDefault("token", ""));
        if (registration == null) {
            return error(60000030, "Please start over.");
        }
        if (!registration.allowQuickPay) {
            return error(60000042, "Quick transfer is not available.");
        }
        Account from = position(registration, form.get("fromAccount"));
        Account to = position(registration, form.get("toAccount"));
        if (from == null || to == null || from == to) {
            return error(60000044, "These accounts can't be used for a transfer.");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(form.getOrDefault("amount", ""));
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            return error(60000032, "Enter an amount above zero.");
        }
        if (amount.compareTo(from.available()) > 0) {
            return error(60000043, "There is not enough money in " + from.alias + ".");
        }
        ObjectNode answer = JSON.createObjectNode();
        String override = "OVR-" + from.index + "-" + to.index + "-" + amount.toPlainString();
        if (amount.compareTo(WARN_ABOVE) > 0 && !override.equals(form.get("warnOverride"))) {
            answer.put("warnMessage", "You are about to transfer $" + amount.toPlainString() + ". Continue?");
            answer.put("warnOverride", override);
            return answer;
        }
        from.balance = from.balance.subtract(amount);
        to.balance = to.balance.add(amount);
        from.record("Transfer to " + to.alias, amount, true);
        to.record("Transfer from " + from.alias, amount, false);
        answer.put("amt", amount.toPlainString());
        answer.put("tranDateTime", LocalDateTime.now().format(TIME));
        answer.put("receiptNumber", String.valueOf(100000 + Math.abs(UUID.randomUUID().hashCode() % 900000)));
        return answer;
    }

    private static Account position(Registration registration, String position) {
        try {
            int i = Integer.parseInt(position);
            return i >= 0 && i < registration.settings.size()
                    ? ACCOUNTS.get(registration.settings.get(i).path("accountIndex").asText()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** One account as the app reads it; with a registration setting, its gauge and display flags. */
    private static ObjectNode describe(Account account, JsonNode setting) {
        ObjectNode node = JSON.createObjectNode();
        node.put("accountIndex", account.index);
        node.put("accountAlias", account.alias);
        node.put("accountNumber", account.number);
        String last = account.number.substring(Math.max(0, account.number.length() - 4));
        node.put("accountNumberDisp", "xxxx" + last);
        node.put("bsb", account.bsb);
        node.put("bsbDisp", account.bsb.length() == 6 ? account.bsb.substring(0, 3) + "-" + account.bsb.substring(3) : account.bsb);
        node.put("applID", account.applID);
        node.put("balance", account.balance.toPlainString());
        node.put("available", account.balance.signum() >= 0 || account.creditLimit != null);
        if (account.creditLimit != null) {
            node.put("availCredit", account.available().toPlainString());
            node.put("creditLimit", account.creditLimit.toPlainString());
        } else {
            node.put("availBalance", account.balance.toPlainString());
        }
        if (setting != null) {
            node.put("showBalance", setting.path("showBalance").asBoolean());
            node.put("showActivities", setting.path("showActivities").asBoolean());
            node.put("showGauge", setting.path("showGauge").asBoolean());
            node.put("lowBalance", String.valueOf(setting.path("lowBalance").asDouble()));
            node.put("highBalance", String.valueOf(setting.path("highBalance").asDouble()));
        }
        node.put("shareSubject", account.alias + " account details");
        node.put("shareBody", "BSB " + node.get("bsbDisp").asText() + " Account " + account.number);
        return node;
    }

    private static Registration byDevice(String deviceId) {
        for (Registration registration : REGISTRATIONS.values()) {
            if (registration.deviceId.equals(deviceId)) {
                return registration;
            }
        }
        return null;
    }

    private static String tokenOf(Registration registration) {
        for (Map.Entry<String, Registration> entry : REGISTRATIONS.entrySet()) {
            if (entry.getValue() == registration) {
                return entry.getKey();
            }
        }
        return null;
    }

    static ObjectNode error(int code, String message) {
        ObjectNode answer = JSON.createObjectNode();
        answer.putArray("errors").addObject().put("code", String.valueOf(code)).put("message", message);
        return answer;
    }

    static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty() || "null".equals(value);
    }
}
