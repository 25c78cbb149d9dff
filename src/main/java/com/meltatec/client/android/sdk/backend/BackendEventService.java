package com.meltatec.client.android.sdk.backend;

import com.meltatec.client.android.sdk.backend.events.WupInfoEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Passes what the backend learns (a new session id from the server, the outcome of each send)
 * to the parts of the SDK that listen.
 */
public final class BackendEventService {
    private final List<Consumer<String>> sessionListeners = new CopyOnWriteArrayList<>();
    private final List<Consumer<WupInfoEvent>> wupInfoListeners = new CopyOnWriteArrayList<>();

    public final void addSessionListener(Consumer<String> listener) {
        sessionListeners.add(listener);
    }

    public final void addWupInfoListener(Consumer<WupInfoEvent> listener) {
        wupInfoListeners.add(listener);
    }

    public final void publishNewSessionStarted(String sessionID) {
        for (Consumer<String> listener : sessionListeners) {
            listener.accept(sessionID);
        }
    }

    public final void publishWupInfo(WupInfoEvent event) {
        for (Consumer<WupInfoEvent> listener : wupInfoListeners) {
            listener.accept(event);
        }
    }
}
