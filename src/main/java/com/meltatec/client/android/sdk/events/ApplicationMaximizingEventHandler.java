/*
 * Event-bus subscriber that resumes the SDK when an ApplicationMaximizingEvent arrives, delivered
 * on the main thread as its Subscribe annotation requests. It acts only when StateService reports
 * PAUSED; any other state is just logged at debug level.
 */
package com.meltatec.client.android.sdk.events;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe;
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode;
import com.meltatec.client.android.sdk.core.lifecycle.State;
import com.meltatec.client.android.sdk.core.lifecycle.StateService;


public final class ApplicationMaximizingEventHandler {
    private final StateService stateService;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handle(ApplicationMaximizingEvent applicationMaximizingEvent) {
        Intrinsics.checkNotNull(applicationMaximizingEvent, "");
        Log.Companion.getLogger().info("Application is maximizing.");
        if (this.stateService.getState() == State.PAUSED) {
            Log.Companion.getLogger().info("Resuming library.");
            // Any Exception from resume is logged and swallowed here, so it does not propagate out
            // of the handler into the bus dispatch.
            try {
                this.stateService.resume();
            } catch (Exception e) {
                Log.Companion.getLogger().error("Failed resuming the SDK.", e);
            }
        } else {
            // Covers every state other than PAUSED, STARTED included.
            Log.Companion.getLogger().debug("Will not resume the library since its not paused. State is " + this.stateService.getState());
        }
    }

    public ApplicationMaximizingEventHandler(StateService stateService) {
        Intrinsics.checkNotNull(stateService, "");
        this.stateService = stateService;
    }
}
