package com.evdedex.messaging.model;
import android.database.Cursor;
import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.messaging.network.MessageTimeoutQueue;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import app.reflect.ActionController;
import app.reflect.AgentProfile;
import app.reflect.FileRecord;
import app.reflect.FormsManager;
import app.reflect.FullMessageRow;
import app.reflect.MessagesDataSource;
import reflect.Nonce;
import reflect.OfflineMessagesRepository;
import app.reflect.TableBase;

/**
 * Message storage and retrieval. Member bodies are run through {@link #dispatch}.
 */
public class AmsMessages extends TableBase implements
        MessagesDataSource {
    private static final byte[] decryptKeyBytes = {};
    private static long keyLong;
    public boolean connected = false;
    public MessagesListener listener = null;
    public final ActionController session;
    public final FormsManager cacheStore;
    public final MessageTimeoutQueue timeoutQueue;
    public final OfflineMessagesRepository cipher;

    public final void sendWelcome(MessagingChatMessage message, LPWelcomeMessage welcomeMessage, MessagesListener.WelcomeCallback callback) {
        Object[] args = {this, message, welcomeMessage, callback};
        int first = Nonce.next();
        int second = Nonce.next();
        int third = Nonce.next();
        dispatch(args, second, Nonce.next(), -1345460344, third, first, 1345460349);
    }

    public final void updateMessageText(MessagingChatMessage message, String text) {
        Object[] args = {this, message, text};
        int first = Nonce.next();
        int second = Nonce.next();
        int third = Nonce.next();
        dispatch(args, second, Nonce.next(), 1794795677, third, first, -1794795669);
    }

    final Boolean isDuplicate(long messageId, String type) {
        Object[] args = {this, messageId, type};
        int first = Nonce.next();
        int second = Nonce.next();
        int third = Nonce.next();
        return (Boolean) dispatch(args, second, Nonce.next(), 834317354, third, first, -834317341);
    }

    final Boolean isClosed() {
        Object[] args = {this};
        int first = Nonce.next();
        int second = Nonce.next();
        int third = Nonce.next();
        return (Boolean) dispatch(args, second, Nonce.next(), 1945710815, third, first, -1945710809);
    }

    final Void flushPending() {
        Object[] args = {this};
        int first = Nonce.next();
        int second = Nonce.next();
        int third = Nonce.next();
        return (Void) dispatch(args, second, Nonce.next(), 1789127993, third, first, -1789127992);
    }

    final Boolean deleteConversationData(String conversation) {
        Object[] args = {this, conversation};
        int first = Nonce.next();
        int second = Nonce.next();
        int third = Nonce.next();
        return (Boolean) dispatch(args, second, Nonce.next(), 1196434973, third, first, -1196434961);
    }

    @Override
    public final void removeConversation(String conversation) {
        Object[] args = {this, conversation};
        int first = Nonce.next();
        int second = Nonce.next();
        int third = Nonce.next();
        dispatch(args, second, Nonce.next(), 1068667190, third, first, -1068667176);
    }

    @Override
    public final void fetchMessages(MessagesListener messagesListener, MessagesSortedBy sortedBy, String id) {
        Object[] args = {this, messagesListener, sortedBy, id};
        int first = Nonce.next();
        int second = Nonce.next();
        int third = Nonce.next();
        dispatch(args, second, Nonce.next(), 1763892753, third, first, -1763892750);
    }

    public static MessagingChatMessage fromCursor(Cursor cursor) {
        Object[] args = {cursor};
        int first = Nonce.next();
        int second = Nonce.next();
        int third = Nonce.next();
        return (MessagingChatMessage) dispatch(args, second, Nonce.next(), -1848991541, third, first, 1848991552);
    }

    final MessagingChatMessage getMessage(long messageId) {
        Object[] args = {this, messageId};
        int first = Nonce.next();
        int second = Nonce.next();
        int third = Nonce.next();
        return (MessagingChatMessage) dispatch(args, second, Nonce.next(), 1590943720, third, first, -1590943705);
    }

    final MessagingChatMessage getMessageByRow(long rowId) {
        Object[] args = {this, rowId};
        int first = Nonce.next();
        int second = Nonce.next();
        int third = Nonce.next();
        return (MessagingChatMessage) dispatch(args, second, Nonce.next(), 947920399, third, first, -947920383);
    }

    private static void mergeEntries(List<FullMessageRow> list,
                                     List<PendingEntry> pending) {
        Object[] args = {list, pending};
        int first = Nonce.next();
        int second = Nonce.next();
        int third = Nonce.next();
        dispatch(args, second, Nonce.next(), -2053513181, third, first, 2053513183);
    }

    private static String decryptString(byte offset, byte length, int index) {
        int count = length * 3;
        int value = 116 - offset;
        int position = index * 4 + 4;
        byte[] table = decryptKeyBytes;
        byte[] out = new byte[1 - count];
        int last = 0 - count;
        int current = -1;
        if (table == null) {
            value = last + -position;
            position++;
            current = -1;
        }
        while (true) {
            current++;
            out[current] = (byte) value;
            if (current == last) {
                return new String(out, 0);
            }
            value += -table[position];
            position++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    public enum MessagesSortedBy {
        TargetId,
        ConversationId,
        DialogId
    }

    public interface MessagesListener {
        void onMessagesLoaded(List<FullMessageRow> messages);
        void onMessagesAppended(ArrayList<FullMessageRow> messages);
        void onMessageReceived(FullMessageRow message);
        void onMessageUpdated(String id, FullMessageRow message);
        void onMessageRemoved(FullMessageRow message);
        void onConversationUpdated(String id);
        void onDialogClosed(String id);
        void onCleared();
        void onWelcomeMessage(FullMessageRow message, LPWelcomeMessage welcomeMessage, WelcomeCallback callback);
        void onMessageAdded(FullMessageRow message);
        void onUnreadCountChanged(int count);
        void onAgentUpdated(AgentProfile agent);
        void onHistoryLoaded();
        void onRefresh();
        void onMessageTimestamp(String id, long after);
        void onFileUpdated(String id, long after, FileRecord file);
        int getLoadedCount();
        void onConversationRemoved(String id);
        void onRangeLoaded(long start, long end);
        void onRangeUpdated(long start, long end);
        void onLoadingChanged(boolean done);

        interface WelcomeCallback{
            void onShown();

            void onResult(boolean result);
        }
    }

    public static final class PendingEntry {
        final String dialogId;
        final TreeSet<Integer> sequences;
        public final MessagingChatMessage.MessageState state;
        final int index;

        private PendingEntry(String dialog, TreeSet<Integer> seqs, MessagingChatMessage.MessageState state,
                     int index) {
            this.dialogId = dialog;
            this.sequences = seqs;
            this.state = state;
            this.index = index;
        }
    }

}
