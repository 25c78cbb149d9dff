/*
 * Plain mutable bundle of int and char fields; nothing enforces relations.
 */
package app.reflect;

public final class ParseState {
    public int flags;
    public char tag;
    public char kind;
    public int length;
    public int index;
    public int start;
    public int offset;
}
