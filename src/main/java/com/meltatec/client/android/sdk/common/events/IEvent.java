package com.meltatec.client.android.sdk.common.events;

/**
 * Marker for everything the SDK's event bus carries.
 */
public interface IEvent {
}
