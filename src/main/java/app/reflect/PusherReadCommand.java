/*
 * Sends one read acknowledgement to a brand's pusher as a single POST. execute takes the pusher
 * domain, consumer id and push token from ConsumerPusherInfo and stops with a warning if the
 * domain or the consumer id is missing. Otherwise it builds a JSON body holding the consumer id
 * and sends it with a bearer token header. The response listener only logs, so the caller learns
 * nothing of the outcome.
 */
package app.reflect;

import android.text.TextUtils;

import com.evdedex.infra.otel.LPTraceType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the brand's pusher that the consumer has read the agent's messages, so that the device's
 * unread badge clears (the read acknowledgement used when alternate_read_ack is on).
 */
public final class PusherReadCommand implements RequestTask {
    private final ActionController controller;
    private final String brandId;

    public PusherReadCommand(ActionController controller, String brandId) {
        this.controller = controller;
        this.brandId = brandId;
    }

    @Override
    public final void execute() {
        ConsumerPusherInfo pusherInfo = new ConsumerPusherInfo(brandId, controller);
        String pusherDomain = pusherInfo.getPusherDomain();
        String consumerId = pusherInfo.getConsumerId();
        // TextUtils.isEmpty counts null and empty strings alike, so either missing value stops the
        // command before any URL is built.
        if (TextUtils.isEmpty(pusherDomain) || TextUtils.isEmpty(consumerId)) {
            Logger.w("PusherReadCommand", "No pusher domain or consumer for brand " + brandId + ", no read ack sent", null);
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("consumerId", consumerId);
        } catch (JSONException e) {
            Logger.e("PusherReadCommand", "Read ack body", e);
        }
        // The domain fills the host and brandId fills the account path segment; the trace type
        // tags the request as a badge-count clear.
        PostRequest request = new PostRequest(String.format("https://%s/api/account/%s/device/read-ack", pusherDomain, brandId),
                LPTraceType.PUSHER_CLEAR_BADGE_COUNT_REQ);
        request.setResult(new JsonObjectBody(body));
        request.addHeader("authorization", "bearer " + pusherInfo.getPushToken());
        request.setResponseListener(new ResultCallback5<String, Exception>() {
            @Override
            public void onSuccess(String response) {
                Logger.d("PusherReadCommand", "Read ack sent for brand " + brandId, null);
            }

            @Override
            public void onError(Exception error) {
                Logger.w("PusherReadCommand", "Read ack failed: " + error, null);
            }
        });
        // The outcome arrives only through the listener set above, which logs success at debug
        // level and failure as a warning.
        HttpHandler.execute(request);
    }
}
