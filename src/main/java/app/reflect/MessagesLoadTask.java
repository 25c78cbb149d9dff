/*
 * Adds a batch of rows, appending through addMessages when rows already exist and the batch's
 * first row does not compare as 1 with the current last row. Otherwise it loads the batch with
 * loadMessages. When rows exist, the batch must be non-empty.
 */
package app.reflect;

import java.util.ArrayList;

public final class MessagesLoadTask implements Runnable {
    private ChatViewModel loader;
    private ArrayList items;

    @Override
    public final void run() {
        ChatViewModel loader2 = loader;
        ArrayList list = items;
        if (!loader2.messages.isEmpty() &&
                ((FullMessageRow) list.get(0)).compareRows(loader2.messages.get(loader2.messages.size() - 1)) != 1) {
            loader2.addMessages(list, true);
        } else {
            loader2.loadMessages(list, true, true);
        }
    }

    public MessagesLoadTask(ChatViewModel viewModel, ArrayList rows) {
        loader = viewModel;
        this.items = rows;
    }
}
