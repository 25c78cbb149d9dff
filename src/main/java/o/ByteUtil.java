package o;

import java.util.Arrays;

/**
 * Byte helpers of CryptoUtil.
 */
public final class ByteUtil {
    private ByteUtil() {
    }

    /** AES-128 key material: the first 16 bytes of the secret, zero-padded when it is shorter. */
    public static byte[] toKeyBytes(byte[] secret) {
        return Arrays.copyOf(secret, 16);
    }
}
