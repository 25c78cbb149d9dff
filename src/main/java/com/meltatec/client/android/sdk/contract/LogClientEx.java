/*
 * Adapter that turns the inherited onLogMessage callback into onDispatchLog, converting the
 * internal ELogLevel to the public LogLevel through LogLevelMapper, so subclasses implement only
 * onDispatchLog.
 */
package com.meltatec.client.android.sdk.contract;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.logging.ELogLevel;
import com.meltatec.client.android.sdk.common.logging.LogClient;
import com.meltatec.client.android.sdk.techicalServices.mappers.LogLevelMapper;


public abstract class LogClientEx extends LogClient {
    public static final int $stable = 0;

    public abstract void onDispatchLog(LogLevel logLevel, String message, String contextName, String extra);

    @Override
    public void onLogMessage(ELogLevel level, String message, String contextName, String stacktrace) {
        Intrinsics.checkNotNull(level, "");
        Intrinsics.checkNotNull(message, "");
        Intrinsics.checkNotNull(contextName, "");
        // The stacktrace is passed on unchanged as extra and, unlike the other three arguments, is
        // not checked for null.
        onDispatchLog(LogLevelMapper.INSTANCE.revert(level), message, contextName, stacktrace);
    }
}
