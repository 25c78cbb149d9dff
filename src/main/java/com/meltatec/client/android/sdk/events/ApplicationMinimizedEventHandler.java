/*
 * Event-bus subscriber that pauses the SDK when an ApplicationMinimizedEvent arrives, delivered on
 * the main thread as its Subscribe annotation requests. It acts only when StateService reports
 * STARTED; any other state is just logged at debug level.
 */
package com.meltatec.client.android.sdk.events;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe;
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode;
import com.meltatec.client.android.sdk.core.lifecycle.State;
import com.meltatec.client.android.sdk.core.lifecycle.StateService;


public final class ApplicationMinimizedEventHandler {
    private final StateService stateService;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handle(ApplicationMinimizedEvent applicationMinimizedEvent) {
        Intrinsics.checkNotNull(applicationMinimizedEvent, "");
        Log.Companion.getLogger().info("Application minimized.");
        if (this.stateService.getState() == State.STARTED) {
            Log.Companion.getLogger().info("Pausing library.");
            // Any Exception from pause is logged and swallowed here, so it does not propagate out
            // of the handler into the bus dispatch.
            try {
                this.stateService.pause();
            } catch (Exception e) {
                Log.Companion.getLogger().error("Failed pausing the SDK.", e);
            }
        } else {
            // Covers every state other than STARTED, PAUSED included, so a second minimize while
            // paused does nothing.
            Log.Companion.getLogger().debug("Will not pause the library since its not started. State is " + this.stateService.getState());
        }
    }

    public ApplicationMinimizedEventHandler(StateService stateService) {
        Intrinsics.checkNotNull(stateService, "");
        this.stateService = stateService;
    }
}
