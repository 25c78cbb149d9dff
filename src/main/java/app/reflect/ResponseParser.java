/*
 * Parses one kind of socket reply into DATA for the request it is bound to. The base matchType
 * keeps the same parser when the reply's type differs. A true result from consume tells
 * SocketHandler to drop the request from the map.
 */
package app.reflect;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ResponseParser<DATA, REQUEST extends AbstractRequest2> {

    REQUEST request;

    public abstract String getMessageType();

    protected abstract DATA parseResponse(JSONObject jsonObject) throws JSONException;

    public ResponseParser matchType(String messageType) {
        return this;
    }

    protected abstract boolean consume(DATA response);

    public void onSocketClosed() {}

    public ResponseParser forType(String mType) {
        return null;
    }
}
