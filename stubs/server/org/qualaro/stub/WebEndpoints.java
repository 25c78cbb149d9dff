/*
 * Serves three HTTP routes that register() attaches to a BankStubServer, each reading query and
 * form parameters through params(). The launch route takes SessionID, or ConnectSessionID when
 * that is absent, and replies 401 without one; otherwise it returns an HTML page with three fixed
 * accounts, scripts that call the named bridge objects, and links carrying appAction values. The
 * statement route writes a one-page PDF whose cross-reference offsets are counted while the
 * objects are appended. The same session id gives the same balances on both routes, since
 * balance() depends only on that id and the account index. The onboarding route pulls deviceID out
 * of the JSON body with a regex and answers with a hex hash of that id and today's date.
 */
package org.qualaro.stub;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the bank's signed-in web app (what MobileBankingV3Activity opens with the session's
 * id) and for the onboarding-ticket service. The pages call the app's JS bridges
 * (JSICookieReceiver, NativeJSClient, NativeJSClient_*) and its plugin URLs (?appAction=...).
 * Accounts and balances come from this class's own small data set, derived per request from the
 * session id.
 */
public final class WebEndpoints {
    private static final String[][] ACCOUNTS = {
            {"Everyday Account", "032-000 123456"},
            {"Saver Account", "032-000 654321"},
            {"Platinum Credit Card", "4111 **** **** 1111"},
    };

    private WebEndpoints() {
    }

    public static void register(BankStubServer server) {
        server.handle("/mb3/launch", WebEndpoints::launch);
        server.handle("/mb3/statement", WebEndpoints::statement);
        server.handle("/services/onboardingticket", WebEndpoints::onboardingTicket);
    }

    /** Form or query parameters of the request, decoded. */
    static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = BankStubServer.body(exchange);
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** Balance of account i for a session: a fixed base moved by the session id's hash. */
    static String balance(String sessionId, int i) {
        long cents = 150_000L * (i + 1) + Math.floorMod((sessionId + i).hashCode(), 90_000);
        return String.format("%s$%,d.%02d", i == 2 ? "-" : "", cents / 100, cents % 100);
    }

    private static void launch(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(exchange);
        String sessionId = params.get("SessionID");
        if (sessionId == null) {
            sessionId = params.get("ConnectSessionID");
        }
        if (sessionId == null || sessionId.isEmpty()) {
            BankStubServer.reply(exchange, 401, "text/html", "<html><body><h1>Your session has ended</h1>"
                    + "<a id=\"logout\" href=\"?appAction=logout\">Log on again</a></body></html>");
            return;
        }
        String action = params.getOrDefault("ActionType", "");
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < ACCOUNTS.length; i++) {
            rows.append("<tr><td>").append(ACCOUNTS[i][0]).append("</td><td>").append(ACCOUNTS[i][1])
                    .append("</td><td class=\"balance\">").append(balance(sessionId, i)).append("</td></tr>");
        }
        String statement = "/mb3/statement?SessionID=" + sessionId;
        String page = "<html><head><title>Qualaro Bank</title><script>\n"
                + "var onboarding = {completed: function (status) { document.getElementById('onboardingResult').textContent = JSON.stringify(status); }};\n"
                + "var contactLookup = {populateData: function (contact) { document.getElementById('contact').textContent = JSON.stringify(contact); }};\n"
                + "function ready() { JSICookieReceiver.cookieString(document.cookie); NativeJSClient.notifyWebReady(); }\n"
                + "function showCard(index) { NativeJSClient_displayDigitalCard.postMessage(index, '" + sessionId + "', false); }\n"
                + "function showStatement() { if (NativeJSClient_canDisplayDocument.postMessage('application/pdf')) NativeJSClient_displayDocument.postMessage(location.origin + '" + statement + "', 'statement.pdf'); }\n"
                + "function chat() { NativeJSClient_showMessage.postMessage('{}', 'chatDone', ''); }\n"
                + "</script></head><body onload=\"ready()\">\n"
                + "<h1>Welcome back</h1><p id=\"action\">" + action + "</p>\n"
                + "<table id=\"accounts\">" + rows + "</table>\n"
                + "<a id=\"home\" href=\"?appAction=home\">Home</a>\n"
                + "<a id=\"exit\" href=\"?appAction=exit\">Exit</a>\n"
                + "<a id=\"exitNoPrompt\" href=\"?appAction=exitNoPrompt\">Close</a>\n"
                + "<a id=\"logout\" href=\"?appAction=logout\">Log out</a>\n"
                + "<a id=\"download\" href=\"" + statement + "&appAction=pdf\">Download statement</a>\n"
                + "<a id=\"estatement\" href=\"" + statement + "&appAction=estmt\">eStatements</a>\n"
                + "<a id=\"connect\" href=\"?appAction=connect:" + sessionId + "\">Call us</a>\n"
                + "<a id=\"contactLookup\" href=\"?appAction=contactLookup,PHONE\">Pay a contact</a>\n"
                + "<a id=\"onboarding\" href=\"?appAction=onboarding:1:qz-" + sessionId + "\">Set up quick balance</a>\n"
                + "<a id=\"nps\" href=\"/mb3/nps/logout\">Rate us and log out</a>\n"
                + "<button id=\"card\" onclick=\"showCard('0')\">Show my digital card</button>\n"
                + "<button id=\"document\" onclick=\"showStatement()\">View statement</button>\n"
                + "<button id=\"chat\" onclick=\"chat()\">Chat with us</button>\n"
                + "<p id=\"onboardingResult\"></p><p id=\"contact\"></p>\n"
                + "</body></html>";
        exchange.getResponseHeaders().add("Set-Cookie", "WebReady=1; Path=/");
        BankStubServer.reply(exchange, 200, "text/html", page);
    }

    /** A one-page PDF statement of the session's accounts, dated today. */
    private static void statement(HttpExchange exchange) throws IOException {
        String sessionId = params(exchange).get("SessionID");
        if (sessionId == null || sessionId.isEmpty()) {
            BankStubServer.reply(exchange, 401, "text/plain", "no session");
            return;
        }
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td (Statement " + LocalDate.now() + ") Tj");
        for (int i = 0; i < ACCOUNTS.length; i++) {
            text.append(" 0 -20 Td (").append(ACCOUNTS[i][0]).append(' ').append(balance(sessionId, i)).append(") Tj");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        BankStubServer.reply(exchange, 200, "application/pdf", pdf.toString());
    }

    /** A ticket for the device's onboarding, valid for the current day. */
    private static void onboardingTicket(HttpExchange exchange) throws IOException {
        String body = BankStubServer.body(exchange);
        String deviceId = body.replaceAll("(?s).*\"deviceID\"\\s*:\\s*\"([^\"]*)\".*", "$1");
        if (deviceId.equals(body) || deviceId.isEmpty()) {
            BankStubServer.reply(exchange, 400, "application/json", "{\"error\":\"deviceID missing\"}");
            return;
        }
        String ticket = Integer.toHexString((deviceId + LocalDate.now()).hashCode());
        BankStubServer.reply(exchange, 200, "application/json", "{\"onBoardingTicket\":\"" + ticket + "\"}");
    }
}
