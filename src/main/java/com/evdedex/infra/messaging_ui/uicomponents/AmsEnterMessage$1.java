/*
 * Permission callback for voice recording: start hands the owning view to
 * AmsEnterMessage.access$5000, while stop only logs a warning and changes no state.
 */
package com.evdedex.infra.messaging_ui.uicomponents;

import app.reflect.Lifecycle2;
import app.reflect.Logger;

final class AmsEnterMessage$1 implements Lifecycle2 {
    private AmsEnterMessage message;

    AmsEnterMessage$1( AmsEnterMessage message ) {
        this.message = message;
    }

    @Override
    public final void start() {
        AmsEnterMessage.access$5000( this.message );
    }

    @Override
    public final void stop() {
        Logger.warn("AmsEnterMessage", "onPermissionsDenied: Record voice permissions denied by user", (Throwable) null);
    }
}
