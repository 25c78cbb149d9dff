/*
 * Builds each data message from the client id, the session ids, a running sequence number and the
 * current flags, then queues it on the transmitter. Each answer is read for a new session id and a
 * configuration. Call start before send so the client id is set; startNewSession resets the
 * session id and the sequence. Answers and attempt outcomes arrive through a ResultListener made
 * per message and are published on the event bus.
 */
package com.meltatec.client.android.sdk.backend;

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener;
import com.meltatec.client.android.sdk.backend.communication.Transmitter;
import com.meltatec.client.android.sdk.backend.communication.messaging.WupMessageBuilder;
import com.meltatec.client.android.sdk.backend.events.BackendConfigurationLoadedEvent;
import com.meltatec.client.android.sdk.backend.events.BackendNewSessionStartedEvent;
import com.meltatec.client.android.sdk.backend.events.MessageType;
import com.meltatec.client.android.sdk.backend.events.WupInfoEvent;
import com.meltatec.client.android.sdk.common.backend.CollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Sends the session's data messages and reads the server's answers: the session id the server
 * gives a new session, and its configuration. Both are published on the backend's event bus,
 * as is the outcome of each attempt.
 */
public final class BackendService {
    private final EventBusService eventBusService;
    private final Transmitter wupTransmitter;
    private final WupMessageBuilder wupMessageBuilder;
    /**
     * Starts at 0 and send takes incrementAndGet, so the first message after construction or
     * startNewSession carries 1, and the next carries 2.
     */
    private final AtomicLong sequence = new AtomicLong();
    private volatile String cid;
    private volatile String csid;
    /**
     * Null until an answer brings a non-empty sid, and null again after startNewSession; messages
     * built meanwhile go out without one.
     */
    private volatile String sessionId;
    /**
     * A ConcurrentHashMap, so setFlag with a null name or value throws NullPointerException.
     */
    private final Map<String, Object> flags = new java.util.concurrent.ConcurrentHashMap<>();

    public BackendService(EventBusService eventBusService, Transmitter wupTransmitter, WupMessageBuilder wupMessageBuilder) {
        this.eventBusService = eventBusService;
        this.wupTransmitter = wupTransmitter;
        this.wupMessageBuilder = wupMessageBuilder;
    }

    public final void start(String cid) {
        this.cid = cid;
        wupTransmitter.start();
    }

    public final void stop() {
        wupTransmitter.stop();
    }

    public final void configure(com.meltatec.client.android.sdk.backend.communication.TransmitterSettings settings) {
        wupTransmitter.configure(settings);
    }

    public final void updateCsid(String csid) {
        this.csid = csid;
    }

    public final String getCsid() {
        return csid;
    }

    /**
     * A flag of the session (logged on, shared ...) sent with every message from now on.
     */
    public final void setFlag(String name, Object value) {
        flags.put(name, value);
    }

    public final void clearFlags() {
        flags.clear();
    }

    public final String getSessionId() {
        return sessionId;
    }

    /**
     * Forgets the session id; the server gives a new one in answer to the next message.
     */
    public final void startNewSession(String csid) {
        this.sessionId = null;
        this.csid = csid;
        sequence.set(0);
    }

    public final void send(List<CollectionItem> staticItems, List<Map.Entry<CollectorID, CollectionItem>> items,
            int contextId, String contextName, boolean mandatory) throws JSONException, IOException {
        // The flags are copied into a new JSONObject per message, so a later setFlag doesn't alter
        // a message already built.
        JSONObject wup = wupMessageBuilder.buildJson(cid, csid, sessionId, sequence.incrementAndGet(), contextId,
                contextName, new JSONObject(flags), staticItems, items);
        wupTransmitter.enqueue(wupMessageBuilder.build(wup, mandatory, new ResultListener()));
    }

    final void onAnswer(String body) throws JSONException {
        JSONObject answer = new JSONObject(body);
        // The configuration is published before the session id is checked, and independently of
        // it.
        JSONObject configuration = answer.optJSONObject("config");
        if (configuration != null) {
            eventBusService.publish(new BackendConfigurationLoadedEvent(configuration));
        }
        String newSessionId = answer.optString("sid", "");
        // A missing or empty sid reads as "" and changes nothing. The same sid again publishes
        // nothing, so listeners hear each new session once: sid s1 after null publishes, but a
        // second s1 does not.
        if (newSessionId.length() != 0 && !newSessionId.equals(sessionId)) {
            sessionId = newSessionId;
            eventBusService.publish(new BackendNewSessionStartedEvent(newSessionId));
        }
    }

    private final class ResultListener implements ITransmissionResultListener {
        @Override
        public void onSuccess(Date timeBeforeRequest, Date timeAfterResponse, String body) {
            // Success is published before the body is parsed, so it is reported even when the
            // answer turns out unreadable; a JSONException is then logged and dropped.
            eventBusService.publish(new WupInfoEvent(timeBeforeRequest, timeAfterResponse, MessageType.Wup, null));
            try {
                onAnswer(body);
            } catch (JSONException e) {
                Log.Companion.getLogger().error("Unreadable answer from the server", e);
            }
        }

        @Override
        public void onFailAttempt(Exception error, Date timeBeforeRequest, Date timeAfterResponse) {
            // Published for each failed attempt, with the exception as the event's error.
            eventBusService.publish(new WupInfoEvent(timeBeforeRequest, timeAfterResponse, MessageType.Wup, error));
        }
    }
}
