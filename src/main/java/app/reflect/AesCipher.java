/*
 * Table-driven AES key preparation for decryption: the static initializer builds the S-box, its
 * inverse, four rotated inverse-MixColumns tables and the round constants once per class load, and
 * expandKey uses them to turn a 16-byte key into a reversed, inverse-mixed round-key schedule.
 * toBitPairs is a separate helper that splits an int into 2-bit fields.
 */
package app.reflect;

public final class AesCipher {
    private static byte[] sbox;

    static final byte[] invSbox;

    /**
     * Indexed by an S-box output y, holds the inverse MixColumns column (14, 9, 13, 11 times the
     * byte whose S-box value is y), packed high byte first; encTable1 to encTable3 hold the same
     * words rotated right by 8, 16 and 24 bits.
     */
    static final int[] encTable0;

    static final int[] encTable1;

    static final int[] encTable2;

    static final int[] encTable3;

    /**
     * Round constants in the top byte: 1, 2, 4, 8, 16, 32, 64, 128, then 27 and 54 after field
     * reduction.
     */
    private static int[] rcon;

    /**
     * Returns four rows, one per byte from least significant upward, each holding that byte's four
     * 2-bit fields low bits first; e.g. a low byte of 0x1B gives {3, 2, 1, 0}.
     */
    public static byte[][] toBitPairs(int num) {
        byte[][] res = new byte[4][];

        for (int i = 0; i < 4; ++i) {
            // Only the low 8 bits of x are read by the masks, so leftover higher bits need no
            // clearing.
            int x = num >>> (i<<3);
            res[i] = new byte[]{
                (byte) (x&3),
                (byte) ((x>>2) & 3),
                (byte) ((x>>4) & 3),
                (byte) ((x>>6) & 3)
            };
        }

        return res;
    }

    // Expands a 128-bit key and returns the round keys in reverse order, inverse-mixed for decryption.
    static int[] expandKey(byte[] key, int nr) {
        if (key.length != 16) {
            throw new IllegalArgumentException();

        } else {
            // rcon has ten entries and one is used per fourth word after the key, so nr must not
            // exceed 10; nr = 10 gives 44 words.
            int[] wtable = new int[(nr + 1) * 4];

            int i;
            int s;
            // Packs key bytes big-endian; the first byte needs no mask because the shift by 24
            // discards its sign extension.
            for(i = 0; i < 4; ++i) {
                s = key[i * 4] << 24 | (key[i * 4 + 1] & 255) << 16;
                s |= (key[i * 4 + 2] & 255) << 8;
                wtable[i] = s | key[i * 4 + 3] & 255;
            }

            i = 4;
            s = 0;

            int t;
            // s counts down from 4, so every fourth word (i = 4, 8, ...) gets a rotated,
            // substituted previous word XORed with the next round constant before the XOR with the
            // word four back.
            for(int rcpointer = 0; i < wtable.length; ++i) {
                t = wtable[i - 1];
                if (s == 0) {
                    // Bytes are read in order 2, 1, 0, 3 of the big-endian word, a one-byte left
                    // rotation, each passed through the S-box.
                    t = sbox[t >>> 16 & 255] << 24 | (sbox[t >>> 8 & 255] & 255) << 16 | (sbox[t & 255] & 255) << 8 | sbox[t >>> 24] & 255;
                    t ^= rcon[rcpointer];
                    s = 4;
                    ++rcpointer;
                }

                wtable[i] = wtable[i - 4] ^ t;
                --s;
            }

            if (key.length != 16) {
                throw new IllegalArgumentException();
            } else {
                int[] rtable = new int[(nr + 1) * 4];
                // The last round key goes first because decryption starts from it.
                i = nr * 4;
                rtable[0] = wtable[i];
                rtable[1] = wtable[i + 1];
                rtable[2] = wtable[i + 2];
                rtable[3] = wtable[i + 3];
                int rtpointer = 4;

                // Walks the middle round keys backward four words at a time; the sbox lookup
                // inside each index cancels the tables' S-box indexing, so each word gets plain
                // inverse MixColumns. For nr = 10 this copies words 36 down to 4 into slots 4 to
                // 39 and leaves t at 0.
                for(t = i - 4; rtpointer < i; t -= 4) {
                    s = wtable[t];
                    rtable[rtpointer] = encTable0[sbox[s >>> 24] & 255] ^ encTable1[sbox[s >>> 16 & 255] & 255] ^ encTable2[sbox[s >>> 8 & 255] & 255] ^ encTable3[sbox[s & 255] & 255];

                    s = wtable[t + 1];
                    rtable[rtpointer + 1] = encTable0[sbox[s >>> 24] & 255] ^ encTable1[sbox[s >>> 16 & 255] & 255] ^ encTable2[sbox[s >>> 8 & 255] & 255] ^ encTable3[sbox[s & 255] & 255];

                    s = wtable[t + 2];
                    rtable[rtpointer + 2] = encTable0[sbox[s >>> 24] & 255] ^ encTable1[sbox[s >>> 16 & 255] & 255] ^ encTable2[sbox[s >>> 8 & 255] & 255] ^ encTable3[sbox[s & 255] & 255];

                    s = wtable[t + 3];
                    rtable[rtpointer + 3] = encTable0[sbox[s >>> 24] & 255] ^ encTable1[sbox[s >>> 16 & 255] & 255] ^ encTable2[sbox[s >>> 8 & 255] & 255] ^ encTable3[sbox[s & 255] & 255];
                    rtpointer += 4;
                }

                // The original key words close the schedule without mixing.
                rtable[rtpointer] = wtable[t];
                rtable[rtpointer + 1] = wtable[t + 1];
                rtable[rtpointer + 2] = wtable[t + 2];
                rtable[rtpointer + 3] = wtable[t + 3];
                return rtable;
            }
        }
    }

