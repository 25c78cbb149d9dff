/*
 * Decides how to merge a remote query result, given by its oldest and newest message times, with
 * the rows the loader already holds. It takes the current oldest time from getOldestMessageTime
 * and the current newest from the last row's j, then logs all four values. It then branches on how
 * the two ranges overlap, calling loaderCallbacks.a, loaderCallbacks.c, removeHistoryLoading and
 * loadingTracker.reset in different combinations.
 */
package app.reflect;

public final class QueryResultsRunnable
    implements Runnable
{

    private boolean fromHistory;
    private long newestTime;
    private long oldestTime;
    private MessagesAsListLoader.MessagesLoaderCallbacks loaderCallbacks;

    public QueryResultsRunnable(MessagesAsListLoader.MessagesLoaderCallbacks messagesloadercallbacks, long l, long l1, boolean flag) {
        super();
        loaderCallbacks = messagesloadercallbacks;
        oldestTime = l;
        newestTime = l1;
        fromHistory = flag;
    }

    @Override
    public final void run() {
        long currentOldest = loaderCallbacks.owner.getOldestMessageTime();
        MessagesAsListLoader loader = loaderCallbacks.owner;
        int lastIndex = loader.messageRows.size() - 1;
        int size = loader.messageRows.size();
        FullMessageRow lastRow;
        long currentNewest;
        // An empty list or a null last row gives a current newest time of 0.
        if (lastIndex >= 0 && lastIndex < size && (lastRow = loader.messageRows.get(lastIndex)) != null) {
            currentNewest = lastRow.messagingChatMessage.j;
        } else {
            currentNewest = 0L;
        }
        String s = "Got query results: currentOldestMsgTime = " + currentOldest
                + " oldestMsgTime = " + oldestTime + " newestMsgTime = " + newestTime;
        Logger.debug("MessagesAsListLoader", s, null);
        Logger.debug("MessagesAsListLoader", "Order. Remote oldest " + oldestTime, null);
        Logger.debug("MessagesAsListLoader", "Order. Remote newest " + newestTime, null);
        Logger.debug("MessagesAsListLoader", "Order. Current oldest " + currentOldest, null);
        Logger.debug("MessagesAsListLoader", "Order. Current newest " + currentNewest, null);
        // A result whose newest time is not after the current oldest lies wholly before the held
        // range, and falls through to the history branch at the end.
        if (newestTime > currentOldest) {
            // Example: current oldest 100, remote 50 to 200. The range is passed to a starting at
            // 100 rather than 50, and with false instead of fromHistory.
            if (oldestTime < currentOldest) {
                Logger.debug("MessagesAsListLoader",
                        "Got query results that *starts before our range time* and ending after our newest message or within dataSet range.",
                        null);
                loaderCallbacks.a(currentOldest, newestTime, false);
                loaderCallbacks.owner.removeHistoryLoading();
                loaderCallbacks.owner.loadingTracker.reset();
                loaderCallbacks.c();
                return;
            }
            loaderCallbacks.owner.loadingTracker.reset();
            // Both outcomes below make the same call to a with the remote range and fromHistory;
            // only the log text differs.
            if (newestTime > currentNewest) {
                Logger.debug("MessagesAsListLoader",
                        "Got query results that are *new or starts in our range time* and ending after our newest message.",
                        null);
                loaderCallbacks.a(oldestTime, newestTime, fromHistory);
                return;
            }
            Logger.debug("MessagesAsListLoader",
                    "Got query results that are *new or starts in our range time* and ending within dataSet range.",
                    null);
            loaderCallbacks.a(oldestTime, newestTime, fromHistory);
            return;
        }
        Logger.debug("MessagesAsListLoader", "Got query results that are from history", null);
        loaderCallbacks.owner.removeHistoryLoading();
        loaderCallbacks.c();
    }
}
