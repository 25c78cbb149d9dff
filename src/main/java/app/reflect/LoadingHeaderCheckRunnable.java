/*
 * Scrolls the owner's list to the bottom when the list is empty or its first row's k is LOADING,
 * unless skip was set to true at construction.
 */
package app.reflect;

import com.evdedex.messaging.model.MessagingChatMessage;

public final class LoadingHeaderCheckRunnable
    implements Runnable
{

    private MessagesAsListLoader.LoadStateCallbacks loader;
    private boolean skip;

    public LoadingHeaderCheckRunnable(MessagesAsListLoader.LoadStateCallbacks loadstatecallbacks, boolean flag) {
        super();
        loader = loadstatecallbacks;
        skip = flag;
    }

    @Override
    public final void run() {
        boolean flag;
        if (!loader.owner.messageRows.isEmpty()) {
            flag = false;
            FullMessageRow first = loader.owner.messageRows.get(0);
            // A null first row is treated as DATE_HEADER, so it does not trigger the scroll.
            if ((first == null ? MessagingChatMessage.MessageType.DATE_HEADER : first.messagingChatMessage.k)
                    == MessagingChatMessage.MessageType.LOADING) {
                flag = true;
            }
        } else {
            flag = true;
        }
        if (!skip & flag)
            loader.owner.scrollToBottom();
    }
}
