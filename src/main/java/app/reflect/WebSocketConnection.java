/*
 * Opens a WebSocket from a request config's URL and headers, sends text through it, and reports
 * its lifecycle to the callbacks. send needs onMessage(RequestConfig) to have run first, as it
 * writes to the socket field that call fills. onOpen then stores the socket the client hands back.
 * Closing from either side reports CLOSING and then, once closed, CLOSED with the reason and code;
 * a failure skips CLOSING.
 */
package app.reflect;

import com.evdedex.infra.network.socket.SocketState;

import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The conversation socket: a WebSocket on the SDK's HTTP client (HttpClientHolder), whose events go
 * to the SocketHandler. onMessage(RequestConfig) opens it with the config's URL and headers.
 */
public final class WebSocketConnection extends WebSocketListener implements SocketConnection {
    private final SocketCallbacks callbacks;
    private WebSocket socket;

    public WebSocketConnection(SocketCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onMessage(RequestConfig config) {
        Request.Builder request = new Request.Builder().url(config.baseUrl);
        for (Map.Entry<String, String> header : config.headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        socket = HttpClientHolder.newWebSocket(request.build(), this);
    }

    @Override
    public final void send(String message) {
        socket.send(message);
    }

    @Override
    public final void close() {
        if (socket != null) {
            callbacks.onStateChanged(SocketState.CLOSING);
            // 1000 is the WebSocket normal-closure status code.
            socket.close(1000, null);
        }
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        socket = webSocket;
        callbacks.onStateChanged(SocketState.OPEN);
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        callbacks.onMessage(text);
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        callbacks.onStateChanged(SocketState.CLOSING);
        // Answers the peer's close with its own code so the closing handshake completes and
        // onClosed follows.
        webSocket.close(code, null);
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        callbacks.onStateChanged(SocketState.CLOSED);
        callbacks.onDisconnected(reason, code);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable failure, Response response) {
        callbacks.onStateChanged(SocketState.CLOSED);
        // With no HTTP response the code is -1; a failure with no message is passed on as the text
        // "null".
        callbacks.onDisconnected(String.valueOf(failure.getMessage()), response == null ? -1 : response.code());
    }
}
