/*
 * Calls scrollToBottom on the owning loader each time it runs, except when it was built with skip
 * set to true.
 */
package app.reflect;

public final class ScrollToBottomRunnable
    implements Runnable
{

    private MessagesAsListLoader.LoadStateCallbacks loader;
    private boolean skip;

    public ScrollToBottomRunnable(MessagesAsListLoader.LoadStateCallbacks loadstatecallbacks, boolean flag) {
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
