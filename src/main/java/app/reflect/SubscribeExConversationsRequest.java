/*
 * A subscription request for conversation updates, filtered by time range, agents, consumer,
 * brand, ETTR and state. The constructor only stores the filters. fillBody writes them into the
 * inherited body, turning sentinel values into JSON null. The nested response rejects a reply that
 * lacks a non-empty subscriptionId.
 */
package app.reflect;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SubscribeExConversationsRequest extends AbstractRequest {
    private long maxLastUpdatedTime;
    private long minLastUpdatedTime;
    private String[] agentIds;
    private String consumerId;
    private String brandId;
    private int maxETTR;
    private String[] convState;

    public SubscribeExConversationsRequest(String consumerId, long maxLastUpdatedTime, long minLastUpdatedTime,
                                           String[] agentIds, String brandId, int maxETTR, String[] convState) {
        this.consumerId = consumerId;
        this.maxLastUpdatedTime = maxLastUpdatedTime;
        this.minLastUpdatedTime = minLastUpdatedTime;
        this.agentIds = agentIds;
        this.brandId = brandId;
        this.maxETTR = maxETTR;
        this.convState = convState;
    }

    @Override
    public String getRequestType() {
        return "cqm.SubscribeExConversations";
    }

    @Override
    protected void fillBody(JSONObject obj) throws JSONException {
        // A bound of -1 is sent as an explicit JSON null rather than left out, so the key is
        // always present.
        body.put("maxLastUpdatedTime", maxLastUpdatedTime != -1 ? maxLastUpdatedTime : JSONObject.NULL);
        body.put("minLastUpdatedTime", minLastUpdatedTime != -1 ? minLastUpdatedTime : JSONObject.NULL);


        JSONArray array2 = new JSONArray();
        // Both arrays are iterated directly, so agentIds and convState must be non-null; an empty
        // array is sent as [].
        for (String agentId : agentIds) {
            array2.put(agentId);
        }
        body.put("agentIds", array2);
        body.put("consumerId", consumerId);

        body.put("brandId", brandId);

        // Only a positive maxETTR is sent. For example, 30 becomes 30, while 0 or -5 becomes null.
        body.put("maxETTR", maxETTR > 0 ? maxETTR : JSONObject.NULL);

        JSONArray array = new JSONArray();
        for (String converstationState : convState) {
            array.put(converstationState);
        }
        body.put("convState", array);
        // The same JSONArray instance goes under both convState and stage, so the two keys always
        // carry identical values.
        body.put("stage", array);
        obj.put("body", body);
    }

    public static final class SubscribeExConversationsResponse extends BaseResponse {
        public SubscriptionInfo info = new SubscriptionInfo();

        public SubscribeExConversationsResponse(JSONObject obj) throws JSONException {
            super(obj);
            JSONObject body = obj.getJSONObject("body");
            info.subscriptionId = body.getString("subscriptionId");
            // getString already throws when the key is missing; this check also rejects an empty
            // id.
            if (TextUtils.isEmpty(info.subscriptionId)) throw new JSONException("no subscription id");
        }

        public static final class SubscriptionInfo {
            public String subscriptionId;
        }
    }
}
