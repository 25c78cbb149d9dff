package app.reflect;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hex digest (two lower-case digits a byte) of a text's UTF-8 bytes under the named algorithm,
 * such as SHA-256 or SHA-512.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static String hash(String algorithm, String value) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(value.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(algorithm, e);
        }
    }
}
