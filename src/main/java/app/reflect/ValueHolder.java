/*
 * Mutable holder with a single public value field; both of its constructors are deprecated.
 */
package app.reflect;

public class ValueHolder<C> {
    public C value;

    @Deprecated
    public ValueHolder() {
    }

    @Deprecated
    public ValueHolder(C value) {
        this.value = value;
    }
}
