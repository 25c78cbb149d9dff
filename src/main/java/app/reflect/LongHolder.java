/*
 * Holds a single mutable static Long, which is null until something assigns it.
 */
package app.reflect;

public final class LongHolder
{
    public static Long value;
}
