package app.reflect;

/**
 * Runs the given runnable once a network connection is available,
 * either right away or when the connection broadcast arrives.
 */
public final class ConnectionWaiter implements RequestTask {
    private boolean done = false;
    private Runnable onConnected;

    private ReceiverRegistry connectionReceiver;

    public ConnectionWaiter(Runnable onConnected) {
        this.onConnected = onConnected;
    }

    @Override
    public final void execute() {
        if (ConnectionMonitor.isNetworkAvailable()) {
            fire();
        } else {
            ReceiverRegistry.Builder builder = new ReceiverRegistry.Builder();
            // Wait for the connection broadcast
            builder.filter.addAction("CONNECTION_CONNECTED");

            ConnectionReceiver receiver = new ConnectionReceiver(this);
            // Registering before the re-check below means a connection is caught either by the
            // broadcast or by the check.
            connectionReceiver = new ReceiverRegistry(builder, receiver, (byte) 0);
            // The connection may have come up while the receiver was being registered
            synchronized (this) {
                if (!done) {
                    if (ConnectionMonitor.isNetworkAvailable()) {
                        fire();
                    }
                }
            }
        }
    }

    /**
     * Runs onConnected at most once and unregisters the receiver if one was set. The runnable runs
     * while this lock is held.
     */
    void fire() {
        synchronized (this) {
            if (!done) {
                if (connectionReceiver != null) {
                    connectionReceiver.unregister();
                }

                done = true;
                onConnected.run();
            }
        }
    }
}
