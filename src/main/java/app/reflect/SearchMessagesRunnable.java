/*
 * Runs the loader's current query as an async message search and hands the results to
 * ActiveDialogCheckCallback for the given dialog id. It does nothing when the view has no adapter.
 */
package app.reflect;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;

/**
 * Runnable that runs a search for the loader's query.
 */
public final class SearchMessagesRunnable implements Runnable {

    private ChatMessageListRecyclerView recyclerView;
    private String dialogId;

    public SearchMessagesRunnable(ChatMessageListRecyclerView recyclerView, String dialogId) {
        this.recyclerView = recyclerView;
        this.dialogId = dialogId;
    }

    @Override
    public final void run() {
        MessagesAsListAdapter adapter = recyclerView.ad;

        if (adapter != null) {
            MessagesAsListLoader loader = adapter.loader;

            DialogCache dialogCache = FileSharingManager.getInstance().core.dialogCache;

            // The query is read when the runnable runs, not when it is created, so it reflects the
            // loader at that moment.
            String query = loader.query;

            AsyncLoader asyncLoader = new AsyncLoader<>(new MessageSearchQuery(dialogCache, query));

            asyncLoader.callback = new ActiveDialogCheckCallback(loader, dialogId);

            EventBus.post(new ScheduledTask(asyncLoader));
            recyclerView.g();
        }
    }
}
