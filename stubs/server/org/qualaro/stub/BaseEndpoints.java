package org.qualaro.stub;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The start's services on the stand-in bank server: the remote config (an XML file per device and
 * brand, sent only when newer than the copy the app has) and the bank site's maintenance check
 * (login details: whether banking is blocked now, by the weekly maintenance window).
 */
public final class BaseEndpoints {
    /** When the config below last changed; the app sends back the date of its copy. */
    static final ZonedDateTime CONFIG_REVISION = ZonedDateTime.of(2024, 5, 1, 0, 0, 0, 0, ZoneId.of("GMT"));
    /** The weekly maintenance window: Saturday 23:00 to Sunday 06:00, bank time. */
    static final ZoneId BANK_ZONE = ZoneId.of("Australia/Sydney");
    static final DayOfWeek WINDOW_DAY = DayOfWeek.SATURDAY;
    static final int WINDOW_START_HOUR = 23;
    static final int WINDOW_HOURS = 7;
    /** The time the maintenance check answers for: the real time, unless a run fixes it. */
    public static Clock clock = Clock.system(BANK_ZONE);

    private BaseEndpoints() {
    }

    public static void register(BankStubServer server) {
        server.handle("/config/", BaseEndpoints::config);
        server.handle("/msite/logindetails", BaseEndpoints::loginDetails);
    }

    static Map<String, String> configValues(String brand) {
        Map<String, String> values = new LinkedHashMap<>();
        values.put("enableLogcatLog", "false");
        values.put("killAppVersion", "false");
        values.put("update.friendly", "disabled");
        values.put("update.appid", brand);
        values.put("meltatec.init", "false");
        values.put("network.timeout.connect", "30000");
        values.put("network.timeout.socket", "30000");
        values.put("hw.ssi.enabled", "true");
        values.put("chat.native", "true");
        // the digital card is offered; AppDynamics takes the errors, not the info traces
        values.put("cards.idc", "enabled");
        values.put("appdynamics.service.enabled", "true");
        values.put("appdynamics.info.enabled", "false");
        // the services the app reaches as "https://" + host: this server's HTTPS side
        String tlsHost = BankStubServer.tlsBaseUrl().substring("https://".length());
        values.put("kDorrifenIntegrationDomain", tlsHost);
        values.put("kCompassServiceDomain", tlsHost);
        // the version of the simplified-logon service API a logon sends when its type names none
        values.put("kSimplifiedLogonServiceAPIVersion", "02.20");
        // the signed-in page's NPS links (exact, suffix and contains matches of the web plugins)
        values.put("URL_NPS_LOGOUT", BankStubServer.baseUrl() + "/mb3/nps/logout");
        values.put("URL_NPS_RATING", "/mb3/nps/rating");
        values.put("URL_NPS_RATING_LOGOUT", BankStubServer.baseUrl() + "/mb3/nps/rating/logout");
        // the feedback service's path on the feedback domain, and the complaints page (offered)
        values.put("kGiveFeedback", "/webservice/npsrating.asmx");
        values.put("feedback.complaints.enabled", "true");
        values.put("feedback.complaints.link", BankStubServer.baseUrl() + "/feedback/complaints");
        // the FX calculator's page on the product domain (the More tab's row)
        values.put("fx.calculator.link", "/web/fx-calculator");
        // Connect: the dial pause between the number and the call token, at home and overseas
        values.put("kFelixAuPause", ",");
        values.put("kFelixOsPause", ",");
        values.put("kPNSAppId", "qualaro-bank-android");
        return values;
    }

    private static void config(HttpExchange exchange) throws IOException {
        // /config/<device id>/<brand package>.xml
        String[] parts = exchange.getRequestURI().getPath().split("/");
        if (parts.length != 4 || !parts[3].endsWith(".xml")) {
            BankStubServer.reply(exchange, 404, "text/plain", "no such config");
            return;
        }
        String since = exchange.getRequestHeaders().getFirst("If-Modified-Since");
        if (since != null && !since.isEmpty()) {
            try {
                ZonedDateTime copy = ZonedDateTime.parse(since, DateTimeFormatter.RFC_1123_DATE_TIME);
                if (!CONFIG_REVISION.isAfter(copy)) {
                    exchange.sendResponseHeaders(304, -1);
                    exchange.close();
                    return;
                }
            } catch (RuntimeException unreadable) {
                // an unreadable date: send the whole file
            }
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<properties>\n");
        for (Map.Entry<String, String> entry : configValues(parts[3].substring(0, parts[3].length() - 4)).entrySet()) {
            xml.append("    <entry key=\"").append(entry.getKey()).append("\">").append(entry.getValue()).append("</entry>\n");
        }
        xml.append("</properties>\n");
        exchange.getResponseHeaders().set("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME.format(CONFIG_REVISION));
        BankStubServer.reply(exchange, 200, "application/xml", xml.toString());
    }

    /** The start of the maintenance window that is running at now, or else of the next one. */
    static ZonedDateTime windowStart(ZonedDateTime now) {
        ZonedDateTime start = now.with(TemporalAdjusters.previousOrSame(WINDOW_DAY))
                .withHour(WINDOW_START_HOUR).withMinute(0).withSecond(0).withNano(0);
        if (start.isAfter(now)) {
            start = start.minusWeeks(1);
        }
        return now.isBefore(start.plusHours(WINDOW_HOURS)) ? start : start.plusWeeks(1);
    }

    static String loginDetailsJson(ZonedDateTime now) {
        ZonedDateTime start = windowStart(now);
        boolean blocking = !now.isBefore(start);
        DateTimeFormatter when = DateTimeFormatter.ofPattern("h:mm a EEEE d MMMM yyyy", Locale.ENGLISH);
        String content = "Due to planned system maintenance Internet, Mobile and Phone Banking will be unavailable from "
                + when.format(start) + " to approximately " + when.format(start.plusHours(WINDOW_HOURS)) + ".";
        return "{\"status\":1,\"data\":{\"SLLoginDetailsResult\":{\"BlockingInitiated\":\"" + (blocking ? "True" : "False")
                + "\",\"BlockingContent\":\"" + content + "\",\"MB_VER\":\"MB3\",\"RollBack\":\"False\",\"Code\":\"SV1\"}}}";
    }

    private static void loginDetails(HttpExchange exchange) throws IOException {
        BankStubServer.reply(exchange, 200, "application/json", loginDetailsJson(ZonedDateTime.now(clock.withZone(BANK_ZONE))));
    }
}
