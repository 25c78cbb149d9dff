/*
 * Keeps one socket's state under this object's lock and notifies the listeners on every set, even
 * when the state is unchanged.
 */
package app.reflect;

import com.evdedex.infra.network.socket.SocketState;

import java.util.ArrayList;
import java.util.List;

/** The socket's current state, and the listeners told when it changes. A new socket is CLOSED. */
public final class SocketStateManager {
    final List<SocketStateListener> listeners = new ArrayList<>();
    private SocketState state = SocketState.CLOSED;

    public final synchronized SocketState getState() {
        return state;
    }

    public final void setState(SocketState newState) {
        List<SocketStateListener> copy;
        // Listeners are copied under the lock and called outside it, so a listener may call back
        // into this object without blocking; a listener added meanwhile misses this change.
        synchronized (this) {
            state = newState;
            copy = new ArrayList<>(listeners);
        }
        for (SocketStateListener listener : copy) {
            listener.onStateChanged(newState);
        }
    }

    public final synchronized void addListener(SocketStateListener listener) {
        listeners.add(listener);
    }
}
