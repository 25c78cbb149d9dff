/*
 * A form invitation message read from JSON. It copies formId, invitationId and title out of the
 * object and keeps the object itself. That object is returned as the content, and its string form
 * is the text.
 */
package app.reflect;

import com.evdedex.api.request.message.BasePublishMessage;

import org.json.JSONObject;

public final class FormInvitationPublishMessage extends BasePublishMessage {
    public String formId;
    public JSONObject json;
    public String invitationId;
    public String title;

    public FormInvitationPublishMessage(JSONObject json) {
        // optString gives an empty string for a missing key, so whenever json is non-null, all
        // three ids are non-null.
        if (json != null) {
            this.formId = json.optString("formId");
            this.invitationId = json.optString("invitationId");
            this.title = json.optString("title");
            this.json = json;
        }
    }

    @Override
    public PublishMessageType getType() {
        return PublishMessageType.FORM_INVITATION;
    }

    @Override
    public String getText() {
        // The message text is the whole JSON serialised, then passed through nonNullText.
        return nonNullText(this.json.toString());
    }

    @Override
    public Object getContent() {
        return this.json;
    }
}
