/*
 * Byte-array helpers: an equality test that scans every byte of equal-length inputs, size-checked
 * concatenation, and XOR of arrays or buffers; each helper checks sizes first and throws rather
 * than reading past the data.
 */
package app.reflect;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class ByteArrays {
    public static final boolean constantTimeEquals(byte[] first, byte[] second) {
        if (first == null || second == null) {
            return false;
        }
        if (first.length != second.length) {
            return false;
        }
        // Differences are ORed into diff across the whole array instead of returning at the first
        // mismatch, so the loop's work depends only on length; null inputs or unequal lengths
        // return false early.
        int diff = 0;
        for (int i = 0; i < first.length; i++) {
            diff |= first[i] ^ second[i];
        }
        return diff == 0;
    }

    public static byte[] concat(byte[]... arrays) throws GeneralSecurityException {
        int length = 0;
        for (byte[] array : arrays) {
            // The check is written as a subtraction so the running total can't wrap past
            // Integer.MAX_VALUE: with length 2,000,000,000 and a 200,000,000-byte array it throws
            // instead of going negative.
            if (length > Integer.MAX_VALUE - array.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            length += array.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    public static final byte[] xor(byte[] first, int firstOffset, byte[] second, int secondOffset, int length) {
        // Bounds are compared by subtraction to avoid overflow of offset plus length; for a
        // 10-byte first array and length 4, firstOffset 6 passes and 7 throws.
        if (length < 0 || first.length - length < firstOffset || second.length - length < secondOffset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (first[i + firstOffset] ^ second[i + secondOffset]);
        }
        return result;
    }

    public static final void xorInto(ByteBuffer output, ByteBuffer first, ByteBuffer second, int length) {
        // Relative get and put advance each buffer's position by length, so the remaining bytes,
        // not explicit offsets, bound the work.
        if (length < 0 || first.remaining() < length || second.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i = 0; i < length; i++) {
            output.put((byte) (first.get() ^ second.get()));
        }
    }
}
