package app.reflect;

import com.evdedex.infra.network.socket.SocketState;

/** Told of the socket's state changes and of its disconnection (SocketStateManager.listeners). */
public interface SocketStateListener {
    void onStateChanged(SocketState state);

    void onDisconnected(String reason, int code);
}
