/*
 * Static helpers: reverseArray reverses an int array in place, and tableLookup mixes a word's four
 * bytes through four shared substitution boxes.
 */
package app.reflect;

public final class WordHelper {
    public int first;
    public int second;
    public int third;

    public static void reverseArray(int[] arr) {
        // Swaps pairs from both ends; an odd-length middle element stays, and empty arrays do
        // nothing.
        for(int i = 0; i < arr.length / 2; ++i) {
            int temp = arr[i];
            arr[i] = arr[arr.length - i - 1];
            arr[arr.length - i - 1] = temp;
        }

    }

    // Mixes the four bytes of the word through the four substitution boxes.
    public static int tableLookup(int i) {
        AesTables table = AesTables.instance;
        // Evaluates ((s0 + s1) ^ s2) + s3, with bytes taken high to low and additions wrapping
        // modulo 2^32.
        return (table.sboxes[0][i >>> 24 & 255] + table.sboxes[1][i >>> 16 & 255] ^ table.sboxes[2][i >>> 8 & 255]) + table.sboxes[3][i & 255];
    }
}
