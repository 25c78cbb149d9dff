package app.reflect;

import com.evdedex.messaging.model.AmsMessages;

/**
 * Told the event id stored for a dialog's server sequence; tells the listener the new time stamp
 * of that message. Nothing is told when no message has that sequence.
 */
public final class SequenceQueryCallback implements AsyncLoader.Callback<String> {
    private final AmsMessages messages;
    private final String dialogId;
    private final long timeStamp;
    private final int sequence;

    public SequenceQueryCallback(AmsMessages messages, String dialogId, long timeStamp, int sequence) {
        this.messages = messages;
        this.dialogId = dialogId;
        this.timeStamp = timeStamp;
        this.sequence = sequence;
    }

    @Override
    public void onResult(String eventId) {
        if (eventId == null) {
            Logger.debug("AmsMessages", "No message in dialog " + dialogId + " with sequence " + sequence, null);
            return;
        }
        AmsMessages.MessagesListener listener = messages.listener;
        (listener != null ? listener : messages.defaultListener).onMessageTimestampUpdated(eventId, timeStamp);
    }
}
