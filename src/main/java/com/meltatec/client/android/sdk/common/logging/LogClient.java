/*
 * Base ILogClient giving empty defaults for the size limit, performance counter and clear-by-level
 * callbacks, so subclasses override only what they use; the two methods taking objects still
 * reject null.
 */
package com.meltatec.client.android.sdk.common.logging;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.core.performance.PerfCounterEntry;


public abstract class LogClient implements ILogClient {
    public static final int $stable = 0;

    @Override // com.meltatec.client.android.sdk.common.logging.ILogClient
    public void setMaxSize(int value) {
    }

    @Override // com.meltatec.client.android.sdk.common.logging.ILogClient
    public void onPerfCounterEntry(PerfCounterEntry entry) {
        Intrinsics.checkNotNull(entry, "");
    }

    @Override // com.meltatec.client.android.sdk.common.logging.ILogClient
    public void clearLogEntriesByLevel(ELogLevel level) {
        Intrinsics.checkNotNull(level, "");
    }
}
