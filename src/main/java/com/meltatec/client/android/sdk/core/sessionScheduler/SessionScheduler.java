/*
 * Decides whether a session starts at once or waits for the first Activity to be created. Before
 * activate is called, or once the first Activity exists, scheduleSession starts the session
 * immediately. Between those two points it stores a single pending request. activate registers a
 * listener whose first onActivityCreated sets the flag and unregisters the listener. That callback
 * then starts the pending request only if the state is still STARTING.
 */
package com.meltatec.client.android.sdk.core.sessionScheduler;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.core.lifecycle.State;
import com.meltatec.client.android.sdk.core.lifecycle.StateService;
import com.meltatec.client.android.sdk.core.session.SessionService;


public final class SessionScheduler {
    private boolean isActivated;
    private boolean isFirstActivityCreated;
    /**
     * At most one request is pending; a later scheduleSession replaces an earlier one, so only the
     * last csid would start.
     */
    private ScheduledSession scheduledSession;

    public final void scheduleSession(SessionService sessionService, StateService stateService, String csid) {
        Intrinsics.checkNotNull(sessionService, "");
        Intrinsics.checkNotNull(stateService, "");
        // Starting immediately also drops any pending request, so it cannot start a second session
        // later.
        if (!this.isActivated || this.isFirstActivityCreated) {
            sessionService.startNewSession(csid);
            this.scheduledSession = null;
            return;
        }
        Log.Companion.getLogger().debug("startSession was scheduled to start once first activity will be created. csid=" + csid);
        this.scheduledSession = new ScheduledSession(sessionService, stateService, csid);
    }

    public final void cancelScheduledSession() {
        this.scheduledSession = null;
    }

    public final void activate(final Application application) {
        Intrinsics.checkNotNull(application, "");
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksStub() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle bundle) {
                Intrinsics.checkNotNull(activity, "");
                // The flag keeps the work from running twice; unregistering stops further
                // callbacks to this listener.
                if (!SessionScheduler.this.isFirstActivityCreated) {
                    SessionScheduler.this.isFirstActivityCreated = true;
                    application.unregisterActivityLifecycleCallbacks(this);
                    SessionScheduler.this.onFirstActivityCreated();
                }
            }
        });
        this.isActivated = true;
    }

    private final void onFirstActivityCreated() {
        ScheduledSession pending = this.scheduledSession;
        if (pending != null) {
            // If the state has moved away from STARTING while waiting, the request is dropped
            // instead of started. Either way it is cleared.
            if (pending.getStateService().getState() == State.STARTING) {
                pending.getSessionService().startNewSession(pending.getCsid());
            }
            this.scheduledSession = null;
        }
    }
}
