/*
 * Loads every dialog of one conversation, with no state filter or ordering, and never returns
 * null.
 */
package app.reflect;

import android.database.Cursor;

import java.util.ArrayList;

public final class LoadConversationDialogsTask implements AsyncLoader.Task {

        private DialogCache repository;
        private String conversationId;

    @Override
	    public final Object execute() {
			TableBase tableBase = this.repository;
			String conversationId = this.conversationId;
			ArrayList parseDialogs;
			Cursor rawQuery = tableBase.store.rawQuery("select * from dialogs where conversation_id = ?", new Object[]{conversationId});
			if (rawQuery != null) {
				parseDialogs = DialogCache.parseDialogs(rawQuery);
			} else {
				parseDialogs = null;
			}
			// A null cursor or null parse result becomes an empty list, so callers can iterate
			// without checks.
			return parseDialogs == null ? new ArrayList() : parseDialogs;
		}

    public LoadConversationDialogsTask(DialogCache dialogCache, String conversationId) {
            this.repository = dialogCache;
            this.conversationId = conversationId;

    }
}
