/*
 * Permission callback for the owning AmsEnterMessage captured at construction: start calls
 * access$4600, and stop calls access$4100 and then logs a warning, in that order.
 */
package com.evdedex.infra.messaging_ui.uicomponents;

import app.reflect.Lifecycle2;
import app.reflect.Logger;

final class AmsEnterMessage$7 implements Lifecycle2 {
    private AmsEnterMessage message;

    AmsEnterMessage$7( AmsEnterMessage message ) {
        this.message = message;
    }

    @Override
    public final void start() {
        AmsEnterMessage.access$4600( this.message );
    }

    @Override
    public final void stop() {
        AmsEnterMessage.access$4100( this.message );
        Logger.warn("AmsEnterMessage", "onPermissionsDenied: Record voice permissions denied by user", (Throwable) null);
    }
}
