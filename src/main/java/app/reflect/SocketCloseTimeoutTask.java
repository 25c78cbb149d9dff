/*
 * Forces the closing steps if the socket is still CLOSING when this task runs; SocketHandler
 * schedules it on entering CLOSING.
 */
package app.reflect;

import com.evdedex.infra.network.socket.SocketState;

public final class SocketCloseTimeoutTask implements Runnable {
    private static final String TAG = "SocketHandler";

    private SocketHandler handler;

    public SocketCloseTimeoutTask(SocketHandler socketHandler) {
        this.handler = socketHandler;
    }

    @Override
    public final void run() {
        SocketHandler handler = this.handler;
        // If the state has moved on, for example to CLOSED, nothing happens here, because that
        // path finalizes the close itself.
        if (handler.stateManager.getState() == SocketState.CLOSING) {
            Logger.d(TAG, "onStateChanged timeout expired on state CLOSING. force closing socket. ", null);
            handler.finalizeClosing();
        }
    }
}
