package com.meltatec.client.android.sdk.events;

import com.meltatec.client.android.sdk.common.events.IEvent;

/**
 * A screen of the app comes to the foreground after the app was in the background.
 */
public final class ApplicationMaximizingEvent implements IEvent {
}
