/*
 * Bounded transmission queue whose full-capacity hook does nothing, so the oldest task is dropped
 * silently.
 */
package com.meltatec.client.android.sdk.backend.communication;

public final class LogTransmissionQueue extends TransmissionQueue {

	public LogTransmissionQueue(int capacity) {
		super(capacity);
	}

	@Override
	public final void onFullCapacityReached() {
	}
}
