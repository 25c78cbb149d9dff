/*
 * Handles a successful history fetch. It resets the owner's loadingTracker, calls
 * removeHistoryLoading and clears historyFetchFailed. It then calls checkLoadMore with the
 * listener's first visible position.
 */
package app.reflect;

public final class HistoryFetchedRunnable
    implements Runnable
{

    private MessagesAsListLoader.MessagesLoaderCallbacks loaderCallbacks;

    public HistoryFetchedRunnable(MessagesAsListLoader.MessagesLoaderCallbacks messagesloadercallbacks) {
        super();
        loaderCallbacks = messagesloadercallbacks;
    }

    @Override
    public final void run() {
        loaderCallbacks.owner.loadingTracker.reset();
        loaderCallbacks.owner.removeHistoryLoading();
        Logger.debug("MessagesAsListLoader_LOAD", "onHistoryFetched - checking load more from db.", null);
        loaderCallbacks.owner.historyFetchFailed = false;
        MessagesAsListLoader loader = loaderCallbacks.owner;
        loader.checkLoadMore(loader.listener.getFirstVisiblePosition());
    }
}
