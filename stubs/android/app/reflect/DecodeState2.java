// Stand-in for a cursor of the obfuscator's string decoder (outside runtime, not shipped here).
// It only holds the fields its callers step through; nothing here decodes.
package app.reflect;

public final class DecodeState2 {
    public int index;
    public int position;
    public int shift;
    public char current;
    public int offset;
    public int rot;
    public int rotation;
    public char previous;
    public int count;
}
