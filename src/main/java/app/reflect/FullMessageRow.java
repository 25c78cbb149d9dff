package app.reflect;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import com.evdedex.infra.Infra;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.messaging.model.MessagingChatMessage;

/**
 * A message-list row: one chat message plus the avatar, nickname and file record shown with it.
 */
public class FullMessageRow {

    public MessagingChatMessage messagingChatMessage;
    public String agentAvatar;
    public String agentNickName;
    public FileRecord fileMessage;

    /**
     * The message goes through MessagingChatMessage's copy constructor, but avatar and file record
     * are shared references. agentNickName is copied from the original.
     */
    public FullMessageRow(FullMessageRow original) {
        this(new MessagingChatMessage(original.messagingChatMessage), original.agentAvatar, original.fileMessage);
        this.agentNickName = original.agentNickName;
    }

    public FullMessageRow(MessagingChatMessage messagingChatMessage, String agentAvatar, FileRecord fileMessage) {
        this.messagingChatMessage = messagingChatMessage;
        this.agentAvatar = agentAvatar;
        this.fileMessage = fileMessage;
    }

    /**
     * Returns 0 when the two rows count as the same message. Otherwise it returns 1 if this row's
     * timestamp is larger and -1 if not, so two distinct rows with equal timestamps each compare as -1 to the
     * other.
     */
    public final int compareRows(FullMessageRow other) {
        final boolean equalRowIDs = messagingChatMessage.localId == other.messagingChatMessage.localId;
        final boolean equalServerSequences = messagingChatMessage.serverSequence == other.messagingChatMessage.serverSequence;
        final boolean nonDefaultServerSequences = messagingChatMessage.serverSequence != -1;
        final boolean equalDialogIds = TextUtils.equals(messagingChatMessage.dialogId, other.messagingChatMessage.dialogId);
        final boolean equalEventIds = TextUtils.equals(messagingChatMessage.eventId, other.messagingChatMessage.eventId);
        final boolean newerTimeStamp = messagingChatMessage.timeStamp > other.messagingChatMessage.timeStamp;

        // Matching local ids count only when they are positive, so placeholder rows built with
        // local id -1 or -11 never match here. The types must also agree.
        if (equalRowIDs && Math.max(messagingChatMessage.localId, other.messagingChatMessage.localId) > 0
                && messagingChatMessage.type == other.messagingChatMessage.type) {
            return 0;
        }
        // Equal non-empty event ids match whatever the row ids are. TextUtils.equals also treats two nulls as
        // equal.
        if (equalEventIds && !"".equals(messagingChatMessage.eventId)) {
            return 0;
        }
        // A row whose server sequence is -1 or -7 never matches on this test. The placeholder rows
        // below set it to -1, -6 or -9.
        if (equalServerSequences & nonDefaultServerSequences && equalDialogIds && messagingChatMessage.serverSequence != -7) {
            return 0;
        }

        return newerTimeStamp ? 1 : -1;
    }

    /**
     * Reads one row of a messages query. Every column used here is expected in the projection;
     * relatedMessageRowID is the only one checked for presence.
     */
    public FullMessageRow(Cursor c) {
        long rowid = c.getLong(c.getColumnIndex("_id"));// rowid
        String originatorId = c.getString(c.getColumnIndex("originatorId"));
        String text = c.getString(c.getColumnIndex("text"));
        long timeStamp = c.getLong(c.getColumnIndex("timeStamp"));
        int typeOrdinal = c.getInt(c.getColumnIndex("type"));
        // The stored ints are enum ordinals. A value outside values() throws
        // ArrayIndexOutOfBoundsException, and reordering either enum changes what stored rows
        // mean.
        MessagingChatMessage.MessageType type = MessagingChatMessage.MessageType.values()[typeOrdinal];
        int stateOrdinal = c.getInt(c.getColumnIndex("status"));
        MessagingChatMessage.MessageState state = MessagingChatMessage.MessageState.values()[stateOrdinal];
        String dialogId = c.getString(c.getColumnIndex("dialogId"));
        String conversationId = c.getString(c.getColumnIndex("eventId"));
        int serverSequence = c.getInt(c.getColumnIndex("serverSequence"));
        EncryptionVersion messageEncryptVersion = EncryptionVersion.fromInt(c.getInt(c.getColumnIndex("message_encryptVer")));
        EncryptionVersion userEncryptVersion = EncryptionVersion.fromInt(c.getInt(c.getColumnIndex("user_encryptVer")));

        agentAvatar = c.getString(c.getColumnIndex("profileImage"));
        // Avatar and nickname pass through the encryption service only when the user encryption
        // version is VERSION_1. Otherwise the stored text is used unchanged.
        agentAvatar = userEncryptVersion == EncryptionVersion.VERSION_1 ? Infra.instance.getDBEncryptionService().decrypt(agentAvatar) : agentAvatar;
        agentNickName = c.getString(c.getColumnIndex("nickname"));
        agentNickName = userEncryptVersion == EncryptionVersion.VERSION_1 ? Infra.instance.getDBEncryptionService().decrypt(agentNickName) : agentNickName;
        // The text was stored encrypted for VERSION_1 rows (AmsMessages.addMessage).
        text = messageEncryptVersion == EncryptionVersion.VERSION_1 ? Infra.instance.getDBEncryptionService().decrypt(text) : text;
        messagingChatMessage = new MessagingChatMessage(originatorId, text, timeStamp, dialogId, conversationId, type, state, messageEncryptVersion);
        // serverSequence takes its column and the local id takes _id. compareRows depends on both
        // values.
        messagingChatMessage.serverSequence = serverSequence;
        messagingChatMessage.setLocalId(rowid);

        // Only these six types carry a file record, and only when the cursor includes
        // relatedMessageRowID. Otherwise fileMessage stays null.
        if (messagingChatMessage.type == MessagingChatMessage.MessageType.CONSUMER_IMAGE
                || messagingChatMessage.type == MessagingChatMessage.MessageType.CONSUMER_DOCUMENT
                || messagingChatMessage.type == MessagingChatMessage.MessageType.CONSUMER_IMAGE_MASKED
                || messagingChatMessage.type == MessagingChatMessage.MessageType.CONSUMER_VOICE
                || messagingChatMessage.type == MessagingChatMessage.MessageType.AGENT_IMAGE
                || messagingChatMessage.type == MessagingChatMessage.MessageType.AGENT_DOCUMENT) {
            if (c != null && c.getColumnIndex("relatedMessageRowID") != -1) {
                fileMessage = new FileRecord(c);
            }
        }
    }

