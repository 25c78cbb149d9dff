/*
 * Holds one conversation dialog's identity, state, timing and counters, and builds it four ways:
 * from a target and brand with defaults, from a legacy record, from a database row, or from a
 * server update paired with a legacy record. Every other constructor first chains to the
 * two-argument one, so its defaults hold for any field the source does not supply. The setters for
 * state and close reason log before they write. Equality and hashing both rest on dialogId alone.
 */
package app.reflect;

import android.database.Cursor;

import com.evdedex.api.response.model.MultiDialog;
import com.evdedex.api.response.model.Participants;
import com.evdedex.api.response.types.CSAT;
import com.evdedex.api.response.types.CloseReason;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.api.response.types.DialogType;
import com.evdedex.api.response.types.TTRType;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.FlowTags;

public final class ChatDialog {
    public String targetId;
    public String brandId;
    public String conversationId;
    public String dialogId;
    public int concurrentRequestsCounter;
    public TtrManager targetInfo;

    public DialogType dialogType;
    public MultiDialog.ChannelType channelType;
    public DialogState state;
    public long requestId;
    public TTRType ttrType;
    CSAT.CSAT_SHOW_STATUS csatStatus;
    public String assignedAgentId;
    public Participants participants;
    public MessageHistory messageHistory;
    public int unreadMessageCount;

    /**
     * Starts at -1, and only the database-row constructor gives it another value, read from
     * last_server_sequence.
     */
    public int lastServerSequence;

    public long startTimestamp;
    public long endTimestamp;

    public CloseReason closeReason;

    public ChatDialog(String targetId, String brandId) {
        this.participants = new Participants();

        this.ttrType = TTRType.NORMAL;

        this.lastServerSequence = -1;

        // endTimestamp starts at -1; the legacy, row and update constructors each overwrite it
        // from their source.
        this.endTimestamp = -1;
        this.csatStatus = CSAT.CSAT_SHOW_STATUS.NO_VALUE;
        this.concurrentRequestsCounter = 0;
        this.closeReason = null;
        this.messageHistory = new MessageHistory();
        this.targetId = targetId;
        this.brandId = brandId;
        this.targetInfo = new TtrManager(targetId);
        this.channelType = MultiDialog.ChannelType.MESSAGING;
    }

    /**
     * Builds a dialog from a record sent by a legacy UMS, logging ERR_00000063 on every call. It
     * forces the dialog type to MAIN and the channel to MESSAGING. It derives dialogId from the
     * record through DialogUpdate.dialogIdFrom instead of copying a field.
     */
    @Deprecated
    public ChatDialog(LegacyDialogRecord record) {
        this(record.targetId, record.brandId);

        String msg = "The new UMS is not with us, we're communicating with a legacy UMS";
        String tag = "Dialog";
        Logger.error(tag, ErrorCode.ERR_00000063, msg, null);

        this.conversationId = record.conversationId;
        this.dialogId = DialogUpdate.dialogIdFrom(record);
        this.dialogType = DialogType.MAIN;
        this.channelType = MultiDialog.ChannelType.MESSAGING;
        this.requestId = record.requestId;
        this.state = DialogState.parse(record.state);
        this.ttrType = record.ttrType;
        this.assignedAgentId = record.getAssignedAgentId();
        this.startTimestamp = record.startTimestamp;
        this.unreadMessageCount = record.unreadMessageCount;
        this.closeReason = record.closeReason;

        StringBuilder sb = new StringBuilder();
        StringBuilder append = sb.append("Dialog ").append(this.dialogId).append(" reason ").append(this.closeReason);
        String msg2 = append.toString();
        String tag2 = "Dialog";
        Logger.debug(tag2, msg2, null);

        this.endTimestamp = record.endTimestamp;
    }

    /**
     * Rebuilds a dialog from a database row. Columns are looked up by name, so their order in the
     * query does not matter. But state, ttr_type and close_reason hold enum ordinals, so
     * reordering the constants of DialogState, TTRType or CloseReason would remap existing rows.
     */
    public ChatDialog(Cursor cursor) {
        this(cursor.getString(cursor.getColumnIndex("target_id")),
                cursor.getString(cursor.getColumnIndex("brand_id")));
        this.conversationId = cursor.getString(cursor.getColumnIndex("conversation_id"));
        this.dialogId = cursor.getString(cursor.getColumnIndex("dialog_id"));
        this.dialogType = DialogType.parse(cursor.getString(cursor.getColumnIndex("dialog_type")));
        this.channelType = MultiDialog.ChannelType.parse(cursor.getString(cursor.getColumnIndex("channel_type")));
        int columnIndex = cursor.getColumnIndex("state");
        int stateInt = cursor.getInt(columnIndex);
        // state has no -1 guard, so the column must hold a valid DialogState ordinal; an
        // out-of-range value throws ArrayIndexOutOfBoundsException.
        this.state = DialogState.values()[stateInt];
        this.requestId = cursor.getLong(cursor.getColumnIndex("request_id"));
        this.lastServerSequence = cursor.getInt(cursor.getColumnIndex("last_server_sequence"));
        this.assignedAgentId = cursor.getString(cursor.getColumnIndex("assigned_agent_id"));
        int ttrTypeInt = cursor.getInt(cursor.getColumnIndex("ttr_type"));
        // -1 marks an unset TTR type, and then ttrType keeps its NORMAL default; any other value,
        // such as 0, indexes TTRType.values().
        if (ttrTypeInt != -1) {
            this.ttrType = TTRType.values()[ttrTypeInt];
        }
        this.csatStatus = CSAT.CSAT_SHOW_STATUS.parse(cursor.getInt(cursor.getColumnIndex("csat_status")));
        this.endTimestamp = cursor.getLong(cursor.getColumnIndex("end_timestamp"));
        int closeReasonInt = cursor.getInt(cursor.getColumnIndex("close_reason"));
        // -1 marks no close reason, which leaves closeReason null as the chained constructor set
        // it; any other value is an ordinal into CloseReason.
        if (closeReasonInt != -1) {
            this.closeReason = CloseReason.values()[closeReasonInt];
        }

        StringBuilder b = new StringBuilder();
        StringBuilder append = b.append("Dialog ").append(this.dialogId)
                .append(" reason ").append(this.closeReason)
                .append(" closeReasonInt ").append(closeReasonInt);
        String msg = append.toString();

        String tag = "Dialog";
        Logger.debug(tag, msg, null);

        this.unreadMessageCount = cursor.getInt(cursor.getColumnIndex("unread_msg_count"));
        this.startTimestamp = cursor.getLong(cursor.getColumnIndex("start_timestamp"));
        this.concurrentRequestsCounter = cursor.getInt(cursor.getColumnIndex("concurrent_requests_counter"));
    }

