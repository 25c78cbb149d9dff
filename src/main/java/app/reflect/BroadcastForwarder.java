/*
 * Adapts a local broadcast listener to SecurityFlags: every received intent is passed unchanged to
 * securityFlags.handle, and the context is ignored.
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;

public final class BroadcastForwarder implements LocalBroadcastReceiver.BroadcastListener {
    private SecurityFlags securityFlags;

    public BroadcastForwarder(SecurityFlags securityFlags) {
        this.securityFlags = securityFlags;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        securityFlags.handle(intent);
    }
}
