package com.meltatec.client.android.sdk.backend.communication;

import com.meltatec.client.android.sdk.common.logging.Log;

/**
 * The queue of data messages; when it is full the oldest message is dropped, and that is
 * logged.
 */
public final class WupTransmissionQueue extends TransmissionQueue {
    private final Log log;

    public WupTransmissionQueue(Log log, int capacity) {
        super(capacity);
        this.log = log;
    }

    @Override
    public final void onFullCapacityReached() {
        log.warning("The data message queue is full; the oldest message is dropped");
    }
}
