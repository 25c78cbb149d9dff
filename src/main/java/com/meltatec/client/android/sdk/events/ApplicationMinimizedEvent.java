package com.meltatec.client.android.sdk.events;

import com.meltatec.client.android.sdk.common.events.IEvent;

/**
 * The app's last visible screen went to the background.
 */
public final class ApplicationMinimizedEvent implements IEvent {
}
