package app.reflect;

/** Runs an AsyncLoader when EventBus gets to it. */
public final class ScheduledTask implements Runnable {
    private final AsyncLoader<?> loader;

    public ScheduledTask(AsyncLoader<?> loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.run();
    }
}
