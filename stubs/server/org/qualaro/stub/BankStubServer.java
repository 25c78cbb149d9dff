package org.qualaro.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the bank's servers, which can't be had here: one small HTTP server on this
 * machine (127.0.0.1, port 18090 or -Dstub.port), started by the start command and by the tests
 * that need it. The same endpoints answer over HTTPS on port 18443 (-Dstub.tls.port) for the
 * services the app reaches as "https://" + host, with the key that build/stub-tls.sh makes
 * (-Dstub.tls.dir; the test JVM trusts it through javax.net.ssl.trustStore). Hosts of the bank's
 * own domains that the code names (www.bank.example, content tiles on <env>.qualaro.example …)
 * reach the HTTPS side through a tunnel that start() names as the JVM's https proxy; the key
 * holds those names. Each part of the app registers its endpoints from its own *Endpoints class,
 * which answers from its own small data set, computed per request.
 */
public final class BankStubServer {
    public static final int PORT = Integer.getInteger("stub.port", 18090);
    public static final int TLS_PORT = Integer.getInteger("stub.tls.port", 18443);
    private static BankStubServer running;
    private static int port = PORT;
    private static int tlsPort = TLS_PORT;
    private final HttpServer server;
    private final HttpsServer tls;

    private BankStubServer(int port, int tlsPort) throws IOException {
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "bank-stub");
            t.setDaemon(true);
            return t;
        });
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(executor);
        try {
            tls = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), tlsPort), 0);
            tls.setHttpsConfigurator(new HttpsConfigurator(serverContext()));
        } catch (IOException e) {
            server.stop(0);
            throw e;
        }
        tls.setExecutor(executor);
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
        tls.start();
    }

    /** The server side of TLS, with the JDK's own provider and the key build/stub-tls.sh made. */
    private static SSLContext serverContext() throws IOException {
        char[] password = "stub-tls".toCharArray();
        String dir = System.getProperty("stub.tls.dir", System.getProperty("java.io.tmpdir") + "/qualaro-stub-tls");
        try (FileInputStream in = new FileInputStream(dir + "/server.p12")) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory factory = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            factory.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("stub server TLS key in " + dir + " unusable", e);
        }
    }

    /** Starts the server once per JVM and returns it; later calls return the running one. */
    public static synchronized BankStubServer start() {
        if (running == null) {
            try {
                running = new BankStubServer(PORT, TLS_PORT);
            } catch (IOException busy) {
                // Another build on this machine holds the ports (side-by-side test runs): take
                // free ones; baseUrl() and tlsBaseUrl() follow them.
                try {
                    running = new BankStubServer(0, 0);
                } catch (IOException e) {
                    throw new IllegalStateException("stub server could not listen on " + PORT, e);
                }
            }
            port = running.server.getAddress().getPort();
            tlsPort = running.tls.getAddress().getPort();
            try {
                int tunnel = startTunnel(tlsPort);
                System.setProperty("https.proxyHost", "127.0.0.1");
                System.setProperty("https.proxyPort", String.valueOf(tunnel));
            } catch (IOException e) {
                throw new IllegalStateException("stub server tunnel could not listen", e);
            }
        }
        return running;
    }

    private interface Task {
        void run() throws Exception;
    }

    private static Thread daemon(Task task) {
        Thread thread = new Thread(() -> {
            try {
                task.run();
            } catch (Exception closed) {
                // the connection or the listener ended
            }
        }, "bank-stub-tunnel");
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    /** An https proxy that takes CONNECT only and joins every tunnel to the HTTPS side. */
    private static int startTunnel(int tlsPort) throws IOException {
        ServerSocket listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (true) {
                Socket client = listener.accept();
                daemon(() -> tunnel(client, tlsPort));
            }
        });
        return listener.getLocalPort();
    }

    private static void tunnel(Socket client, int tlsPort) throws Exception {
        try (client; Socket upstream = new Socket(InetAddress.getLoopbackAddress(), tlsPort)) {
            InputStream in = client.getInputStream();
            OutputStream out = client.getOutputStream();
            StringBuilder head = new StringBuilder();
            while (head.length() < 4 || !head.substring(head.length() - 4).equals("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.append((char) b);
            }
            if (!head.toString().startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Thread back = daemon(() -> upstream.getInputStream().transferTo(out));
            in.transferTo(upstream.getOutputStream());
            upstream.shutdownOutput();
            back.join();
        }
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    public static String tlsBaseUrl() {
        return "https://127.0.0.1:" + tlsPort;
    }

    public void handle(String path, HttpHandler handler) {
        server.createContext(path, handler);
        tls.createContext(path, handler);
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
