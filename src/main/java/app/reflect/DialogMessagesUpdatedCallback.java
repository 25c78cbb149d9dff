/*
 * Callback run after a dialog's messages are updated: it ignores the loader's result, logs the
 * size of the message list it was built with, then reports the captured dialog as success.
 */
package app.reflect;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class DialogMessagesUpdatedCallback implements AsyncLoader.Callback2 {

        private ArrayList messages;
        private ChatDialog dialog;
        private ResultCallback5 callback;

    @Override
    public final void onResult(Object obj) {
        // The obj argument is never read; the message count comes only from the list passed to the
        // constructor, so that list and the dialog must be non-null.
        AbstractCollection messages = this.messages;
        ChatDialog dialog = this.dialog;
        StringBuilder sb = new StringBuilder("Finished updating ");
        sb.append(messages.size());
        sb.append(" messages for dialog id ");
        sb.append(dialog.dialogId);
        String message = sb.toString();
        Logger logger = Logger.instance;
        Logger.d("AmsDialogs", message, null);
        this.callback.onSuccess(this.dialog);
    }

    public DialogMessagesUpdatedCallback(ArrayList messages, ChatDialog dialog, ResultCallback5 resultCallback) {
            this.messages = messages;
            this.dialog = dialog;
            this.callback = resultCallback;

    }
}
