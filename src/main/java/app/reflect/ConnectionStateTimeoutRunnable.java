/*
 * Runnable that moves the controller's f from 2 to 3 and calls d(). If f has already left 2 when
 * it runs, nothing happens.
 */
package app.reflect;

import com.evdedex.infra.messaging_ui.fragment.ConnectionStatusController;

public final class ConnectionStateTimeoutRunnable implements Runnable {
    private ConnectionStatusController controller;

    public ConnectionStateTimeoutRunnable(ConnectionStatusController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (this.controller.f == 2) {
            this.controller.f = 3;
            this.controller.d();
        }
    }
}
