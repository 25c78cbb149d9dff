package app.reflect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** The chat server sockets this process has open, one per URL, and what is sent over them. */
public final class SocketManager {
    private static final SocketManager instance = new SocketManager();
    private final Map<String, SocketConnection> connections = new ConcurrentHashMap<>();
    private final AtomicLong requestIds = new AtomicLong();

    private SocketManager() {
    }

    public static SocketManager getInstance() {
        return instance;
    }

    /** The id of the next request, which the server's answer names as its reqId. */
    public final long nextRequestId() {
        return requestIds.incrementAndGet();
    }

    /** Sends a request over the brand's socket; with none open it is dropped (logged). */
    public final void send(String brandId, AbstractRequest request) {
        String url = FileSharingManager.getInstance().core.siteSettings.getSocketUrl(brandId);
        SocketConnection connection = url == null ? null : connections.get(url);
        String message = request.serialize(nextRequestId());
        if (connection == null) {
            Logger.w("SocketManager", "No socket open for brand " + brandId + ", not sent: " + Logger.mask(message), null);
            return;
        }
        connection.send(message);
    }

    /** Closes every open socket (on logout). */
    public final void disconnect() {
        for (SocketConnection connection : connections.values()) {
            connection.close();
        }
        connections.clear();
    }
}
