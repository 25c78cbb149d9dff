/*
 * Removes the first row whose message id equals the given id from the loader's messageRows. It
 * then reports the row's former index to the listener, if one is set.
 */
package app.reflect;

import java.util.ListIterator;

public final class RemoveMessageRunnable
    implements Runnable
{

    private MessagesAsListLoader.MessagesLoaderCallbacks loaderCallbacks;
    private String messageId;

    public RemoveMessageRunnable(MessagesAsListLoader.MessagesLoaderCallbacks messagesloadercallbacks, String s) {
        super();
        loaderCallbacks = messagesloadercallbacks;
        messageId = s;
    }

    @Override
    public final void run() {
        MessagesAsListLoader loader = loaderCallbacks.owner;
        ListIterator<FullMessageRow> iterator = loader.messageRows.listIterator();
        // index counts the rows passed before the match, so it is the removed row's position; for
        // example, a match on the third row gives 2.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // When no row matches, index becomes -1 and no listener call is made.
                index = -1;
                break;
            }
            if (iterator.next().messagingChatMessage.messageId.equals(messageId)) {
                iterator.remove();
                break;
            }
            index++;
        }
        if (index != -1) {
            MessagesAsListLoader.ListUpdateListener listener = loader.listener;
            if (listener != null) {
                listener.onItemRemoved(index);
            }
        }
    }
}
