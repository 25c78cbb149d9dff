package com.dorrifen.banking.commons.security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.UUID;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import app.reflect.MessageInsertListener;

public final class Crypto {
    private static int keyOffset;
    private static long counterF;
    private static char nextKey;
    private static final byte[] emptyBytesC = {};
    private static final byte[] lookupBytesG;
    private static final byte[] lookupBytesD;
    private static final byte[] lookupBytesA;
    private static int counterE;
    private static int counterB;
    private static int auxCounter;

    private static SecretKey deriveKey(byte[] secretBytes, byte[] saltBytes) throws NoSuchAlgorithmException, InvalidKeySpecException {
      int unused = 2 % 2;

      byte[] salt = null;
      byte[] secret = null;

      MessageDigest sha = MessageDigest.getInstance("SHA-1");

      sha.update(saltBytes);
      salt = sha.digest();

      MessageDigest sha1d = MessageDigest.getInstance("SHA-1");

      sha1d.update(secretBytes);
      secret = sha1d.digest();

      SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("");
      String hexSecret = bytesToHex(secret);

      PBEKeySpec pBEKeySpec = new PBEKeySpec(hexSecret.toCharArray(), salt, 100, 128);
      SecretKey key = secretKeyFactory.generateSecret(pBEKeySpec);
      int next = counterE + 119;
      counterB = next % 128;
      int parity = next % 2;
      return key;
    }


/**
 * Generates a random hash using strong cryptography algorithm.
 * Simply generates an UUID, convert to bytes and applies SHA-256 digest.
 *
 * @return hash as String
 */
    public static String randomHash() {
      try {
        int unused = 2 % 2;
        int next = counterE + 115;
        counterB = next % 128;
        if (next % 2 != 0) {
          byte[] randomBytes = UUID.randomUUID().toString().getBytes("UTF-8");
          MessageDigest digest = MessageDigest.getInstance("SHA-256");
          digest.update(randomBytes);
          return bytesToHex(digest.digest());
        }
        byte[] randomBytes = UUID.randomUUID().toString().getBytes("UTF-8");
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(randomBytes);
        bytesToHex(digest.digest());
        ((Object) null).hashCode();
        throw null;
      } catch (Throwable throwable) {
        throw rethrowUnchecked(throwable);
      }
    }

    /**
     * Initialises the decoding constants.
     */
    static void initConstants() {
        counterF = 7134429872213502589L;
        keyOffset = 1077455485;
        nextKey = '\ub23e';
    }

    public static String transformToString(byte[] data, String text, char[] chars) {
        Object[] args = {data, text, chars};
        int first = MessageInsertListener.getStartUptime();
        int second = MessageInsertListener.getStartUptime();
        int third = MessageInsertListener.getStartUptime();
        return (String) chooseBranch(MessageInsertListener.getStartUptime(), args, second, -278624219, third, first, 278624220);
    }

    public static byte[] transformToBytes(byte[] first, byte[] second, byte[] third) {
        Object[] args = {first, second, third};
        int valueA = MessageInsertListener.getStartUptime();
        int valueB = MessageInsertListener.getStartUptime();
        int valueC = MessageInsertListener.getStartUptime();
        return (byte[]) chooseBranch(MessageInsertListener.getStartUptime(), args, valueB, -468591788, valueC, valueA, 468591788);
    }

    // Decodes a string from emptyBytesC, one byte per step.
    private static String unscrambleString(short base, int offset, byte lengthFactor) {
        int length = lengthFactor * 3;
        int value = 122 - base * 56;
        byte[] table = emptyBytesC;
        int index = 4 - offset * 2;
        byte[] out = new byte[1 - length];
        int last = 0 - length;
        int pos = -1;
        if (table == null) {
            index++;
            value += last;
        }

        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }

            byte step = table[index];
            index++;
            value += step;
        }
    }

    // Decodes a string from lookupBytesG into result[0].
    private static void unscrambleStringG(short last, short offset, byte base, Object[] result) {
        byte[] table = lookupBytesG;
        int index = offset + 4;
        int value = 111 - base;
        byte[] out = new byte[last + 1];
        int pos;
        if (table == null) {
            pos = 0;
            value = index + value - 5;
        } else {
            pos = 0;
        }

        while (true) {
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }

            pos++;
            value = value + table[index] - 5;
        }
    }

    // Decodes a string from lookupBytesA into result[0].
    private static void unscrambleStringJ(byte lengthFactor, int offset, byte base, Object[] result) {
        int value = 106 - base * 3;
        int index = offset + 4;
        byte[] table = lookupBytesA;
        int scaled = lengthFactor * 4;
        byte[] out = new byte[19 - scaled];
        int last = 18 - scaled;
        int pos;
        if (table == null) {
            value = last + -value - 10;
            pos = 0;
        } else {
            pos = 0;
        }

        while (true) {
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }

            pos++;
            value = value + -table[index] - 10;
        }
    }

    // Decodes a string from lookupBytesD into result[0].
    private static void unscrambleStringK(byte base, int offset, byte lengthFactor, Object[] result) {
        int index = 4 - offset * 4;
        int value = 101 - base;
        int last = lengthFactor * 4;
        byte[] table = lookupBytesD;
        byte[] out = new byte[last + 1];
        int pos;
        if (table == null) {
            pos = 0;
            value = last + value;
            index++;
        } else {
            pos = 0;
        }

        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }

            byte step = table[index];
            pos++;
            value += step;
            index++;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
 * Checked exception for cryptographic failures.
 */
    public static class CryptoException extends Exception {

    public CryptoException(String message, Throwable cause) {super(message, cause);
    }

    public CryptoException(String message) {super(message);
    }

    public CryptoException(Throwable cause) {super(cause);
    }    }
}
