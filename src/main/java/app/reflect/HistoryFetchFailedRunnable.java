/*
 * Handles a failed history fetch for the owning loader. It logs the failure, sets
 * historyFetchFailed to true and then calls removeHistoryLoading.
 */
package app.reflect;

public final class HistoryFetchFailedRunnable
    implements Runnable
{

    private MessagesAsListLoader.MessagesLoaderCallbacks loaderCallbacks;

    public HistoryFetchFailedRunnable(MessagesAsListLoader.MessagesLoaderCallbacks messagesloadercallbacks) {
        super();
        loaderCallbacks = messagesloadercallbacks;
    }

    @Override
    public final void run() {
        Logger.debug("MessagesAsListLoader_LOAD", "onHistoryFetchedFailed - resetting loading/ marking as failed", null);
        loaderCallbacks.owner.historyFetchFailed = true;
        loaderCallbacks.owner.removeHistoryLoading();
    }
}
