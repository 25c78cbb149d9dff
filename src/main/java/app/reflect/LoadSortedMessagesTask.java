/*
 * Loads a dialog's messages in the chosen sort order, up to the given limit. It unmasks the
 * consumer messages for the session brand and hands the rows to the messages listener, or to the
 * default listener when none is set.
 */
package app.reflect;

import com.evdedex.messaging.model.AmsMessages;

import java.util.ArrayList;
import java.util.List;

public final class LoadSortedMessagesTask implements Runnable {

    private AmsMessages messages;
    private AmsMessages.MessagesSortedBy sortedBy;
    private String dialogId;
    private int limit;

    public LoadSortedMessagesTask(AmsMessages messages, AmsMessages.MessagesSortedBy sortedBy, String dialogId, int limit) {
        this.messages = messages;
        this.sortedBy = sortedBy;
        this.dialogId = dialogId;
        this.limit = limit;
    }

    @Override
    public final void run() {
        ArrayList<FullMessageRow> fullList = messages.loadMessages(sortedBy, dialogId, limit, -1L, -1L);
        // The brand id is read from messages.session when run is called, not when the task is
        // built.
        List<FullMessageRow> messageRows = messages.unmaskConsumerMessages(messages.session.brandId, fullList);
        // The rows go to the listener as a whole new list (onMessagesLoaded), not appended.
        AmsMessages.MessagesListener listener = messages.listener;
        (listener != null ? listener : messages.defaultListener).onMessagesLoaded(new ArrayList<FullMessageRow>(messageRows));
    }
}
