/*
 * Doubles a 16-byte block read as a big-endian 128-bit value. Each byte shifts left one bit and
 * takes the top bit of the next byte, and the bit shifted out of byte 0 is folded back by XORing
 * 135 into byte 15.
 */
package app.reflect;

final class Gf128Util {
    static byte[] doubleBlock(byte[] block) {
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            result[i] = (byte) ((block[i] << 1) & 254);
            if (i < 15) {
                result[i] = (byte) (result[i] | ((byte) ((block[i + 1] >> 7) & 1)));
            }
        }
        // block[0] >> 7 is -1 when the top bit is set and 0 otherwise, so the mask gives 135 or 0;
        // for example, block[0] = 0x80 XORs 135 in.
        result[15] = (byte) (result[15] ^ ((byte) ((block[0] >> 7) & 135)));
        return result;
    }
}
