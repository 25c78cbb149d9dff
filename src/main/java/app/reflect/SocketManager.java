package app.reflect;

import com.evdedex.infra.network.socket.SocketState;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** The chat server sockets this process has open, one SocketHandler per URL, and what is sent over them. */
public final class SocketManager {
    private static final SocketManager instance = new SocketManager();
    private final Map<String, SocketHandler> connections = new ConcurrentHashMap<>();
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

    /**
     * The socket of a URL, made on first use: its WebSocket, its send and timer threads, its map of
     * requests awaiting answers (answers nobody awaits go to the server notifications' parsers), and
     * a state listener that sends what was queued while it was not open.
     */
    public final SocketHandler getConnection(String url) {
        return connections.computeIfAbsent(url, key -> {
            ResponseMap map = new ResponseMap();
            map.fallbackFactory = new NotificationParsers(FileSharingManager.getInstance().core);
            SocketHandler handler = new SocketHandler(map);
            handler.stateManager = new SocketStateManager();
            handler.sendExecutor = new DelayedExecutor("SocketSend");
            handler.timerExecutor = new DelayedExecutor("SocketTimer");
            handler.connection = new WebSocketConnection(handler);
            handler.stateManager.addListener(new SocketStateListener() {
                @Override
                public void onStateChanged(SocketState state) {
                    if (state == SocketState.OPEN) {
                        handler.sendExecutor.post(() -> {
                            String message;
                            while ((message = handler.pendingMessages.poll()) != null) {
                                handler.new SendMessageTask(message).run();
                            }
                        });
                    }
                }

                @Override
                public void onDisconnected(String reason, int code) {
                }
            });
            return handler;
        });
    }

    /** Sends a request over the brand's socket (queued until it opens); with no socket URL it is dropped (logged). */
    public final void send(String brandId, AbstractRequest request) {
        String url = FileSharingManager.getInstance().core.siteSettings.getSocketUrl(brandId);
        String message = request.serialize(nextRequestId());
        if (url == null) {
            Logger.w("SocketManager", "No socket for brand " + brandId + ", not sent: " + Logger.mask(message), null);
            return;
        }
        send(getConnection(url), message);
    }

    /**
     * Sends a request that awaits an answer over the socket its URL names; its parser waits under its id.
     * With no socket URL it is dropped (logged).
     */
    public final void sendRequest(AbstractRequest2<?, ?> request) {
        if (request.getBody() == null) {
            Logger.w("SocketManager", "No socket for " + request.getUrl() + ", not sent", null);
            return;
        }
        SocketHandler handler = getConnection(request.getBody());
        ResponseParser parser = request.createParser();
        parser.request = request;
        handler.responseMap.responses.put(request.requestId, parser);
        send(handler, request.getTag());
    }

    private static void send(SocketHandler handler, String message) {
        handler.sendExecutor.postDelayed(handler.new SendMessageTask(message), 0L);
    }

    /** Closes every open socket (on logout). */
    public final void disconnect() {
        for (SocketHandler handler : connections.values()) {
            handler.disconnect();
        }
        connections.clear();
    }
}
