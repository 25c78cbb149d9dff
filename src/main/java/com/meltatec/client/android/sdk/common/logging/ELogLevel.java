/*
 * Log severities ordered by an integer value, with ordering checks through isLowerOrEqual and
 * reverse lookup from an integer through the companion's getLevel.
 */
package com.meltatec.client.android.sdk.common.logging;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;
public enum ELogLevel {
    TRACE(10),
    /**
     * DEBUG shares TRACE's severity of 10, so each counts as lower or equal to the other, and
     * getLevel(10) returns TRACE, the first match in declaration order.
     */
    DEBUG(ELogLevel.TRACE.severity),
    INFO(20),
    WARNING(30),
    ERROR(40),
    CRITICAL(50),
    OFF(80);

    public static final Companion Companion = new Companion(null);
    private final int severity;

    public final boolean isLowerOrEqual(ELogLevel other) {
        Intrinsics.checkNotNull(other, "");
        // For example INFO.isLowerOrEqual(WARNING) is true because 20 <= 30.
        return this.severity <= other.severity;
    }

    public final int getSeverity() {
        return this.severity;
    }

    ELogLevel(int severity) {
        this.severity = severity;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        // Falls back to ERROR when no level has the given severity
        public final ELogLevel getLevel(int severity) {
            // An unmatched value such as getLevel(25) leaves this default in place.
            ELogLevel elogLevel = ELogLevel.ERROR;
            for (ELogLevel candidate : ELogLevel.values()) {
                if (candidate.getSeverity() == severity) {
                    elogLevel = candidate;
                    break;
                }
            }
            return elogLevel;
        }
    }
}
