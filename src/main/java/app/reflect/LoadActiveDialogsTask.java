/*
 * Loads the dialogs of one conversation whose state is OPEN or PENDING, newest row id first.
 */
package app.reflect;

import com.evdedex.api.response.types.DialogState;

public final class LoadActiveDialogsTask implements AsyncLoader.Task {

        private DialogCache repository;
        private String conversationId;

    @Override
	    public final Object execute() {
			// The ORDER BY clause is appended to the selection string because the ordering
			// argument is passed as null.
			return DialogCache.parseDialogs(this.repository.store.query(null, "conversation_id=? and state in (?, ?) order by _id desc", new String[]{this.conversationId, String.valueOf(DialogState.OPEN.ordinal()), String.valueOf(DialogState.PENDING.ordinal())}, null, null, null, null));
		}

    public LoadActiveDialogsTask(DialogCache dialogCache, String conversationId) {
            this.repository = dialogCache;
            this.conversationId = conversationId;

    }
}
