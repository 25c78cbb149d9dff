/*
 * Subscribes to messaging events for one dialog of a conversation, optionally starting at a
 * sequence number. fillBody copies dialogId, conversationId and fromSeq into the inherited body
 * and attaches it. The nested response keeps the raw reply object.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubscribeMessagingEventsRequest extends AbstractRequest {
    private final String conversationId;
    private final String dialogId;
    private final Integer fromSeq;
    private final String requestName;

    public SubscribeMessagingEventsRequest(String conversationId, String dialogId, Integer fromSeq) {
        // Both ids are rejected when null. fromSeq may be null, in which case no starting sequence
        // is sent.
        Intrinsics.checkNotNullParameter(conversationId, "");
        Intrinsics.checkNotNullParameter(dialogId, "");

        this.conversationId = conversationId;
        this.dialogId = dialogId;
        this.fromSeq = fromSeq;
        requestName = "ms.SubscribeMessagingEvents";
    }

    @Override
    protected String getRequestType() {
        return this.requestName;
    }

    @Override
    protected void fillBody(JSONObject obj) throws JSONException {
        // Each write is guarded against a null body. If the superclass left body null, nothing is
        // added, and the final put with a null value removes any "body" key rather than adding
        // one.
        JSONObject dialogBody = this.body;
        if (dialogBody != null) {
            dialogBody.put("dialogId", this.dialogId);
        }

        JSONObject conversationBody = this.body;
        if (conversationBody != null) {
            conversationBody.put("conversationId", this.conversationId);
        }

        Integer seq = this.fromSeq;
        if (seq != null) {
            Number number = (Number) seq;

            JSONObject seqBody = this.body;
            if (seqBody != null) {
                seqBody.put("fromSeq", this.fromSeq.intValue());
            }
        }

        obj.put("body", this.body);
    }

    public static final class SubscribeMessagingEventsResponse extends BaseResponse<Unit> {
        public JSONObject body;

        public SubscribeMessagingEventsResponse(JSONObject body) {
            super(body);

            // This check runs only after super(body), so the superclass receives the argument
            // before it is validated.
            Intrinsics.checkNotNullParameter(body, "");

            this.body = body;
        }
    }
}
