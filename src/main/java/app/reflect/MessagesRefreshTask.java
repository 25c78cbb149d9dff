/*
 * Passes a batch of rows straight to addMessages with false, without comparing it to the rows
 * already shown.
 */
package app.reflect;

import java.util.ArrayList;

public final class MessagesRefreshTask implements Runnable {

    private ChatViewModel loader;
    private ArrayList items;

    @Override
    public final void run() {
        loader.addMessages(items, false);
    }

    public MessagesRefreshTask(ChatViewModel viewModel, ArrayList rows) {
        loader = viewModel;
        this.items = rows;
    }
}
