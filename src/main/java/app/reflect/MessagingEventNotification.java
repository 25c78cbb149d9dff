/*
 * Parses body.changes into a list of ConversationChange objects.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.api.exception.BadMessageException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MessagingEventNotification extends BaseResponse<ArrayList<ConversationChange>> {
    public static final ConstructorMarker marker = new ConstructorMarker((byte) 0);
    public ArrayList<ConversationChange> changes;

    /**
     * The superclass handles null, but the parameter check then rejects it. A missing body or
     * changes array throws JSONException. Entries failing with BadMessageException are logged and
     * skipped, so the list can be shorter than the JSON array.
     */
    public MessagingEventNotification(JSONObject json) throws JSONException {
        super(json);
        Intrinsics.checkNotNullParameter(json, "");
        JSONArray array = json.getJSONObject("body").getJSONArray("changes");
        this.changes = new ArrayList<>(array.length());
        int length = array.length();
        for (int i = 0; i < length; i++) {
            try {
                this.changes.add(new ConversationChange(array.getJSONObject(i)));
            } catch (BadMessageException e) {
                Logger.error("MessagingEventNotification", "Bad message : ", (Throwable) e);
            }
        }
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte v) {
            this();
        }
    }
}
