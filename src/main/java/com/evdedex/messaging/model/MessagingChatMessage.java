package com.evdedex.messaging.model;

import com.evdedex.infra.utils.EncryptionVersion;

/**
 * One message of a conversation as the chat SDK stores it in its "messages" table: who sent it,
 * its text, when, in which dialog, its server sequence, type and delivery state.
 */
public class MessagingChatMessage {
    public String originatorId;
    public String text;
    public long timeStamp;
    public String dialogId;
    public String eventId;
    public MessageType type;
    public MessageState state;
    public int serverSequence;
    public String contentType;
    public EncryptionVersion encryptionVersion;
    public String metadata;
    public long localId = -1L;

    public MessagingChatMessage(String originatorId, String text, long timeStamp, String dialogId, String eventId,
            MessageType type, MessageState state, int serverSequence, String contentType, EncryptionVersion encryptionVersion) {
        this.originatorId = originatorId;
        this.text = text;
        this.timeStamp = timeStamp;
        this.dialogId = dialogId;
        this.eventId = eventId;
        this.type = type;
        this.state = state;
        this.serverSequence = serverSequence;
        this.contentType = contentType;
        this.encryptionVersion = encryptionVersion;
    }

    public MessagingChatMessage(String originatorId, String text, long timeStamp, String dialogId, String eventId,
            MessageType type, MessageState state, int serverSequence) {
        this(originatorId, text, timeStamp, dialogId, eventId, type, state, serverSequence, "text/plain", EncryptionVersion.NONE);
    }

    /** A message with no server sequence yet (-1), as plain text. */
    public MessagingChatMessage(String originatorId, String text, long timeStamp, String dialogId, String eventId,
            MessageType type, MessageState state, EncryptionVersion encryptionVersion) {
        this(originatorId, text, timeStamp, dialogId, eventId, type, state, -1, "text/plain", encryptionVersion);
    }

    public MessagingChatMessage(MessagingChatMessage other) {
        this(other.originatorId, other.text, other.timeStamp, other.dialogId, other.eventId, other.type, other.state,
                other.serverSequence, other.contentType, other.encryptionVersion);
        this.metadata = other.metadata;
        this.localId = other.localId;
    }

    public final void setLocalId(long localId) {
        this.localId = localId;
    }

    @Override
    public String toString() {
        return "MessagingChatMessage{eventId=" + eventId + ", dialogId=" + dialogId + ", serverSequence=" + serverSequence
                + ", type=" + type + ", state=" + state + ", timeStamp=" + timeStamp + "}";
    }

    /** Who wrote a message and how it is shown; stored in the table by ordinal. */
    public enum MessageType {
        AGENT, AGENT_URL, AGENT_MARKDOWN_HYPERLINK, AGENT_STRUCTURED_CONTENT, AGENT_QUICK_REPLIES, AGENT_IMAGE, AGENT_DOCUMENT,
        CONSUMER, CONSUMER_URL, CONSUMER_FORM, CONSUMER_MASKED, CONSUMER_IMAGE, CONSUMER_IMAGE_MASKED, CONSUMER_DOCUMENT,
        CONSUMER_URL_MASKED, CONSUMER_VOICE, AGENT_FORM, FORM_INVITATION, FORM_SUBMISSION, SYSTEM_RESOLVED,
        SYSTEM_DIALOG_RESOLVED, SYSTEM_MASKED, CONTROLLER_SYSTEM, COBROWSE, BRAND, LOADING, DATE_HEADER, UNREAD_INDICATOR;

        public static boolean isConsumer(MessageType type) {
            return type != null && type.name().startsWith("CONSUMER");
        }

        public static boolean isAgent(MessageType type) {
            return type != null && type.name().startsWith("AGENT");
        }

        public static boolean isConsumerFile(MessageType type) {
            return type == CONSUMER_IMAGE || type == CONSUMER_IMAGE_MASKED || type == CONSUMER_DOCUMENT || type == CONSUMER_VOICE;
        }

        public static boolean isConsumerMaskedMessage(MessageType type) {
            return type == CONSUMER_MASKED || type == CONSUMER_URL_MASKED || type == CONSUMER_IMAGE_MASKED;
        }

        /** A consumer message whose text the bank masked and the device may unmask. */
        public static boolean isConsumerUnmasked(MessageType type) {
            return type == CONSUMER_MASKED || type == CONSUMER_URL_MASKED;
        }

        public static boolean isSystemResolved(MessageType type) {
            return type == SYSTEM_RESOLVED || type == SYSTEM_DIALOG_RESOLVED;
        }
    }

    /**
     * How far a message got; stored by ordinal. Updates only raise it (validChange), except that
     * an ERROR or OFFLINE message takes any other state when it is sent again.
     */
    public enum MessageState {
        PENDING, QUEUED, ERROR, SUBMITTED, RECEIVED, READ, VIEWED, OFFLINE;

        public static boolean validChange(MessageState from, MessageState to) {
            if (to == null) {
                return false;
            }
            if (from == null || from == ERROR || from == OFFLINE) {
                return from != to;
            }
            return to.ordinal() > from.ordinal();
        }
    }
}
