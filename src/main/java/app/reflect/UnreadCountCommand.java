/*
 * execute works out the pusher domain, consumer and app id, then sends one BadgeCounterRequest.
 * Its answer is a JSON object mapping conversation id to count, and the counts are summed. A
 * success replaces unreadCounts as a whole and then calls back with the total. Every failure path
 * goes through fail, which logs and calls onError and leaves unreadCounts as it was: missing
 * domain or consumer, a request error, or an answer that can't be read.
 */
package app.reflect;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the brand's pusher how many agent messages the consumer has not read, per conversation. The
 * counts are kept in unreadCounts; their total goes to the callback.
 */
public final class UnreadCountCommand implements RequestTask {
    /** The last counts the pusher gave, by conversation id; null until one was asked for. */
    public static Map<String, Integer> unreadCounts;
    /**
     * May be null, because both the success path and fail check it first, so a run can serve only
     * to refresh unreadCounts.
     */
    public final ResultCallback5<Integer, Exception> callback;
    private final ActionController controller;
    private final String brandId;
    private final String appId;
    private final String consumerId;

    /** A null appId or consumerId is the one stored for the brand. */
    public UnreadCountCommand(ActionController controller, String brandId, String appId, String consumerId,
            ResultCallback5<Integer, Exception> callback) {
        this.controller = controller;
        this.brandId = brandId;
        this.appId = appId;
        this.consumerId = consumerId;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // A new ConsumerPusherInfo on each run supplies this brand's domain, consumer, push token
        // and topics.
        ConsumerPusherInfo pusherInfo = new ConsumerPusherInfo(brandId, controller);
        String pusherDomain = pusherInfo.getPusherDomain();
        String consumer = consumerId != null ? consumerId : pusherInfo.getConsumerId();
        // The app id falls back to the brand's stored APP_ID_PREFERENCE_KEY value, which defaults
        // to empty. An empty app id doesn't stop the request, unlike an empty domain or consumer.
        String app = appId != null ? appId : PreferencesHelper.getString("APP_ID_PREFERENCE_KEY", brandId, "");
        // TextUtils.isEmpty treats null and empty text alike. When both are missing, the message
        // names the domain.
        if (TextUtils.isEmpty(pusherDomain) || TextUtils.isEmpty(consumer)) {
            fail(new Exception("Unread count unavailable: " + (TextUtils.isEmpty(pusherDomain) ? "no pusher domain" : "no consumer")));
            return;
        }
        // The four values are put into the address as they are, without URL encoding.
        String url = String.format("https://%s/api/account/%s/device/unread-messages-count?appId=%s&lpId=%s",
                pusherDomain, brandId, app, consumer);
        new BadgeCounterRequest(url, pusherInfo.getPushToken(), pusherInfo.getPusherTopics(), new ResultCallback5<String, Exception>() {
            @Override
            public void onSuccess(String response) {
                Map<String, Integer> counts = new HashMap<>();
                int total = 0;
                try {
                    JSONObject json = new JSONObject(response);
                    // Each key is a conversation id and its value is that conversation's count.
                    // For {"a":2,"b":3}, counts holds both entries and total is 5. An empty object
                    // gives an empty map and a total of 0.
                    for (Iterator<String> ids = json.keys(); ids.hasNext(); ) {
                        String conversationId = ids.next();
                        int count = json.getInt(conversationId);
                        counts.put(conversationId, count);
                        total += count;
                    }
                } catch (JSONException e) {
                    // A value that getInt can't read throws JSONException, so a partly read answer
                    // is dropped whole and the old map stays.
                    fail(e);
                    return;
                }
                // The map is swapped in before the callback runs, so the callback already finds
                // the new counts here.
                unreadCounts = counts;
                if (callback != null) {
                    callback.onSuccess(total);
                }
            }

            @Override
            public void onError(Exception error) {
                fail(error);
            }
        }).execute();
    }

    /**
     * All failure paths end here: the message is logged as a warning and the same exception goes
     * to onError.
     */
    private void fail(Exception error) {
        Logger.w("UnreadCountCommand", "Unread count failed: " + error.getMessage(), null);
        if (callback != null) {
            callback.onError(error);
        }
    }
}
