/*
 * Keeps one process-wide context ID in a singleton. The ID starts as a random int from 0 up to but
 * not including Integer.MAX_VALUE; reset draws a new one and increment adds one. The atomic
 * integer lets threads call these methods without locking.
 */
package com.meltatec.client.android.sdk.common.core.context;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.random.Random;

public final class ContextIDCacheImpl implements IContextIDCache {
    public static final ContextIDCacheImpl INSTANCE = new ContextIDCacheImpl();
    private static final AtomicInteger contextID = new AtomicInteger(Random.Default.nextInt(0, Integer.MAX_VALUE));
    public static final int $stable = 8;

    private ContextIDCacheImpl() {
    }

    @Override // com.meltatec.client.android.sdk.common.core.context.IContextIDCache
    public final void reset() {
        contextID.set(Random.Default.nextInt(0, Integer.MAX_VALUE));
    }

    @Override // com.meltatec.client.android.sdk.common.core.context.IContextIDCache
    public final void increment() {
        // At Integer.MAX_VALUE this wraps around to Integer.MIN_VALUE, so the ID can become
        // negative.
        contextID.incrementAndGet();
    }

    @Override // com.meltatec.client.android.sdk.common.core.context.IContextIDCache
    public final int get() {
        return contextID.get();
    }
}
