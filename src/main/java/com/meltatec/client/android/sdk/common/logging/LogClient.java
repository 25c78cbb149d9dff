package com.meltatec.client.android.sdk.common.logging;

import com.meltatec.client.android.sdk.common.core.performance.PerfCounterEntry;

import runtime.Preconditions;

/**
 * Base class with empty defaults for max size, perf counters and clearing by level. Null entry or
 * level arguments still fail the checks.
 */
public abstract class LogClient implements ILogClient {
    public static final int $stable = 0;

    @Override // com.meltatec.client.android.sdk.common.logging.ILogClient
    public void setMaxSize(int value) {
    }

    @Override // com.meltatec.client.android.sdk.common.logging.ILogClient
    public void onPerfCounterEntry(PerfCounterEntry entry) {
        Preconditions.checkNotNull(entry, "");
    }

    @Override // com.meltatec.client.android.sdk.common.logging.ILogClient
    public void clearLogEntriesByLevel(ELogLevel level) {
        Preconditions.checkNotNull(level, "");
    }
}
