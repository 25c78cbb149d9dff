/*
 * A coroutine body that returns Unit at once and touches neither its job nor its scope, so a
 * coroutine started with it finishes immediately.
 */
package app.reflect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine body that runs a PrefetchJob; it completes at once. */
public final class PrefetchSession implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PrefetchJob job;

    /**
     * The completion continuation is accepted and not kept.
     */
    public PrefetchSession(PrefetchJob job, Continuation<?> completion) {
        this.job = job;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
