/*
 * Makes a new, empty DataQueue whenever the service asks for one.
 */
package com.meltatec.client.android.sdk.common.collection;

public final class DataQueueFactory {
    public final DataQueue create() {
        return new DataQueue();
    }
}
