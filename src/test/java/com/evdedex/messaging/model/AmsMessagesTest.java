package com.evdedex.messaging.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.database.Cursor;

import com.evdedex.infra.utils.EncryptionVersion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.reflect.ConversationChange;
import app.reflect.InitListener;
import app.reflect.FileSharingManager;
import app.reflect.FullMessageRow;
import app.reflect.UploadParams;

/** The chat SDK's message store: what a conversation's messages become in the database and read back as. */
@RunWith(RobolectricTestRunner.class)
public class AmsMessagesTest {
    private static final String BRAND = "12345678";
    private static final String CONSUMER = "consumer-1";
    private AmsMessages messages;
    private String dialogId;

    @Before
    public void setUp() {
        FileSharingManager.getInstance().init(RuntimeEnvironment.getApplication(), new UploadParams(BRAND, "app", BRAND, null),
                new InitListener() {
                    @Override
                    public void onInitialized() {
                    }
                });
        messages = FileSharingManager.getInstance().core.messages;
        dialogId = "dialog-" + System.nanoTime();
    }

    private List<FullMessageRow> load() {
        return messages.loadMessages(AmsMessages.MessagesSortedBy.DialogId, dialogId, -1, -1L, -1L);
    }

    private MessagingChatMessage consumerMessage(String eventId, String text, int sequence) {
        return new MessagingChatMessage(CONSUMER, text, 1000L + sequence, dialogId, eventId,
                MessagingChatMessage.MessageType.CONSUMER, MessagingChatMessage.MessageState.PENDING, sequence);
    }

    private ConversationChange change(int sequence, String originator, String event) throws Exception {
        return new ConversationChange(new JSONObject().put("sequence", sequence).put("originatorId", originator)
                .put("serverTimestamp", 2000L + sequence).put("dialogId", dialogId).put("eventId", "srv-" + dialogId + "-" + sequence)
                .put("event", new JSONObject(event)));
    }

    /** Job: a message the customer sends is stored (its text encrypted) and read back as written. */
    @Test
    public void sentMessageIsStoredEncryptedAndReadBackPlain() {
        messages.addMessage(consumerMessage("ev-1", "Hello, I need help with my card", 1), false);

        List<FullMessageRow> rows = load();
        assertEquals(1, rows.size());
        assertEquals("Hello, I need help with my card", rows.get(0).messagingChatMessage.text);
        try (Cursor cursor = messages.store.rawQuery("SELECT * FROM messages WHERE eventId=?", "ev-1")) {
            cursor.moveToFirst();
            assertNotEquals("Hello, I need help with my card", cursor.getString(cursor.getColumnIndex("text")));
            assertEquals(EncryptionVersion.VERSION_1.ordinal(), cursor.getInt(cursor.getColumnIndex("encryptVer")));
            assertEquals("Hello, I need help with my card", AmsMessages.fromCursor(cursor).text);
        }
    }

    /** Job: a sent message whose publish timed out is read back by its event id, to mark it. */
    @Test
    public void sentMessageIsFoundByItsEventId() {
        messages.addMessage(consumerMessage("ev-3", "Where is my card?", 1), false);

        assertEquals("Where is my card?", messages.getMessageByEventId("ev-3").task.execute().text);
    }

    /** Job: a stored message's row is found by its event id. */
    @Test
    public void sentMessageRowIsFoundByItsEventId() {
        messages.addMessage(consumerMessage("ev-4", "Is my transfer done?", 1), false);

        try (Cursor cursor = messages.store.rawQuery("SELECT _id FROM messages WHERE eventId=?", "ev-4")) {
            cursor.moveToFirst();
            assertEquals(Long.valueOf(cursor.getLong(0)), messages.getRowIdByEventId("ev-4"));
        }
    }

    /**
     * A message that comes again under its event id (the server's answer to a sent one) updates the
     * stored row: still one row, with the server's sequence and its state moved forward; a later,
     * lower state does not move it back, and the text stays.
     */
    @Test
    public void sameEventIdUpdatesTheRowAndStateOnlyMovesForward() {
        messages.addMessage(consumerMessage("ev-2", "Is the branch open?", -1), false);
        MessagingChatMessage accepted = consumerMessage("ev-2", "Is the branch open?", 5);
        accepted.state = MessagingChatMessage.MessageState.RECEIVED;
        messages.addMessage(accepted, false);
        MessagingChatMessage late = consumerMessage("ev-2", "Is the branch open?", 5);
        late.state = MessagingChatMessage.MessageState.SUBMITTED;
        messages.addMessage(late, false);

        List<FullMessageRow> rows = load();
        assertEquals(1, rows.size());
        MessagingChatMessage stored = rows.get(0).messagingChatMessage;
        assertEquals(5, stored.serverSequence);
        assertEquals(MessagingChatMessage.MessageState.RECEIVED, stored.state);
        assertEquals("Is the branch open?", stored.text);
    }

    /**
     * Job: the agent's messages arrive as the dialog's changes: the agent's content becomes an agent
     * row, the customer's own comes back as the customer's; an accept status moves the customer's
     * message forward (READ) and a later, lower one (ACCEPT) does not move it back.
     */
    @Test
    public void agentChangesAreStoredAndStatesOnlyMoveForward() throws Exception {
        messages.addMessage(consumerMessage("srv-" + dialogId + "-1", "Can you help?", 1), false);
        ArrayList<ConversationChange> changes = new ArrayList<>();
        changes.add(change(2, "agent-7", "{\"type\":\"ContentEvent\",\"message\":\"Sure, I can help\",\"contentType\":\"text/plain\"}"));
        changes.add(change(3, "agent-7", "{\"type\":\"AcceptStatusEvent\",\"status\":\"READ\",\"sequenceList\":[1]}"));
        changes.add(change(4, "agent-7", "{\"type\":\"AcceptStatusEvent\",\"status\":\"ACCEPT\",\"sequenceList\":[1]}"));
        messages.addChanges(changes, CONSUMER);

        List<FullMessageRow> rows = load();
        assertEquals(2, rows.size());
        MessagingChatMessage mine = rows.get(0).messagingChatMessage;
        MessagingChatMessage agents = rows.get(1).messagingChatMessage;
        assertEquals(MessagingChatMessage.MessageType.CONSUMER, mine.type);
        assertEquals(MessagingChatMessage.MessageState.READ, mine.state);
        assertEquals(MessagingChatMessage.MessageType.AGENT, agents.type);
        assertEquals("Sure, I can help", agents.text);
        assertEquals(2, agents.serverSequence);
    }
}
