/*
 * Keeps the parsers that are waiting for replies, keyed by request id. It resolves an incoming
 * message first by id, then by type through an optional fallback factory. SocketHandler removes an
 * entry once its parser consumes a result, and failAll empties the map when the socket closes.
 */
package app.reflect;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public final class ResponseMap {
    private static final String TAG = "ResponseMap";
    private static final String FLOW_RESPONSES = "FLOW_RESPONSES_ResponseMap";

    public ParserFactory fallbackFactory = null;
    /**
     * This is a concurrent map because lookups, removals and failAll run from posted tasks, not
     * from one fixed caller.
     */
    public ConcurrentHashMap<Long, ResponseParser> responses = new ConcurrentHashMap<>();

    public ResponseMap() {}

    public final ResponseParser findResponse(String type, long requestId) {
        ResponseParser result = responses.get(requestId);
        // When the id lookup misses, the lookup moves to the message type. With no fallback
        // factory set, the method returns null, which SocketHandler treats as an unhandled
        // message.
        if (result == null) {
            Logger.d(FLOW_RESPONSES, "Getting general response for message type :".concat(String.valueOf(type)), null);
            if (fallbackFactory == null) {
                return null;
            }
            result = fallbackFactory.findParser(type);
        } else {
            Logger.d(FLOW_RESPONSES, new StringBuilder("Found response in map :").append(type).append(" requestId = ").append(requestId).toString(), null);
        }
        return result;
    }

    /**
     * Every waiting parser is removed from the map and then told the socket closed, so none is
     * notified twice.
     */
    public final void failAll() {
        Logger.d(TAG, "onSocketClosed: sending event to all waiting requests. map = " + Logger.mask(Arrays.toString(responses.keySet().toArray())), null);

        for (Long requestId : responses.keySet()) {
            // remove returns null if the entry was already taken, and the check below then skips
            // it.
            ResponseParser parser = responses.remove(requestId);
            if (parser != null) {
                parser.onSocketClosed();
            }
        }
    }
}
