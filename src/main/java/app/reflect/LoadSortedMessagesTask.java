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
        // -1L is passed for both trailing arguments.
        ArrayList<FullMessageRow> fullList = messages.a(sortedBy, dialogId, limit, -1L, -1L);
        List<FullMessageRow> messageRows = messages.c(messages.c.h, fullList);
        // The copy has static type ArrayList, so the d(ArrayList) overload is chosen rather than
        // d(List). Passing messageRows directly would call the other overload.
        AmsMessages.b listener = messages.d;
        (listener != null ? listener : messages.g).d(new ArrayList<FullMessageRow>(messageRows));
    }
}
