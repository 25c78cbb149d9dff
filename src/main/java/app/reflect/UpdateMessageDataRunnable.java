/*
 * Finds the first row in the loader's messageRows whose message id equals the given id. It
 * replaces that row's fileRecord with the given metadata, sets the message timestamp and notifies
 * the listener that the row changed.
 */
package app.reflect;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Objects;

public final class UpdateMessageDataRunnable
    implements Runnable
{

    private MessagesAsListLoader.MessagesLoaderCallbacks loaderCallbacks;
    private String messageId;
    private FileRecord metadata;
    private long timestamp;

    public UpdateMessageDataRunnable(MessagesAsListLoader.MessagesLoaderCallbacks messagesloadercallbacks, String s, FileRecord filerecord, long l) {
        super();
        loaderCallbacks = messagesloadercallbacks;
        messageId = s;
        metadata = filerecord;
        timestamp = l;
    }

    @Override
    public final void run() {
        Iterator<FullMessageRow> iterator = loaderCallbacks.owner.messageRows.iterator();
        FullMessageRow row;
        ChatMessage message;
        do {
            if (!iterator.hasNext()) {
                row = null;
                break;
            }
            row = iterator.next();
            message = row.messagingChatMessage;
        } while (message == null || !Objects.equals(message.messageId, messageId));
        if (row != null) {
            row.fileRecord = metadata;
            row.messagingChatMessage.setTimestamp(timestamp);
            // indexOf finds the row again to get the position for the change callback, which
            // receives an empty Bundle.
            loaderCallbacks.owner.listener.onItemChanged(loaderCallbacks.owner.messageRows.indexOf(row), new Bundle());
        }
    }
}
