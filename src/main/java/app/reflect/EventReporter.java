package app.reflect;

import android.content.Context;
import android.text.TextUtils;

import com.evdedex.infra.Infra;
import com.evdedex.infra.eventmanager.Event;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The chat SDK's event manager service (Infra.getEventManagerService()): reports to the account's
 * event manager that a push was delivered, a conversation was started or a campaign message was
 * read. The event manager's domain is the account's "eventManager" service domain and the upload
 * carries the consumer's stored token; without either nothing is sent.
 */
public final class EventReporter {
    private static final String TAG = "EventReporter";
    /** The conversation the next CONVERSATION event is about. */
    public String conversationId;

    public void reportEvent(String brandId, String transactionId, boolean success, Event event, String errorCode,
            String errorMessage, Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", event.name());
            json.put("transactionId", transactionId);
            json.put("success", success);
            json.put("timestamp", System.currentTimeMillis());
            if (event == Event.CONVERSATION) {
                json.put("conversationId", conversationId);
            }
            json.put("errorCode", errorCode);
            json.put("errorMessage", errorMessage);
        } catch (JSONException e) {
            Logger.e(TAG, "Event can not be built", e);
            return;
        }
        String domain = PreferencesHelper.getString("eventManager", brandId, null);
        String token = Infra.instance.getDBEncryptionService().decrypt(AuthStorage.Companion.getInstance(context)
                .preferences.getString(AuthStorage.buildKey("lp_token", brandId), null));
        if (TextUtils.isEmpty(domain) || TextUtils.isEmpty(token)) {
            Logger.w(TAG, "No event manager or consumer token for " + brandId + "; " + event + " event not sent", null);
            return;
        }
        new EventUploadTask(domain, brandId, token, Collections.singletonList(json), null, null).execute();
    }
}
