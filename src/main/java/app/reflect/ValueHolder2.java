/*
 * A single mutable public int field with no methods; starts at zero.
 */
package app.reflect;

public final class ValueHolder2 {
    public int value;
}
