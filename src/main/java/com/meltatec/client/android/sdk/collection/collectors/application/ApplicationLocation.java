package com.meltatec.client.android.sdk.collection.collectors.application;

/**
 * Where the app went: to the foreground or the background. Sent as its ordinal.
 */
public enum ApplicationLocation {
    FOREGROUND,
    BACKGROUND
}
