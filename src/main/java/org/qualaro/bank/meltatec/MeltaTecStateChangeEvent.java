package org.qualaro.bank.meltatec;

/**
 * Why the app changes the device-data SDK's state.
 */
public enum MeltaTecStateChangeEvent {
    STOP
}