    /**
     * Combines a server update with a legacy record. The update supplies the identifiers,
     * participants, type, channel, close reason and timestamps. The record supplies target, brand,
     * requestId, ttrType, assigned agent and unread count.
     */
    public ChatDialog(DialogUpdate update, LegacyDialogRecord record) {
        this(record.targetId, record.brandId);

        if (update.isOpen) {
            this.state = DialogState.OPEN;
        } else {
            this.state = DialogState.CLOSE;
        }

        // Replaces the empty Participants made by the chained constructor with the update's own
        // instance, so the dialog and the update then refer to the same object.
        this.participants = update.participants;

        this.conversationId = update.conversationId;
        this.dialogId = update.dialogId;
        this.dialogType = update.dialogType;
        this.channelType = update.channelType;

        this.closeReason = update.closeReason;


        StringBuilder b = new StringBuilder();
        StringBuilder append = b.append("Dialog ").append(this.dialogId).append(" reason ").append(this.closeReason);
        String msg = append.toString();
        String tag = "Dialog";
        Logger.debug(tag, msg, null);

        this.state = update.state;
        this.requestId = record.requestId;
        this.ttrType = record.ttrType;
        this.assignedAgentId = record.getAssignedAgentId();
        this.startTimestamp = update.startTimestamp;
        this.endTimestamp = update.endTimestamp;
        this.unreadMessageCount = record.unreadMessageCount;
    }

    /**
     * Logs a warning under FlowTags.DIALOGS only when the new state differs from the current one.
     * The assignment happens either way, so setting the same state is silent.
     */
    public final void setState(DialogState state) {
        if (this.state != state) {

            StringBuilder b = new StringBuilder();
            StringBuilder append = b.append("Changing state from '").append(this.state)
                    .append("' to '").append(state)
                    .append("' of dialog: ").append(this.dialogId);
            String msg = append.toString();
            Logger.warn("Dialog", FlowTags.DIALOGS, msg);
        }
        this.state = state;
    }

    /**
     * Every read is logged at debug level; the stored value is returned unchanged.
     */
    public final CSAT.CSAT_SHOW_STATUS getCsatShowStatus() {

        StringBuilder append = new StringBuilder().append("isShowedCSAT:");
        String msg = append.append(this.csatStatus).toString();

        String tag = "Dialog";
        Logger.debug(tag, msg, null);
        return this.csatStatus;
    }

    /**
     * Logs the previous and the new reason together before overwriting, so each transition appears
     * in the log, including one to or from null.
     */
    public final void setCloseReason(CloseReason newReason) {

        StringBuilder b = new StringBuilder();
        StringBuilder append = b.append("Dialog ").append(this.dialogId)
                .append(" prev ").append(this.closeReason)
                .append(" new ").append(newReason);
        String msg = append.toString();

        String tag = "Dialog";
        Logger.debug(tag, msg, null);
        this.closeReason = newReason;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder append = sb.append("Dialog: {conversationId: ").append(this.conversationId)
                .append(", dialogId: ").append(this.dialogId)
                .append(", state: ").append(this.state)
                .append(", type: ").append(this.dialogType)
                .append("}");
        return append.toString();
    }

    /**
     * Two dialogs are equal when both are ChatDialog with the same dialogId. The other dialog's
     * dialogId must be non-null.
     */
    @Override
    public final boolean equals(Object other) {
        // Falls back to Object identity through super.equals when the other object is not a
        // ChatDialog or the ids differ. A null dialogId on this side just makes the id test false.
        boolean z = (other instanceof ChatDialog && ((ChatDialog) other).dialogId.equals(this.dialogId)) || super.equals(other);
        return z;
    }

    @Override
    public final int hashCode() {
        // Hashes dialogId alone so that dialogs equal by id share a hash; a null id hashes to 0.
        return this.dialogId == null ? 0 : this.dialogId.hashCode();
    }
}
