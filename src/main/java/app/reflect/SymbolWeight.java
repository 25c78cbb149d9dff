/*
 * Plain mutable bundle of two int and two char fields.
 */
package app.reflect;

public final class SymbolWeight {
    public int depth;
    public int weight;
    public char symbol;
    public char code;
}
