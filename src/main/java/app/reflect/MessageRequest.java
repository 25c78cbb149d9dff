/*
 * Builds the request body in fillBody: a plain-text ContentEvent made from the message's text,
 * nested inside a body with the dialog, conversation and event ids plus optional metadata;
 * getRequestType supplies the type name.
 */
package app.reflect;

import com.evdedex.api.request.message.BasePublishMessage;

import org.json.JSONException;
import org.json.JSONObject;

/** ms.PublishEvent: a consumer's message (a ContentEvent) published to a dialog under its event id. */
public class MessageRequest extends AbstractRequest {
    private final String conversationId;
    private final String dialogId;
    private final String eventId;
    private final BasePublishMessage message;
    private final JsonArrayHolder metadata;

    public MessageRequest(String conversationId, String dialogId, String eventId, BasePublishMessage message,
            JsonArrayHolder metadata) {
        this.conversationId = conversationId;
        this.dialogId = dialogId;
        this.eventId = eventId;
        this.message = message;
        this.metadata = metadata;
    }

    @Override
    protected final String getRequestType() {
        return "ms.PublishEvent";
    }

    @Override
    protected void fillBody(JSONObject data) throws JSONException {
        // contentType is fixed to text/plain whatever message subclass is passed, and only its
        // getText is read.
        JSONObject event = new JSONObject().put("type", "ContentEvent").put("contentType", "text/plain")
                .put("message", message.getText());
        JSONObject body = new JSONObject().put("dialogId", dialogId).put("conversationId", conversationId)
                .put("eventId", eventId).put("event", event);
        // A null metadata leaves the metadata key out entirely instead of writing a null value.
        if (metadata != null) {
            body.put("metadata", metadata.array);
        }
        // The whole body sits under data's "body" key, e.g.
        // {"body":{"dialogId":…,"conversationId":…,"eventId":…,"event":{…}}}.
        data.put("body", body);
    }
}
