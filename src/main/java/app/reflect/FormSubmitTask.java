/*
 * Reports a secure form's delivery status to the agent as an ms.PublishEvent request sent over the
 * socket of the conversation's brand. The constructor captures the conversation, the dialog,
 * invitation, form and submission ids, and the status. execute hands this object to
 * SocketManager.send, while getRequestType and fillBody supply the request type and body that the
 * AbstractRequest base works with.
 */
package app.reflect;

import com.evdedex.api.response.types.DeliveryStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the agent how far the consumer got with a secure form (viewed, submitted, error, aborted):
 * an accept-status event on the form's dialog, published over the brand's socket.
 */
public final class FormSubmitTask extends AbstractRequest implements RequestTask {
    private final Conversation conversation;
    private final String dialogId;
    private final String invitationId;
    private final String formId;
    private final String submissionId;
    private final DeliveryStatus status;

    public FormSubmitTask(Conversation conversation, String dialogId, String invitationId, String formId,
            String submissionId, DeliveryStatus status) {
        this.conversation = conversation;
        this.dialogId = dialogId;
        this.invitationId = invitationId;
        this.formId = formId;
        this.submissionId = submissionId;
        this.status = status;
    }

    @Override
    public final void execute() {
        // Routes by the conversation's brand id, so conversation must be non-null here.
        SocketManager.getInstance().send(conversation.brandId, this);
    }

    @Override
    protected final String getRequestType() {
        return "ms.PublishEvent";
    }

    @Override
    protected final void fillBody(JSONObject data) throws JSONException {
        // The status is sent as its enum constant name, and sequenceList always goes out as an
        // empty array.
        JSONObject event = new JSONObject().put("type", "AcceptStatusEvent").put("status", status.name())
                .put("sequenceList", new JSONArray());
        // The form's ids travel as a single FormSubmission entry in the metadata array.
        JSONObject form = new JSONObject().put("type", "FormSubmission").put("invitationId", invitationId)
                .put("formId", formId).put("submissionId", submissionId);
        // A null invitation, form or submission id leaves that key out, because JSONObject.put
        // removes a key when given null.
        data.put("body", new JSONObject().put("dialogId", dialogId).put("conversationId", conversation.conversationId)
                .put("event", event).put("metadata", new JSONArray().put(form)));
    }
}
