/*
 * Base for the URL-generation requests: it supplies the default type "ms.GenerateURL", which
 * subclasses override, and a response type that parses the reply's body object.
 */
package app.reflect;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class GenerateUrlRequest extends AbstractRequest {
    @Override
    protected String getRequestType() {
        return "ms.GenerateURL";
    }

    public static final class GenerateUrlResponse extends BaseResponse<GenerateUrlResponse2> {
        public GenerateUrlResponse2 body;

        public GenerateUrlResponse(JSONObject data) throws JSONException {
            super(data);
            // A reply without a "body" object throws JSONException from getJSONObject.
            this.body = new GenerateUrlResponse2(data.getJSONObject("body"));
        }
    }

    @Override
    protected abstract void fillBody(JSONObject data) throws JSONException;
}
