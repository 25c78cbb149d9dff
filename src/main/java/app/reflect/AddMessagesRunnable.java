/*
 * Hands a message list that has already been built to the owning loader. Each run calls
 * applyMessagesOnMainThread with the list as given and false as the second argument.
 */
package app.reflect;

import java.util.ArrayList;

public final class AddMessagesRunnable
    implements Runnable
{

    private MessagesAsListLoader.MessagesLoaderCallbacks loaderCallbacks;
    private ArrayList messages;

    public AddMessagesRunnable(MessagesAsListLoader.MessagesLoaderCallbacks messagesloadercallbacks, ArrayList arraylist) {
        super();
        loaderCallbacks = messagesloadercallbacks;
        messages = arraylist;
    }

    @Override
    public final void run() {
        loaderCallbacks.owner.applyMessagesOnMainThread(messages, false);
    }
}
