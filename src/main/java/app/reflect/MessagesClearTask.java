/*
 * Empties the view model's rows and organizer rows and resets its anchor and pending count. It
 * then removes the old rows from the adapter and reloads when asked to.
 */
package app.reflect;

// Messages clear task
public final class MessagesClearTask implements Runnable {
    private ChatViewModel loader;
    private boolean reloadAfter;

    @Override
    public final void run() {
        ChatViewModel loader2 = loader;
        boolean reloadAfter2 = this.reloadAfter;
        // The size is read before clearing, so removeRows receives the row count from before the
        // clear.
        int size = loader2.messages.size();

        loader2.messages.clear();
        loader2.messageOrganizer.rows.clear();

        loader2.anchorPosition = -1;
        loader2.pendingCount = 0;

        loader2.listAdapter.removeRows(size);
        if (reloadAfter2) {
            loader2.reload();
        }
    }

    public MessagesClearTask(ChatViewModel viewModel, boolean reloadAfter) {
        loader = viewModel;
        this.reloadAfter = reloadAfter;
    }
}
