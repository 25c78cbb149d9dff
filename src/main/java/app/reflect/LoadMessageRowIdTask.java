package app.reflect;

import com.evdedex.messaging.model.AmsMessages;

/** Looks up the row id of a stored message by its event id (-1 when there is none). */
public final class LoadMessageRowIdTask implements AsyncLoader.Task<Long> {
    private final AmsMessages messages;
    private final String eventId;

    public LoadMessageRowIdTask(AmsMessages messages, String eventId) {
        this.messages = messages;
        this.eventId = eventId;
    }

    @Override
    public Long execute() {
        return messages.getRowIdByEventId(eventId);
    }
}
