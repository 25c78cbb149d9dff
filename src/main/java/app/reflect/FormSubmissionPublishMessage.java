/*
 * A form submission message built either from its two ids or from an existing JSON object. The id
 * constructor builds its own JSON holding both ids. Either way, that object is the content and its
 * string form is the text.
 */
package app.reflect;

import com.evdedex.api.request.message.BasePublishMessage;
import com.evdedex.infra.errors.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

public final class FormSubmissionPublishMessage extends BasePublishMessage {
    public String invitationId;
    public String submissionId;
    private JSONObject json;

    public FormSubmissionPublishMessage(String invitationId, String submissionId) {
        this.invitationId = invitationId;
        this.submissionId = submissionId;
        // The object is created before the puts, so it exists even if one of them fails. A failure
        // is logged together with the exception under a fixed error code.
        this.json = new JSONObject();

        try {
            this.json.put("invitationId", this.invitationId);
            this.json.put("submissionId", this.submissionId);
        } catch (JSONException e) {

            Logger.errorWithCode("FormSubmissionPublishMessage", ErrorCode.ERR_0000005C, "JSONException while building JSON Object.", e);
        }
    }

    public FormSubmissionPublishMessage(JSONObject json) {
        // The passed object is stored as is rather than rebuilt, so later changes to it show up in
        // getContent and getText. Missing ids become empty strings.
        if (json != null) {
            this.invitationId = json.optString("invitationId");
            this.submissionId = json.optString("submissionId");
            this.json = json;
        }
    }

    @Override
    public PublishMessageType getType() {
        return PublishMessageType.FORM_SUBMISSION;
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
