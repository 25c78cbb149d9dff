// Stand-in for a cursor of the obfuscator's string decoder (outside runtime, not shipped here).
// It only holds the fields its callers step through; nothing here decodes.
package app.reflect;

public final class CharCipherState {
    public int index;
    public int position;

    /** Hands the table back as it came, decoding nothing. */
    public static char[] prepare(long key, char[] table, int length) {
        return table;
    }
}
