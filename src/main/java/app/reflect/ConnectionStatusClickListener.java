/*
 * Retry click handler. It notifies the controller's listener c when one is set, then sets f to 2
 * and calls d() and a(), the same steps ConnectionStateRunnable takes.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.messaging_ui.fragment.ConnectionStatusController;

public final class ConnectionStatusClickListener implements View.OnClickListener {
    private ConnectionStatusController controller;

    public ConnectionStatusClickListener(ConnectionStatusController connectionStatusController) {
        this.controller = connectionStatusController;
    }

    @Override
    public final void onClick(View view) {
        ConnectionStatusListener listener = this.controller.c;
        if (listener != null) {
            listener.onRetryRequested();
        }
        // Unlike ConnectionStateRunnable, this sets f to 2 from any prior state, even when no
        // listener is registered.
        this.controller.f = 2;
        this.controller.d();
        this.controller.a();
    }
}
