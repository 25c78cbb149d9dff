/*
 * Starts an async load of active dialogs for one conversation and feeds the results to the
 * adapter's loader through OpenDialogsCallback. It does nothing when the view has no adapter.
 */
package app.reflect;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;

/**
 * Runnable to load messages for conversation id.
 */
public final class LoadMessagesRunnable implements Runnable {

    private ChatMessageListRecyclerView recyclerView;
    private String conversationId;

    public LoadMessagesRunnable(ChatMessageListRecyclerView recyclerView, String conversationId) {
        this.recyclerView = recyclerView;
        this.conversationId = conversationId;
    }

    @Override
    public final void run() {
        MessagesAsListAdapter adapter = recyclerView.ad;

        if (adapter != null) {
            MessagesAsListLoader loader = adapter.loader;

            DialogCache dialogCache = FileSharingManager.getInstance().core.dialogCache;

            AsyncLoader asyncLoader = new AsyncLoader<>(new LoadActiveDialogsTask(dialogCache, conversationId));

            // The callback is attached before the task is posted on the event bus, so the loader
            // carries it when the scheduled task runs.
            asyncLoader.callback = new OpenDialogsCallback(loader, conversationId);

            EventBus.post(new ScheduledTask(asyncLoader));
            recyclerView.g();
        }
    }
}
