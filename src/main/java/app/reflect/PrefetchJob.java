package app.reflect;

import kotlin.coroutines.Continuation;

/**
 * The prefetch that the splash screen starts (PrefetchSession) once the remote config has arrived.
 * What it fetched is not in the code, so it fetches nothing (README).
 */
public final class PrefetchJob {
    public PrefetchJob(Continuation<?> completion) {
    }
}
