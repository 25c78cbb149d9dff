/*
 * Forwards any broadcast it receives to its ConnectionWaiter's fire method, which runs the
 * waiter's task at most once.
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;

public final class ConnectionReceiver implements ReceiverRegistry.BroadcastListener {
    private ConnectionWaiter waiter;

    public ConnectionReceiver(ConnectionWaiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        waiter.fire();
    }
}
