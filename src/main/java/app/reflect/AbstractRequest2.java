/*
 * Base for a request sent over the socket: each instance takes a fresh id from SocketManager when
 * it is created and holds the listeners that SocketHandler notifies.
 */
package app.reflect;

import java.util.ArrayList;

public abstract class AbstractRequest2<T, REQUEST extends AbstractRequest2> {

    public long requestId = SocketManager.getInstance().nextRequestId();

    protected abstract ResponseParser<T, REQUEST> createParser();

    protected abstract String getUrl();

    protected abstract String getBody();

    protected abstract String getTag();

    public ArrayList<ResponseListener<T>> listeners = new ArrayList<>();

}