    // Builds the S-box and its inverse, the inverse MixColumns tables and the round constants.
    static {

        sbox = new byte[256];
        invSbox = new byte[256];
        encTable0 = new int[256];
        encTable1 = new int[256];
        encTable2 = new int[256];
        encTable3 = new int[256];
        rcon = new int[10];
        byte p = 1;
        byte q = 1;


        int a;
        // p is multiplied by 3 in GF(2^8), reducing by 27 on overflow, and the shifts plus the
        // conditional 9 divide q by 3, so q stays the inverse of p; 3 reaches all 255 nonzero
        // elements, so the loop visits each once and stops when p is back at 1.
        do {

            p = (byte) (((p & 128) != 0 ? 27 : 0) ^ (p << 1 ^ p));
            q = (byte) (q ^ q << 1);
            q = (byte) (q ^ q << 2);
            q = (byte) (q ^ q << 4);
            q = (byte) (q ^ ((q & 128) != 0 ? 9 : 0));


            a = p & 255;
            int b = q & 255;
            // Affine step: b XORed with its left rotations by 1 to 4 bits and the constant 99.
            sbox[a] = (byte) ((byte) ((byte) (b ^ (b << 1 | b >> 7)) ^ (b << 2 | b >> 6)) ^ (b << 3 | b >> 5) ^ (b >> 4 | b << 4) ^ 99);


        } while(a != 1);


        // Zero has no inverse, so its entry is the affine constant alone.
        sbox[0] = 99;

        int times2;
        int times4;
        int times8;

        for(int i = 0; i < 256; ++i) {
            int index = sbox[i] & 255;
            invSbox[index] = (byte) i;
            times2 = i << 1;
            // 283 is the field polynomial including the overflow bit; e.g. i = 128 gives 256 ^ 283
            // = 27.
            if (times2 >= 256) {
                times2 ^= 283;
            }

            times4 = times2 << 1;
            if (times4 >= 256) {
                times4 ^= 283;
            }

            times8 = times4 << 1;
            if (times8 >= 256) {
                times8 ^= 283;
            }

            int times9 = times8 ^ i;
            // From the multiples 2, 4 and 8 of i this packs 14i, 9i, 13i and 11i high byte first;
            // for i = 1 the bytes are 14, 9, 13, 11. Stored under sbox[i] so expandKey can index
            // with an S-box output.
            int word = (times2 ^ (times4 ^ times8)) << 24 | times9 << 16 | (times9 ^ times4) << 8 | times9 ^ times2;
            encTable0[index] = word;
            // The rotations let one column pattern serve every byte position of a word.
            encTable1[index] = word >>> 8 | word << 24;
            encTable2[index] = word >>> 16 | word << 16;
            encTable3[index] = word << 8 | word >>> 24;
        }

        // 1 << 24; each later constant doubles in the field, giving 128, then 27 and 54.
        rcon[0] = 16777216;
        a = 1;


        for(int i = 1; i < 10; ++i) {
            a <<= 1;
            if (a >= 256) {
                a ^= 283;
            }

            rcon[i] = a << 24;
        }
    }
}
