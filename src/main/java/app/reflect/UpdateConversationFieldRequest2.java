/*
 * Builds a cm.UpdateConversationField request whose payload shape depends on the field string.
 * Each constructor fills only the members one kind of update needs. fillBody switches on field to
 * write the matching conversationField: ParticipantsChange sends an array of participant objects,
 * and every other case sends a single object. Members a case does not set stay null or 0, so each
 * constructor must be paired with a field value whose case reads only what it set.
 */
package app.reflect;

import com.evdedex.api.response.model.MultiDialog;
import com.evdedex.api.response.types.CloseReason;
import com.evdedex.api.response.types.ConversationState;
import com.evdedex.api.response.types.CsatStatus;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.api.response.types.DialogType;
import com.evdedex.api.response.types.TTRType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateConversationFieldRequest2 extends AbstractRequest {
    private ConversationState conversationState;
    private String conversationId;
    private int csatRate;
    private int csatResolutionConfirmation;
    private CsatStatus csatStatus;
    private String field;
    private TTRType ttrType;
    private int ttrValue;
    private List<Participant> participants;
    private String dialogId;
    private String updateType;
    private MultiDialog.ChannelType channelType;
    private DialogState dialogState;
    private JSONObject metaData;
    private String extra;

    /**
     * Serves ConversationStateField and Stage; both cases write conversationState's name.
     */
    public UpdateConversationFieldRequest2(String conversationId, String field, ConversationState conversationState) {
        this.conversationId = conversationId;
        this.field = field;
        this.conversationState = conversationState;
    }

    /**
     * Serves ParticipantsChange. The list is iterated in fillBody, so it must be non-null for that
     * field.
     */
    public UpdateConversationFieldRequest2(String conversationId, String field, ArrayList<Participant> participantList) {
        this.conversationId = conversationId;
        this.field = field;
        this.participants = participantList;
    }

    /**
     * Fixed to closing a cobrowse dialog: field DialogChange, type UPDATE, state CLOSE. fillBody
     * then adds dialogType OTHER, channelType and metaData when it is present, and addresses the
     * update by dialogId.
     */
    public UpdateConversationFieldRequest2(String dialogId, String conversationId, JSONObject metaData) {
        this.field = "DialogChange";
        this.conversationId = conversationId;
        this.dialogId = dialogId;
        this.updateType = "UPDATE";
        this.channelType = MultiDialog.ChannelType.COBROWSE;
        this.metaData = metaData;
        this.dialogState = DialogState.CLOSE;
    }

    /**
     * Serves CSATRate. A csatRate of -1 is sent as JSON null, and a negative
     * csatResolutionConfirmation leaves that key out.
     */
    public UpdateConversationFieldRequest2(String conversationId, String field, int csatRate,
                                           int csatResolutionConfirmation, CsatStatus csatStatus) {
        this.conversationId = conversationId;
        this.field = field;
        this.csatRate = csatRate;
        this.csatResolutionConfirmation = csatResolutionConfirmation;
        this.csatStatus = csatStatus;
    }

    /**
     * Serves TTRField; the type's name and ttrValue are written as ttrType and value.
     */
    public UpdateConversationFieldRequest2(String conversationId, String field, TTRType ttrType, int ttrValue) {
        this.conversationId = conversationId;
        this.field = field;
        this.ttrType = ttrType;
        this.ttrValue = ttrValue;
    }

    /**
     * A general dialog update in which field is the action string and channelType stays null. A
     * DialogChange built here therefore addresses conversationId, and when dialogState is CLOSE it
     * adds closedBy CONSUMER.
     */
    public UpdateConversationFieldRequest2(String dialogId, String conversationId, String action, String extra,
                                           DialogState dialogState) {
        this.updateType = "UPDATE";
        this.extra = extra;
        this.conversationId = conversationId;
        this.dialogId = dialogId;
        this.field = action;
        this.dialogState = dialogState;
    }

    @Override
    protected void fillBody(JSONObject obj) throws JSONException {
        // conversationId goes into the body for every field, whatever the case below adds.
        body.put("conversationId", conversationId);
        JSONObject conversationField = new JSONObject();
        JSONArray participantArray = new JSONArray();

        // A field with no matching case sends an empty conversationField object, and a null field
        // throws NullPointerException at the switch.
        switch (field) {
            case "ConversationStateField":
                conversationField.put("field", field);
                conversationField.put("conversationState", conversationState.name());
                break;
            case "TTRField":
                conversationField.put("field", field);
                conversationField.put("ttrType", ttrType.name());
                conversationField.put("value", ttrValue);
                break;
            case "CSATRate":
                conversationField.put("field", field);

                if (csatResolutionConfirmation >= 0) {
                    // 1 maps to true and any other non-negative value to false. For example, 1
                    // sends true, 0 or 2 sends false, and -1 omits the key.
                    conversationField.put("csatResolutionConfirmation", csatResolutionConfirmation == 1);
                }

                if (csatRate == -1) {
                    conversationField.put("csatRate", JSONObject.NULL);
                } else {
                    conversationField.put("csatRate", csatRate);
                }

                conversationField.put("status", csatStatus.name());
                break;
            case "ParticipantsChange":
                // Each participant object carries its own field key, because this array replaces
                // the outer conversationField object.
                for (Participant participant : participants) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("field", "ParticipantsChange");
                    jsonObject.put("type", participant.type);
                    jsonObject.put("userId", participant.userId);
                    jsonObject.put("role", participant.role);
                    participantArray.put(jsonObject);
                }
                break;
            case "Stage":
                conversationField.put("field", field);
                // Stage reuses conversationState and writes its name under the key stage.
                conversationField.put("stage", conversationState.name());
                break;
            case "DialogChange":
                conversationField.put("field", field);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("dialogId", dialogId);
                jsonObject.put("state", dialogState.name());

                // Only a close adds extra keys. A cobrowse close adds dialogType OTHER,
                // channelType and optional metaData; any other close adds closedBy CONSUMER.
                if (dialogState == DialogState.CLOSE) {
                    if (channelType == MultiDialog.ChannelType.COBROWSE) {
                        jsonObject.put("dialogType", DialogType.OTHER.name());
                        jsonObject.put("channelType", channelType.name());
                        JSONObject jsonObject1 = this.metaData;
                        if (jsonObject1 != null) {
                            jsonObject.put("metaData", jsonObject1);
                        }
                    } else {
                        jsonObject.put("closedBy", CloseReason.CONSUMER.name());
                    }
                }

                // Cobrowse updates are addressed by dialogId, and all others by conversationId.
                if (channelType == MultiDialog.ChannelType.COBROWSE) {
                    conversationField.put("dialogId", dialogId);
                } else {
                    conversationField.put("conversationId", conversationId);
                }

                conversationField.put("type", updateType);
                conversationField.put("dialog", jsonObject);
                break;
        }
        // Repeats the participants check to send the array instead of the object, which stays
        // empty in that case.
        if (field.equals("ParticipantsChange")) {
            body.put("conversationField", participantArray);
        } else {
            body.put("conversationField", conversationField);
        }
        obj.put("body", body);
    }

    @Override
    public String getRequestType() {
        return "cm.UpdateConversationField";
    }
}
