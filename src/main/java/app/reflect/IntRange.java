/*
 * Plain mutable pair of int fields, start and end, with no checks.
 */
package app.reflect;

public final class IntRange {
    public int end;
    public int start;
}
