/*
 * Runnable that moves the controller's f from 1 to 2 and then calls d() and a(). In any other
 * state it does nothing, so a run that comes after f has changed is ignored.
 */
package app.reflect;

import com.evdedex.infra.messaging_ui.fragment.ConnectionStatusController;

public final class ConnectionStateRunnable implements Runnable {
    private ConnectionStatusController controller;

    public ConnectionStateRunnable(ConnectionStatusController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (this.controller.f == 1) {
            this.controller.f = 2;
            this.controller.d();
            this.controller.a();
        }
    }
}
