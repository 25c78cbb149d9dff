package app.reflect;

import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.evdedex.infra.Infra;

/** Whether the device has a network now, for the chat SDK (which knows its context through Infra). */
public final class ConnectionMonitor {
    private ConnectionMonitor() {
    }

    public static boolean isNetworkAvailable() {
        return NetworkCheck.isNetworkAvailable(Infra.instance.getApplicationContext());
    }

    public static boolean isConnected() {
        return NetworkCheck.isConnected(Infra.instance.getApplicationContext());
    }
}
