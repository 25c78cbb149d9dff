/*
 * Request base holding a string id, which getBody returns as the whole request body.
 */
package app.reflect;

public abstract class IdentifiedRequest<DATA, REQUEST extends AbstractRequest2> extends AbstractRequest2<DATA, REQUEST> {
    private String requestId2;

    public IdentifiedRequest(String requestId2) {
        this.requestId2 = requestId2;
    }

    @Override
    public final String getBody() {
        return this.requestId2;
    }
}
