/*
 * Applies a message list to the loader. It first clears the loader's applyPending flag, then calls
 * applyMessagesOnMainThread with the list and the initial flag stored at construction.
 */
package app.reflect;

import java.util.ArrayList;

public final class ApplyMessagesRunnable
    implements Runnable
{

    private MessagesAsListLoader loader;
    private ArrayList messages;
    private boolean initial;

    public ApplyMessagesRunnable(MessagesAsListLoader messagesaslistloader, ArrayList arraylist, boolean flag) {
        super();
        loader = messagesaslistloader;
        messages = arraylist;
        initial = flag;
    }

    @Override
    public final void run() {
        loader.applyPending = false;
        loader.applyMessagesOnMainThread(messages, initial);
    }
}
