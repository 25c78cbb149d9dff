/*
 * A request typed "GeneralType" whose fillBody adds nothing to the outgoing object.
 */
package app.reflect;

import org.json.JSONObject;

public final class GeneralTypeRequest extends AbstractRequest {

    @Override
    public String getRequestType() {
        return "GeneralType";
    }

    @Override
    protected void fillBody(JSONObject obj) {

    }
}
