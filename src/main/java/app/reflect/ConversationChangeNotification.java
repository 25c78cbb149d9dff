/*
 * Parses a notification whose "body" holds a subscription id and an array of conversation changes,
 * with the response code read by BaseResponse. A missing body or subscription id throws
 * JSONException.
 */
package app.reflect;

import android.text.TextUtils;

import com.evdedex.api.exception.BadConversationException;
import com.evdedex.infra.errors.ErrorCode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConversationChangeNotification extends BaseResponse<ConversationChangeNotification.ChangesBody> {
    public ChangesBody body;

    public static final class ChangesBody {
        public ConversationChangeDetail[] changes;
        public String subscriptionId;

        /**
         * Requires a non-empty subscriptionId. A missing "changes" array gives an empty result.
         */
        public ChangesBody(JSONObject json) throws JSONException {
            this.subscriptionId = json.optString("subscriptionId");
            if (TextUtils.isEmpty(this.subscriptionId)) {
                throw new JSONException("no subscription id");
            }
            JSONArray changesArray = json.optJSONArray("changes");
            if (changesArray == null) {
                changesArray = new JSONArray();
            }
            // The array length matches the JSON array. An entry that fails with
            // BadConversationException is logged and its slot stays null, so callers may see null
            // elements. A JSONException from getJSONObject ends parsing and propagates.
            this.changes = new ConversationChangeDetail[changesArray.length()];
            int i = 0;
            while (true) {
                ConversationChangeDetail[] parsedChanges = this.changes;
                if (i >= parsedChanges.length) {
                    return;
                }
                try {
                    parsedChanges[i] = new ConversationChangeDetail(changesArray.getJSONObject(i));
                } catch (BadConversationException ex) {
                    Logger.errorWithCode("cqm.ExConversationChangeNotification", ErrorCode.ERR_000000AE, "Failed to parse JSON", ex);
                }
                i++;
            }
        }
    }

    public ConversationChangeNotification(JSONObject json) throws JSONException {
        super(json);
        // getJSONObject throws JSONException when "body" is absent.
        this.body = new ChangesBody(json.getJSONObject("body"));
    }
}
