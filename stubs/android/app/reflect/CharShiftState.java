// Stand-in for a cursor of the obfuscator's string decoder (outside runtime, not shipped here).
// It only holds the fields its callers step through; nothing here decodes.
package app.reflect;

public final class CharShiftState {
    public int position;
    public char current;
    public int rotation;
}
