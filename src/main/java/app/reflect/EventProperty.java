/*
 * A name/value pair with value-based identity: equals, hashCode and toString all use both fields.
 * The name must be non-null, while the value may be null.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class EventProperty {
    private String name;
    private Object value;

    public EventProperty(String name, Object value) {
        Intrinsics.checkNotNullParameter(name, "");

        this.name = name;
        this.value = value;
    }

    public final String toString() {
        return new StringBuilder("EventProperty(propertyName=").append(this.name).append(", propertyValue=").append(this.value).append(')').toString();
    }

    public final int hashCode() {
        int hashCode = this.name.hashCode();

        Object obj = this.value;
        // This is the usual 31-multiplier combination, and a null value adds 0. For example, ("a",
        // null) hashes to 97*31 = 3007.
        return hashCode * 31 + (obj != null ? obj.hashCode() : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventProperty)) {
            return false;
        }
        EventProperty eventProperty = (EventProperty) obj;

        // Intrinsics.areEqual accepts nulls, so two properties with null values compare equal.
        if (!Intrinsics.areEqual((Object) this.name, (Object) eventProperty.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, eventProperty.value)) {
            return false;
        }
        return true;
    }
}
