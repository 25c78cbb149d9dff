package com.meltatec.client.android.sdk.core.lifecycle;

/**
 * Where the SDK is: not running, asked to start (waiting for the first screen), collecting,
 * paused while the app is in the background.
 */
public enum State {
    STOPPED,
    STARTING,
    STARTED,
    PAUSED
}
