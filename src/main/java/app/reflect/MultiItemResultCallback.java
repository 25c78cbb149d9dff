/*
 * Receives a query result list and routes it by the append flag chosen at construction. When
 * append is set, a non-empty list is queued on the loader as an AddNewMultiItemTask; otherwise the
 * list, even a null one, goes to onMessagesLoaded.
 */
package app.reflect;

import java.util.ArrayList;

public final class MultiItemResultCallback
    implements QueryTask.ResultCallback
{

    private boolean append;
    private MessagesAsListLoader.MessagesLoaderCallbacks loaderCallbacks;

    public MultiItemResultCallback(MessagesAsListLoader.MessagesLoaderCallbacks messagesloadercallbacks, boolean flag) {
        super();
        loaderCallbacks = messagesloadercallbacks;
        append = flag;
    }

    @Override
    public final void onResult(Object obj) {
        ArrayList list = (ArrayList) obj;
        if (append) {
            MessagesAsListLoader loader = loaderCallbacks.owner;
            // In append mode a null or empty result is dropped, and nothing is queued.
            if (list != null && !list.isEmpty()) {
                Logger.debug("MessagesAsListLoader", "addNewMultiItem num of items:" + list.size(), null);
                loader.enqueue(new AddNewMultiItemTask(loader, list));
            }
            return;
        }
        loaderCallbacks.owner.onMessagesLoaded(list);
    }
}
