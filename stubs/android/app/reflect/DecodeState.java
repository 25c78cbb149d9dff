// Stand-in for a cursor of the obfuscator's string decoder (outside runtime, not shipped here).
// It only holds the fields its callers step through; nothing here decodes.
package app.reflect;

public final class DecodeState {
    public int index;
    public int position;
    public int shift;
    public char current;
    public int offset;
    public int count;
    public int start;
    public int key;
    public int rotation;
    public char firstChar;
    public char secondChar;
    public int firstRow;
    public int secondRow;
    public int firstColumn;
    public int secondColumn;
    public char previous;
    public int keyIndex;
    public char first;
    public char symbol;
    public char previousSymbol;
    public int length;
    public char second;

    // The decoding steps: each hands the table back as it came, decoding nothing.
    public static char[] prepare(long key, char[] table, int length) {
        return table;
    }

    public static char[] transform(long key, char[] table, int length) {
        return table;
    }

    public static char[] decodeChars(long key, char[] table, int length) {
        return table;
    }

    public static char[] init(long key, char[] table, int length) {
        return table;
    }
}
