package app.reflect;

/** Gives an unread-count command's caller the total, on the main thread. */
public final class UnreadCountNotifier implements Runnable {
    private final UnreadCountCommand command;
    private final int total;

    public UnreadCountNotifier(UnreadCountCommand command, int total) {
        this.command = command;
        this.total = total;
    }

    @Override
    public final void run() {
        command.callback.onSuccess(total);
    }
}
