/*
 * Pairs an owner object with a varargs array of properties and rejects null for either. The array
 * is stored as passed, and tag is set once and never changed here.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class EventPayload {
    final Object owner;
    public final EventProperty[] properties;
    private String tag;

    public EventPayload(Object owner, EventProperty... properties) {
        Intrinsics.checkNotNullParameter(owner, "");
        Intrinsics.checkNotNullParameter(properties, "");

        this.owner = owner;
        this.properties = properties;
        this.tag = "";
    }
}
