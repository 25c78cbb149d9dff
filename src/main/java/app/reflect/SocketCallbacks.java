/*
 * Events the socket layer passes to SocketHandler: state changes, text messages and disconnects
 * with a reason and a code.
 */
package app.reflect;

import com.evdedex.infra.network.socket.SocketState;

public interface SocketCallbacks {
    void onStateChanged(SocketState newState);

    void onMessage(String text);

    void onDisconnected(String reason, int code);
}
