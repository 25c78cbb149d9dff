/*
 * Event holding two required strings, a class name and a context name, each exposed through its
 * own getter. A null in either argument throws at construction.
 */
package com.meltatec.client.android.sdk.events;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.events.IEvent;


public final class ContextChangedEvent implements IEvent {
    private final String className;
    private final String contextName;

    public final String getContextName() {
        return this.contextName;
    }

    public final String getClassName() {
        return this.className;
    }

    public ContextChangedEvent(String className, String contextName) {
        Intrinsics.checkNotNull(className, "");
        Intrinsics.checkNotNull(contextName, "");
        this.className = className;
        this.contextName = contextName;
    }
}
