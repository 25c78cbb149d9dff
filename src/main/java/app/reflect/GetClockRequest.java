/*
 * A clock request that sends an empty body object. Its nested response reads body.currentTime as a
 * long into a ClockData holder.
 */
package app.reflect;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetClockRequest extends AbstractRequest {

    @Override
    public String getRequestType() {
        return "GetClock";
    }

    @Override
    protected void fillBody(JSONObject obj) throws JSONException {
        obj.put("body", new JSONObject());
    }

    public static final class GetClockResponse extends BaseResponse<GetClockResponse.ClockData> {
        public static String typeName = "GetClockResponse";
        public ClockData clock = new ClockData();

        public GetClockResponse(JSONObject obj) throws JSONException {
            super(obj);
            // getJSONObject and getLong throw JSONException when body or currentTime is missing or
            // not convertible. A malformed reply therefore fails construction instead of leaving
            // currentTime at 0.
            JSONObject clock = obj.getJSONObject("body");
            this.clock.currentTime = clock.getLong("currentTime");
        }

        public static final class ClockData {
            public long currentTime;
        }
    }
}
