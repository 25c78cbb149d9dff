package com.meltatec.client.android.sdk.core.lifecycle;

import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException;

/**
 * Keeps the SDK's state and runs the given actions when it pauses and resumes.
 */
public final class StateService {
    private final Runnable onPause;
    private final Runnable onResume;
    private volatile State state = State.STOPPED;

    public StateService(Runnable onPause, Runnable onResume) {
        this.onPause = onPause;
        this.onResume = onResume;
    }

    public final State getState() {
        return state;
    }

    public final synchronized void setState(State state) {
        Log.Companion.getLogger().debug("State " + this.state + " -> " + state);
        this.state = state;
    }

    /**
     * Stops collecting while the app is in the background; only a started SDK pauses.
     */
    public final synchronized void pause() {
        if (state != State.STARTED) {
            throw new InvalidOperationException("Cannot pause in state " + state);
        }
        onPause.run();
        setState(State.PAUSED);
    }

    public final synchronized void resume() {
        if (state != State.PAUSED) {
            throw new InvalidOperationException("Cannot resume in state " + state);
        }
        onResume.run();
        setState(State.STARTED);
    }
}
