package app.reflect;

import com.evdedex.api.response.model.MultiDialog;
import com.evdedex.api.response.model.Participants;
import com.evdedex.api.response.types.CloseReason;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.api.response.types.DialogType;

/** One dialog of a conversation record, as the server reports it. */
public final class DialogUpdate {
    public String conversationId;
    public String dialogId;
    public DialogType dialogType = DialogType.MAIN;
    public MultiDialog.ChannelType channelType = MultiDialog.ChannelType.MESSAGING;
    public DialogState state;
    public boolean isOpen;
    public Participants participants = new Participants();
    public CloseReason closeReason;
    public long startTimestamp;
    public long endTimestamp = -1L;
    /** When the dialog last changed; dialogs sort on it, newest first. */
    public long timestamp;

    /** The id of the single dialog of a record that lists none: the conversation id. */
    public static String dialogIdFrom(LegacyDialogRecord record) {
        return record.conversationId;
    }
}
