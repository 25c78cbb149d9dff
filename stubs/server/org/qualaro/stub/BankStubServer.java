package org.qualaro.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

/**
 * Stand-in for the bank's servers, which can't be had here: one small HTTP server on this
 * machine (127.0.0.1, port 18090 or -Dstub.port), started by the start command and by the tests
 * that need it. Each part of the app registers its endpoints from its own *Endpoints class, which
 * answers from its own small data set, computed per request.
 */
public final class BankStubServer {
    public static final int PORT = Integer.getInteger("stub.port", 18090);
    private static BankStubServer running;
    private static int port = PORT;
    private final HttpServer server;

    private BankStubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "bank-stub");
            t.setDaemon(true);
            return t;
        }));
        // Each part adds one line here.
        // endpoints: begin
        QuickBalanceEndpoints.register(this);
        PushEndpoints.register(this);
        ConnectEndpoints.register(this);
        MeltaTecEndpoints.register(this);
        WebEndpoints.register(this);
        LogonEndpoints.register(this);
        ChatEndpoints.register(this);
        CatalogueEndpoints.register(this);
        BaseEndpoints.register(this);
        LaunchEndpoints.register(this);
        // endpoints: end
        server.start();
    }

    /** Starts the server once per JVM and returns it; later calls return the running one. */
    public static synchronized BankStubServer start() {
        if (running == null) {
            try {
                running = new BankStubServer(PORT);
            } catch (IOException busy) {
                // Another build on this machine holds the port (side-by-side test runs): take a
                // free one; baseUrl() follows it.
                try {
                    running = new BankStubServer(0);
                } catch (IOException e) {
                    throw new IllegalStateException("stub server could not listen on " + PORT, e);
                }
            }
            port = running.server.getAddress().getPort();
        }
        return running;
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    public void handle(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    public static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    public static void reply(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
