/*
 * Runnable that hides the connection status controller with View.GONE, which also removes it from
 * layout, unlike INVISIBLE.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.messaging_ui.fragment.ConnectionStatusController;

public final class ConnectionStatusHider implements Runnable {
    private ConnectionStatusController controller;

    public ConnectionStatusHider(ConnectionStatusController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.setVisibility(View.GONE);
    }
}
