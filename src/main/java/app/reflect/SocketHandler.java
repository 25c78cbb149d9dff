/*
 * Connects socket events to request parsers and their listeners. Incoming text is parsed in a task
 * posted to sendExecutor and routed through ResponseMap to a parser. The parser's result goes to
 * the request's listeners, and a consumed result removes the request from the map. Entering
 * CLOSING schedules a forced close on timerExecutor, and reaching CLOSED cancels it. Both paths
 * end in finalizeClosing, which fails every waiting parser. onStateChanged, finalizeClosing and
 * onDisconnected treat a null stateManager as a closed connection and only log.
 */
package app.reflect;

import android.text.TextUtils;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.network.socket.SocketState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

import org.json.JSONException;
import org.json.JSONObject;

public final class SocketHandler implements SocketCallbacks {
    private static final String TAG = "SocketHandler";
    private static final String FLOW_RESPONSES = "FLOW_RESPONSES_";
    private static final String RESPONSE_MAP_TAG = "ResponseMap";

    /**
     * Holds the forced-close task scheduled on CLOSING so that a later CLOSED can cancel it; it is
     * null when no task is pending.
     */
    private Runnable pendingCloseTask = null;
    SocketTimer timer;
    SessionState session;
    SocketConnection connection;
    SocketStateManager stateManager;
    ResponseMap responseMap;
    SocketConfig config;
    public DelayedExecutor sendExecutor;
    /**
     * Messages that could not be sent because the socket was not OPEN, kept in arrival order.
     */
    public Queue<String> pendingMessages;
    public DelayedExecutor timerExecutor;

    public SocketHandler(ResponseMap map) {
        responseMap = map;
        pendingMessages = new LinkedList<>();
    }

    public final void disconnect() {
        Logger.d(TAG, "disconnect", null);
        // The close is posted rather than run inline, so it executes on the timer executor instead
        // of in the caller.
        timerExecutor.postDelayed(new DisconnectTask(this), 0L);
    }

    private void addPendingMessage(String message) {
        pendingMessages.add(message);
        Logger.d(TAG, "addPendingMessage to list: " + Logger.mask(message), null);
    }

    @Override
    public final void onStateChanged(SocketState newState) {

        if (stateManager == null) {
            Logger.d(TAG, "Can't change socket state. Connection is closed.", null);
        } else {
            Logger.d(TAG, "onStateChanged newState " + newState.name(), null);
            // The state is recorded before any scheduling, so the timeout task later reads
            // CLOSING.
            stateManager.setState(newState);
            switch (newState) {

                case CLOSING:
                    // Force closing if the socket is still CLOSING after the timeout
                    SocketCloseTimeoutTask timeoutTask = new SocketCloseTimeoutTask(this);
                    pendingCloseTask = timeoutTask;
                    // If no CLOSED arrives within the 5000 delay, SocketCloseTimeoutTask runs
                    // finalizeClosing itself.
                    timerExecutor.postDelayed(timeoutTask, 5000L);
                    return;
                case CLOSED:
                    // Cancel the pending forced close, if any
                    if (pendingCloseTask != null) {
                        timerExecutor.removeCallbacks(pendingCloseTask);
                        pendingCloseTask = null;
                    }
                    // The call is posted to sendExecutor, the same executor that dispatches
                    // incoming messages.
                    sendExecutor.postDelayed(this::finalizeClosing, 0L);
                    break;
                default:
                    break;
            }
        }
    }

    final void finalizeClosing() {
        if (this.stateManager == null) {
            Logger.d(TAG, "Can't finalizeClosing. Connection is closed.", null);
        } else {
            this.stateManager.setState(SocketState.CLOSED);
            // Every parser still waiting for a reply is removed and told the socket closed.
            responseMap.failAll();
        }
    }

