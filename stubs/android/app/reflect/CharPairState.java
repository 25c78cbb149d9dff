// Stand-in for a cursor of the obfuscator's string decoder (outside runtime, not shipped here).
// It only holds the fields its callers step through; nothing here decodes.
package app.reflect;

public final class CharPairState {
    public int index;
    public char first;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
}
