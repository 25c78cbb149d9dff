package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.messaging.model.AmsMessages;
import com.evdedex.messaging.model.MessagingChatMessage;

/**
 * Marks the message read from the database as ERROR after publishing it timed out,
 * unless it was already received or read.
 */
public final class PublishTimeoutCallback implements AsyncLoader.Callback2 {
    private AmsMessages owner;
    private String eventId;

    @Override
    public void onResult(Object object) {
        AmsMessages owner = this.owner;
        String eventId = this.eventId;

        // The lookup by event id may find no message. Both branches still post an ERROR state for
        // eventId and log the timeout error.
        MessagingChatMessage message = (MessagingChatMessage) object;
        if (message != null) {
            String logMsg = "onPublishMessageTimeout: \n" +
                    "getMessageByEventId = " + eventId + "\n" +
                    "message: = " + message.text + "\n" +
                    "state = " + message.state;
            Intrinsics.checkNotNull("AmsMessages", "");
            Intrinsics.checkNotNull(logMsg, "");
            Logger.info("AmsMessages", logMsg, null);

            // Update state to ERROR only if the message was not already RECEIVED or READ.
            if (message.state != MessagingChatMessage.MessageState.RECEIVED &&
                    message.state != MessagingChatMessage.MessageState.READ) {

                AmsMessages.b(owner, message);
                AmsMessages amsMessages2 = owner;
                MessagingChatMessage.MessageState messageState2 = MessagingChatMessage.MessageState.ERROR;
                // ERROR is applied by posting a MessageStatusUpdater for eventId. message.state is not
                // changed here, so a RECEIVED or READ message keeps its state and logs no error.
                MessageStatusUpdater messageStatusUpdater = new MessageStatusUpdater(amsMessages2, messageState2, eventId);
                EventBus.post(messageStatusUpdater);

                ErrorCode errorCode = ErrorCode.ERR_00000077;
                String TAG = "AmsMessages";
                Intrinsics.checkNotNull(TAG, "");
                Intrinsics.checkNotNull(errorCode, "");
                String msg = "on update message timeout";
                Intrinsics.checkNotNull(msg, "");
                Logger.error(TAG, errorCode, msg, null);
            }

        } else {
            // With no stored message there is no state to compare, so ERROR is posted for the
            // event id unconditionally.
            AmsMessages amsMessages = owner;
            MessagingChatMessage.MessageState messageState = MessagingChatMessage.MessageState.ERROR;
            MessageStatusUpdater messageStatusUpdater = new MessageStatusUpdater(amsMessages, messageState, eventId);
            EventBus.post(messageStatusUpdater);

            ErrorCode errorCode = ErrorCode.ERR_00000077;
            String TAG = "AmsMessages";
            Intrinsics.checkNotNull(TAG, "");
            Intrinsics.checkNotNull(errorCode, "");
            String msg = "on update message timeout";
            Intrinsics.checkNotNull(msg, "");
            Logger.error(TAG, errorCode, msg, null);
        }
    }



    public PublishTimeoutCallback(AmsMessages owner, String eventId) {
        this.owner = owner;
        this.eventId = eventId;
    }

}