    /**
     * Placeholder row whose text uses the plural form for unreadCount, e.g. 3 selects the "other"
     * form and formats 3 into it. It gets server sequence -1 and local id -1 like the other placeholders.
     */
    public static FullMessageRow createUnreadIndicatorRow(Context cxt, int unreadCount, long timeString) {
        String text = String.format(
                cxt.getResources().getQuantityString(org.qualaro.bank.R.plurals.lp_unread_message, unreadCount), unreadCount);

        MessagingChatMessage unreadMessage = new MessagingChatMessage(null, text, timeString, "",
                "", MessagingChatMessage.MessageType.UNREAD_INDICATOR,
                MessagingChatMessage.MessageState.RECEIVED, EncryptionVersion.NONE);
        unreadMessage.serverSequence = -1;
        unreadMessage.setLocalId(-1L);
        return new FullMessageRow(unreadMessage, null, null);
    }

    public static Bundle messageTextBundle(FullMessageRow row) {
        Bundle args = new Bundle();
        args.putString("EXTRA_MESSAGE_TEXT", row.messagingChatMessage.text);
        return args;
    }

    public static FullMessageRow createStillLoadingRow(Context cxt, long timestamp, boolean showText) {
        MessagingChatMessage message;
        // When showText is false the text is the empty string.
        String text = showText ? cxt.getString(org.qualaro.bank.R.string.lp_still_loading_message) : "";
        message = new MessagingChatMessage(null,
                text, timestamp, "", "", MessagingChatMessage.MessageType.LOADING,
                MessagingChatMessage.MessageState.RECEIVED, EncryptionVersion.NONE);
        message.serverSequence = -1;
        message.setLocalId(-1L);
        return new FullMessageRow(message, null, null);
    }

    public static Bundle stillLoadingBundle(Context cxt) {
        Bundle args = new Bundle();
        args.putString("EXTRA_MESSAGE_TEXT", cxt.getString(org.qualaro.bank.R.string.lp_still_loading_message));
        return args;
    }

    /**
     * dialogId is passed in the message text position, and the dialog id position gets "".
     */
    public static FullMessageRow createLoadingRow(long timeString, String dialogId) {
        MessagingChatMessage message = new MessagingChatMessage(null, dialogId, timeString, "", "", MessagingChatMessage.MessageType.LOADING,
                MessagingChatMessage.MessageState.RECEIVED, EncryptionVersion.NONE);
        message.serverSequence = -1;
        message.setLocalId(-1L);
        return new FullMessageRow(message, null, null);
    }

    /**
     * Create message list row that shows message date.
     *
     * @param timeString    Time String
     * @param formattedDate Formatted date
     * @return Message list row
     */
    public static FullMessageRow createDateHeaderRow(long timeString, String formattedDate) {
        MessagingChatMessage message = new MessagingChatMessage(null, formattedDate, timeString, "", "", MessagingChatMessage.MessageType.DATE_HEADER,
                MessagingChatMessage.MessageState.RECEIVED, EncryptionVersion.NONE);
        // Date headers use server sequence -9 and local id -11, unlike the -1 used by the other placeholders. With a
        // negative local id they still never match by id in compareRows.
        message.serverSequence = -9;
        message.setLocalId(-11L);
        return new FullMessageRow(message, null, null);
    }

    public static FullMessageRow createAgentQuickRepliesRow(String replyMessage, long welcomeTimeString, String welcomeDialogId) {
        // The timestamp is one past the welcome message's, e.g. 1000 becomes 1001, so it sorts
        // just after it. Every call takes a new event id from IdGenerator.
        MessagingChatMessage replyMessageRow = new MessagingChatMessage(null, replyMessage,
                welcomeTimeString + 1, welcomeDialogId, IdGenerator.newId(), MessagingChatMessage.MessageType.AGENT_QUICK_REPLIES,
                MessagingChatMessage.MessageState.READ, EncryptionVersion.NONE);
        replyMessageRow.serverSequence = -6;
        replyMessageRow.setLocalId(-1L);
        final FullMessageRow fullMessageRow = new FullMessageRow(replyMessageRow, null, null);
        Logger.debug("FullMessageRow", "generateAgentQuickReplyMessage: add the quick replies json to the message", null);
        return fullMessageRow;
    }

    @Override
    public String toString() {
        return "FullMessageRow{" +
                "messagingChatMessage=" + messagingChatMessage +
                ", agentAvatar='" + agentAvatar + '\'' +
                ", agentNickName='" + agentNickName + '\'' +
                ", fileMessage=" + fileMessage +
                '}';
    }


}