    @Override
    public final void onMessage(final String text) {
        Logger.d(TAG, "---------------------onMessage---------------------", null);
        Logger.d(TAG, "text " + Logger.mask(text), null);
        SocketHandler handler = this;

        // Parsing and dispatch run as a task posted to sendExecutor, not on the thread that
        // delivered the text.
        sendExecutor.postDelayed(new Runnable() {
            @Override
            public final void run() {
                Object result = null;
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(text);
                } catch (JSONException e) {
                    Logger.error(TAG, ErrorCode.ERR_00000045, "Error converting response to json object! should never happened!", e);
                }
                if (jsonObject != null) {

                    // Missing fields default to type "AbstractResponse" and reqId -1, and the int
                    // id widens to long for the map lookup.
                    String type = jsonObject.optString("type", "AbstractResponse");
                    int reqId = jsonObject.optInt("reqId", -1);
                    ResponseParser response = handler.responseMap.findResponse(type, reqId);
                    String expectedType = extractExpectedParsingType(response, type);

                    // If the parser expects a different type, matchType may supply another parser.
                    // For example, a parser for id 7 that expects "A" but receives type "B" is
                    // asked matchType("B"). The base implementation returns the same parser.
                    if (response != null && !TextUtils.equals(type, expectedType)) {
                        response = response.matchType(type);
                    }

                    if (response == null) {
                        Logger.d(TAG, "Lost response:" + type + "(" + reqId + ")", null);
                        Logger.i(TAG, "Got response = " + type + ", no response handler", null);
                        return;
                    }

                    try {
                        // A parser with no bound request still parses, but no listener is notified
                        // below.
                        String reqNameStr = response.request != null ? " for request " + response.request.getUrl() : "";
                        Logger.i(TAG, "Got response = " + type + reqNameStr, null);
                        // Any exception from parsing is caught and leaves result null, which the
                        // next branch treats as a cancel.
                        result = response.parseResponse(jsonObject);
                    } catch (Exception e) {
                        Logger.error(TAG, ErrorCode.ERR_00000046, "Error parsing response!", e);
                    }

                    // A null result cancels every listener but leaves the map entry in place.
                    if (result == null) {
                        AbstractRequest2<?, ?> request = response.request;
                        if (request != null) {
                            for (ResponseListener l : request.listeners) {
                                l.onCancel();
                            }
                        }
                    } else {
                        AbstractRequest2<?, ?> request = response.request;
                        if (request != null) {
                            for (ResponseListener l : request.listeners) {
                                l.onResult(result);
                            }
                        }

                        // consume runs only after all listeners have seen the result. A true
                        // return with a bound request removes its id; for example,
                        // {"type":"X","reqId":7} handled by the parser for 7 removes key 7.
                        if (response.consume(result) && request != null) {
                            ResponseMap map = handler.responseMap;
                            long requestId = request.requestId;
                            // An id already gone from the map is only logged as an error, and
                            // dispatch still counts as done.
                            if (map.responses.containsKey(requestId)) {
                                map.responses.remove(requestId);
                                Logger.d(RESPONSE_MAP_TAG, "onRequestHandled: " + requestId + ", removing it from map. map = " + Logger.mask(Arrays.toString(map.responses.keySet().toArray())), null);
                            } else {
                                Logger.e(RESPONSE_MAP_TAG, "onRequestHandled NOT IN MAP! " + requestId + ", map = " + Logger.mask(Arrays.toString(map.responses.keySet().toArray())), null);
                            }
                        }
                    }
                }
            }
        }, 0L);
    }

    private String extractExpectedParsingType(ResponseParser response, String type) {
        String expectedType = null;
        if (response != null) {
            expectedType = response.getMessageType();
        }

        Logger.d(FLOW_RESPONSES, "extractExpectedParsingType " + "expectedType = " + expectedType + " received messageType = " + type, null);

        return expectedType;
    }

    @Override
    public final void onDisconnected(String reason, int code) {
        SocketStateManager stateManager = this.stateManager;
        Logger.d("SocketStateManager", "onDisconnected, reason " + reason + " code " + code, null);
        if (stateManager == null) {
            Logger.d(TAG, "Can't notify onDisconnected. Connection is closed.", null);
            return;
        }
        // The loop locks on stateManager and iterates a copy, so a listener that adds or removes
        // listeners during its callback does not disturb the loop.
        synchronized (stateManager) {
            Iterator iterator = new ArrayList<>(stateManager.listeners).iterator();
            while (iterator.hasNext()) {
                ((SocketStateListener) iterator.next()).onDisconnected(reason, code);
            }
        }
    }

    /**
     * The socket state is read when the task runs. If it is OPEN the message is sent; otherwise it
     * is queued in pendingMessages.
     */
    final class SendMessageTask implements Runnable {
        private final String message;
        private SocketHandler handler = SocketHandler.this;

        SendMessageTask(String message) {
            this.message = message;
        }

        @Override
        public final void run() {
            if (handler.stateManager.getState() == SocketState.OPEN) {
                // Socket is OPEN, lets send message;
                Logger.d(TAG, "Sending data: " + Logger.mask(message), null);
                handler.connection.send(message);
            } else {
                // Socket is not OPEN - can't send any data, add message to pending list
                Logger.e(TAG, "Ignoring message(" + handler.stateManager.getState() + ") " + Logger.mask(message), null);
                addPendingMessage(message);
            }
        }
    }

    public static final class SocketTimer {
    }

    public static final class SessionState {
    }

    public static final class SocketConfig {
    }

}
