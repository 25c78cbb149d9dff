/*
 * Logs the pusher's answer to a read acknowledgement. A success records the unread count together
 * with the dialog, brand and read event identifiers, and an error records a warning naming the
 * dialog.
 */
package app.reflect;

import com.evdedex.messaging.model.AmsMessages;

/** Hears the pusher's unread count after the consumer read a dialog's messages (AmsMessages' read ack). */
public final class PusherUnreadCallback implements ResultCallback5<Integer, Exception> {
    private final AmsMessages messages;
    private final String dialogId;
    private final String brandId;
    private final String eventId;

    public PusherUnreadCallback(AmsMessages messages, String dialogId, String brandId, String eventId) {
        this.messages = messages;
        this.dialogId = dialogId;
        this.brandId = brandId;
        this.eventId = eventId;
    }

    @Override
    public final void onSuccess(Integer unread) {
        // A null unread count prints as null through string concatenation rather than throwing.
        Logger.d("AmsMessages", "Read up to " + eventId + " in dialog " + dialogId + "; brand " + brandId + " has " + unread + " unread", null);
    }

    @Override
    public final void onError(Exception error) {
        Logger.w("AmsMessages", "Unread count after reading dialog " + dialogId + " failed: " + error, null);
    }
}
