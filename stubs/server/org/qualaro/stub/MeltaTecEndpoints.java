package org.qualaro.stub;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Stand-in for the device-data SDK's collection server. POST /meltatec takes a data message as
 * the SDK sends it (Base64 of raw-deflated JSON), keeps it decoded, and answers with the
 * session id (a new one when the message has none) and the collection configuration. POST
 * /meltatec/log keeps the SDK's log the same way. GET /meltatec/received lists what was kept.
 */
public final class MeltaTecEndpoints {
    private static final List<JSONObject> received = new ArrayList<>();
    private static final AtomicInteger sessions = new AtomicInteger();

    private MeltaTecEndpoints() {
    }

    public static void register(BankStubServer server) {
        server.handle("/meltatec", MeltaTecEndpoints::handle);
    }

    /** The messages kept so far, oldest first. */
    public static synchronized List<JSONObject> received() {
        return new ArrayList<>(received);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            answer(exchange);
        } catch (JSONException e) {
            BankStubServer.reply(exchange, 400, "text/plain", "unreadable message");
        }
    }

    private static void answer(HttpExchange exchange) throws IOException, JSONException {
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod()) && path.endsWith("/received")) {
            BankStubServer.reply(exchange, 200, "application/json", new JSONArray(received()).toString());
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            BankStubServer.reply(exchange, 405, "text/plain", "");
            return;
        }
        JSONObject message;
        try {
            message = new JSONObject(decode(BankStubServer.body(exchange)));
        } catch (RuntimeException | DataFormatException e) {
            BankStubServer.reply(exchange, 400, "text/plain", "unreadable message");
            return;
        }
        synchronized (MeltaTecEndpoints.class) {
            received.add(message.put("path", path));
        }
        if (path.endsWith("/log")) {
            BankStubServer.reply(exchange, 200, "application/json", "{}");
            return;
        }
        String sessionId = message.isNull("sid") ? "mts-" + sessions.incrementAndGet() : message.getString("sid");
        JSONObject answer = new JSONObject().put("sid", sessionId);
        if (message.isNull("sid")) {
            answer.put("config", configuration());
        }
        BankStubServer.reply(exchange, 200, "application/json", answer.toString());
    }

    /** The collection settings each new session gets. */
    private static JSONObject configuration() throws JSONException {
        return new JSONObject()
                .put("wupDispatchRate", 1000)
                .put("messageRetryInterval", 500)
                .put("messageNumToRetry", 3)
                .put("enableMACAddressFeature", false);
    }

    private static String decode(String formatted) throws DataFormatException {
        byte[] deflated = Base64.getDecoder().decode(formatted.trim());
        Inflater inflater = new Inflater(true);
        inflater.setInput(deflated);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            out.write(buffer, 0, n);
        }
        inflater.end();
        return out.toString(StandardCharsets.UTF_8);
    }
}
