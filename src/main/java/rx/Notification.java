/*
 * Signal tagged with a Kind. The only constructor sets value and throwable to null, so equality
 * and hashing depend on the kind alone.
 */
package rx;

public final class Notification<T> {
    private final Kind kind;
    private final T value;
    public final Throwable throwable;

    static {
        // Builds an OnCompleted instance and keeps no reference to it.
        new Notification<Object>(Kind.OnCompleted);
    }

    public enum Kind {
        OnNext,
        OnError,
        OnCompleted
    }

    private Notification(Kind kind) {
        this.value = null;
        this.throwable = null;
        this.kind = kind;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(64);
        // super.toString adds the class name and identity hash, so two equal notifications print
        // differently.
        builder.append('[').append(super.toString()).append(' ').append(kind);
        builder.append(']');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        int hash = this.kind.hashCode();
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (this == o) {
            return true;
        } else if (o.getClass() != getClass()) {
            return false;
        }
        // Objects of the same class with the same kind are equal, which matches hashCode using
        // only the kind.
        Notification<T> n2 = (Notification) o;
        if (n2.kind != this.kind) {
            return false;
        }
        return true;
    }
}
