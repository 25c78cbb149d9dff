package com.meltatec.client.android.sdk.events;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.events.IEvent;


/**
 * Event holding a class name and a context name.
 */
public final class ContextChangedEvent implements IEvent {
    private final String className;
    private final String contextName;

    public final String getContextName() {
        return this.contextName;
    }

    public final String getClassName() {
        return this.className;
    }

    /**
     * The argument order is class name first, then context name.
     */
    public ContextChangedEvent(String str, String str2) {
        Intrinsics.checkNotNull(str, "");
        Intrinsics.checkNotNull(str2, "");
        this.className = str;
        this.contextName = str2;
    }
}
