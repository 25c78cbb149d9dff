package org.qualaro.stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the bank's Connect services. The call-intents feed lists, for calls from home and
 * from overseas, the categories and the items a customer can call about, each with its service
 * hours ("H:mm-H:mm,d-d" windows, Monday 1 to Sunday 7, Sydney time) and whether it is open at the
 * time of the request. Placing a call for an item gives the number to dial and a one-off token
 * while the item is in its hours, CLOSED outside them, and an error for an unknown item or a
 * missing Connect session; a pending call can be cancelled. Place and cancel requests are
 * form-encoded; answers are JSON with an "errors" list of {code, message} on failure.
 */
public final class ConnectEndpoints {
    static final String FEED_PATH = "/_services/serialiser/mobileapp/";
    static final String FEED_SUFFIX = "-connect.serialise.json";
    static final String PLACE_PATH = "/services/phoneToken";
    static final String CANCEL_PATH = "/services/phoneCancel";
    static final String CANNOT_CALL = "70000005";
    static final String SESSION_EXPIRED = "70000010";
    static final ZoneId SYDNEY = ZoneId.of("Australia/Sydney");
    static final String DOMESTIC_NUMBER = "0299990000";
    static final String OVERSEAS_NUMBER = "+61299990001";
    private static final ObjectMapper JSON = new ObjectMapper();

    /** Scope, category, item heading, item code, service hours, out-of-hours message. */
    private static final String[][] ITEMS = {
            {"domestic", "Cards", "Lost or stolen card", "LOSTCARD", "0:00-23:59,1-7", ""},
            {"domestic", "Cards", "Card payments and limits", "CARDPAY", "8:00-20:00,1-5 9:00-17:00,6", "Card payments can be discussed 8am to 8pm weekdays and 9am to 5pm Saturday."},
            {"domestic", "Home loans", "Make a home loan repayment", "HLREPAY", "8:00-18:00,1-5", "Home loan specialists are available 8am to 6pm weekdays."},
            {"overseas", "Cards", "Lost or stolen card overseas", "OSLOSTCARD", "0:00-23:59,1-7", ""},
            {"overseas", "Travel", "Card not working overseas", "OSTRAVEL", "7:00-22:00,1-7", "Travel support is available 7am to 10pm Sydney time."},
    };

    /** Pending calls: Connect session id to the item code being called. */
    private static final Map<String, String> PENDING = new HashMap<>();
    private static final Random TOKENS = new Random();

    private ConnectEndpoints() {
    }

    public static void register(BankStubServer server) {
        server.handle(FEED_PATH, exchange -> {
            if (!exchange.getRequestURI().getPath().endsWith(FEED_SUFFIX)) {
                BankStubServer.reply(exchange, 404, "text/plain", "");
                return;
            }
            BankStubServer.reply(exchange, 200, "application/json",
                    JSON.writeValueAsString(feed(ZonedDateTime.now(SYDNEY))));
        });
        server.handle(PLACE_PATH, exchange -> {
            Map<String, String> form = form(BankStubServer.body(exchange));
            BankStubServer.reply(exchange, 200, "application/json", JSON.writeValueAsString(placeCall(form, ZonedDateTime.now(SYDNEY))));
        });
        server.handle(CANCEL_PATH, exchange -> {
            Map<String, String> form = form(BankStubServer.body(exchange));
            BankStubServer.reply(exchange, 200, "application/json", JSON.writeValueAsString(cancelCall(form)));
        });
    }

    /** The call-intent tree: menus, one menu a scope, its categories, their items. */
    static ObjectNode feed(ZonedDateTime now) {
        ObjectNode root = JSON.createObjectNode();
        ObjectNode menus = root.putObject("menus");
        menus.put("label1", "menus,1;a");
        ArrayNode menuList = menus.putArray("_relatedList");
        Map<String, ArrayNode> categoriesByScope = new HashMap<>();
        Map<String, ArrayNode> itemsByCategory = new HashMap<>();
        for (String[] item : ITEMS) {
            ArrayNode categories = categoriesByScope.computeIfAbsent(item[0], scope -> {
                ObjectNode menu = menuList.addObject();
                menu.put("label1", "menu,1;a");
                menu.put("label2", scope);
                return menu.putArray("_relatedList");
            });
            ArrayNode items = itemsByCategory.computeIfAbsent(item[0] + '/' + item[1], key -> {
                ObjectNode category = categories.addObject();
                category.put("label1", "menucategory,1;a");
                category.put("label2", item[1]);
                category.putArray("_inlineList").addObject().put("image", "");
                return category.putArray("_relatedList");
            });
            ObjectNode node = items.addObject();
            node.put("label1", "menuitem,1;a");
            node.put("label2", item[2]);
            node.put("label3", item[3]);
            node.put("label4", item[4]);
            node.put("label5", item[5]);
            node.put("markup1", isOpen(item[4], now) ? "<b>Open now</b>" : "Closed now");
        }
        return root;
    }

    static ObjectNode placeCall(Map<String, String> form, ZonedDateTime now) {
        String session = form.getOrDefault("sessionID", "");
        if (session.isEmpty()) {
            return error(SESSION_EXPIRED, "Your Connect session has expired. Please log on again.");
        }
        String[] item = null;
        for (String[] candidate : ITEMS) {
            if (candidate[3].equals(form.get("callIntent"))) item = candidate;
        }
        if (item == null) {
            return error(CANNOT_CALL, "This call can't be placed at the moment. Please call us instead.");
        }
        ObjectNode answer = JSON.createObjectNode();
        if (!isOpen(item[4], now)) {
            answer.put("contactCentreStatus", "CLOSED");
            return answer;
        }
        String token = String.format("%06d", TOKENS.nextInt(1000000));
        synchronized (PENDING) {
            PENDING.put(session, item[3]);
        }
        answer.put("contactCentreStatus", "OPEN");
        answer.put("phoneNumber", "1".equals(form.get("isOverseas")) ? OVERSEAS_NUMBER : DOMESTIC_NUMBER);
        answer.put("token", token);
        return answer;
    }

    static ObjectNode cancelCall(Map<String, String> form) {
        synchronized (PENDING) {
            if (PENDING.remove(form.getOrDefault("sessionID", "")) == null) {
                return error(CANNOT_CALL, "There is no call to cancel.");
            }
        }
        return JSON.createObjectNode();
    }

    /** Whether the time falls in one of the windows "H:mm-H:mm,d" or "H:mm-H:mm,d-d". */
    static boolean isOpen(String hours, ZonedDateTime now) {
        int day = now.getDayOfWeek().getValue();
        LocalTime time = now.toLocalTime();
        for (String window : hours.trim().split("\\s+")) {
            String[] parts = window.split(",");
            String[] times = parts[0].split("-");
            String[] days = parts[1].split("-");
            int first = Integer.parseInt(days[0]);
            int last = Integer.parseInt(days[days.length - 1]);
            LocalTime start = LocalTime.parse(pad(times[0]));
            LocalTime end = LocalTime.parse(pad(times[1]));
            if (day >= first && day <= last && !time.isBefore(start) && !time.isAfter(end.withSecond(59))) {
                return true;
            }
        }
        return false;
    }

    private static String pad(String time) {
        return time.length() == 4 ? "0" + time : time;
    }

    private static Map<String, String> form(String body) {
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

    private static ObjectNode error(String code, String message) {
        ObjectNode answer = JSON.createObjectNode();
        ObjectNode error = answer.putArray("errors").addObject();
        error.put("code", code);
        error.put("message", message);
        return answer;
    }
}
