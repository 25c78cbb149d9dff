package com.meltatec.client.android.sdk.common.core.context;

/**
 * The id of the current context (screen or named app context) that collected items carry.
 */
public interface IContextIDCache {
    void reset();

    void increment();

    int get();
}
