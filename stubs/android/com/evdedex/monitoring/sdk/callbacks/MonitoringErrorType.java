// Stand-in for the chat vendor's monitoring module (engagement lookup), which no registry serves:
// why an engagement request failed.
package com.evdedex.monitoring.sdk.callbacks;

public enum MonitoringErrorType {
    NOT_INITIALIZED, PARAMETER_MISSING, REQUEST_FAILED
}
