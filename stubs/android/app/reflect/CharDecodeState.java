// Stand-in for a cursor of the obfuscator's string decoder (outside runtime, not shipped here).
// It only holds the fields its callers step through; nothing here decodes.
package app.reflect;

public final class CharDecodeState {
    public int position;
    public int offset;
    public int key;
    public int index;
    public char current;

    /** Hands the table back as it came, decoding nothing. */
    public static char[] prepare(long key, char[] table, int length) {
        return table;
    }
}
