/*
 * Deletes every row of messages.store whose type column equals the COBROWSE ordinal, logging
 * first. The deleted count is not used.
 */
package app.reflect;

import com.evdedex.messaging.model.AmsMessages;
import com.evdedex.messaging.model.MessagingChatMessage;

public final class RemoveCoBrowseMessagesTask implements Runnable {

    private AmsMessages messages;

    public RemoveCoBrowseMessagesTask(AmsMessages messages) {
        this.messages = messages;
    }

    @Override
    public final void run() {
        Logger.debug("AmsMessages", "removeCoBrowseMessage: Remove cobrowse messages from database", null);
        TableStore table = messages.store;
        // The type column holds enum ordinals, so reordering MessageType would change which rows
        // match.
        String[] args = {String.valueOf(MessagingChatMessage.MessageType.COBROWSE.ordinal())};
        table.dbHelper.getWritableDatabase().delete(table.tableName, "type=?", args);
    }
}
