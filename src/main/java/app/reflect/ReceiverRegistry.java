/*
 * Wraps a listener in a BroadcastReceiver and registers it with the app's LocalBroadcastManager
 * inside the constructor, using the builder's filter. unregister removes that same receiver. Each
 * instance owns exactly one receiver, so unregister has to be called on the instance that
 * registered it.
 */
package app.reflect;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.evdedex.infra.Infra;

/** A receiver of the chat SDK's local broadcasts, registered from the moment it is made until unregister. */
public final class ReceiverRegistry {
    /**
     * Kept so that unregister passes the exact object that was registered.
     */
    private final BroadcastReceiver receiver;

    /** Takes the actions to listen for. */
    public static final class Builder {
        public final IntentFilter filter = new IntentFilter();
    }

    public interface BroadcastListener {
        void onReceive(Context context, Intent intent);
    }

    public ReceiverRegistry(Builder builder, final BroadcastListener listener, byte unused) {
        // The anonymous receiver only forwards to the listener, so callers implement a plain
        // interface instead of subclassing BroadcastReceiver.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                listener.onReceive(context, intent);
            }
        };
        // Both registering and unregistering go through the application context, so they reach the
        // same app-wide manager.
        LocalBroadcastManager.getInstance(Infra.instance.getApplicationContext()).registerReceiver(receiver, builder.filter);
    }

    public void unregister() {
        LocalBroadcastManager.getInstance(Infra.instance.getApplicationContext()).unregisterReceiver(receiver);
    }
}
