/*
 * Scrolls the owner's list to the bottom when run, unless the skip flag given at construction is
 * true; nothing else is checked.
 */
package app.reflect;

public final class ScrollIfIdleRunnable
    implements Runnable
{

    private MessagesAsListLoader.LoadStateCallbacks loader;
    private boolean skip;

    public ScrollIfIdleRunnable(MessagesAsListLoader.LoadStateCallbacks loadstatecallbacks, boolean flag) {
        super();
        loader = loadstatecallbacks;
        skip = flag;
    }

    @Override
    public final void run() {
        if (!skip)
            loader.owner.scrollToBottom();
    }
}
