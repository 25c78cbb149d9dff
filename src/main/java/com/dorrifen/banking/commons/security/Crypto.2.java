package com.dorrifen.banking.commons.security;
import com.adobe.marketing.mobile.userprofile.MissingPlatformServicesException;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import guard.EnvironmentCheck;
import guard.IntegrityScan;

import org.qualaro.bank.felix.activity.ConnectCategoriesActivity;

public final class Crypto {

    private static long seedValue;
    private static char charSeed;

    // Lookup table for the encoded reflection names handed to decodeString
    private static final byte[] stringTable;

    private static int opaqueState;
    private static int opaqueCounter;
    private static int auxState;

    /**
     * Decrypts an encoded AES payload.
     *
     * @param args key bytes, salt bytes and the encoded ciphertext bytes
     * @return the decrypted bytes
     */
    private static Object decryptPayload(Object[] args) {
        try {
            byte[] keyBytes = (byte[]) args[0];
            byte[] saltBytes = (byte[]) args[1];
            byte[] encoded = (byte[]) args[2];
            int parity = 2 % 2;
            SecretKey key = deriveKey(keyBytes, saltBytes);
            int firstCheck = EnvironmentCheck.Probe.check(new ArrayList());
            Throwable failure;
            guarded: {
                // A non-zero probe result is reported through a reflective callback
                if (firstCheck != 0) {
                    int next = Crypto.opaqueCounter + 117;
                    opaqueState = next % 128;
                    long token = next % 2 != 0 ? 5011601869445791744L % firstCheck : 0x458cc95900000000L ^ firstCheck;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = 1166854488L;
                        callArgs[0] = token;
                        byte[] table = stringTable;
                        byte classFirst = (byte) table[46];
                        byte classSecond = (byte) (table[67] + 1);
                        byte zero = (byte) 0;
                        Object[] classOut = new Object[1];
                        decodeString(classFirst, classSecond, zero, classOut);
                        Class<?> target = Class.forName((String) classOut[0]);
                        byte methodThird = (byte) -table[53];
                        Object[] methodOut = new Object[1];
                        decodeString(zero, (byte) (zero | 0x3d), methodThird, methodOut);
                        target.getMethod((String) methodOut[0], long.class, long.class).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break guarded;
                    }
                    int after = opaqueState + 87;
                    Crypto.opaqueCounter = after % 128;
                    int afterParity = after % 2;
                }
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, key);
                byte[] cipherBytes = hexToBytes(new String(encoded));
                int secondCheck = MissingPlatformServicesException.a(new ArrayList<>());
                if (secondCheck != 0) {
                    int next = opaqueState + 95;
                    Crypto.opaqueCounter = next % 128;
                    int nextParity = next % 2;
                    long token = 0x1f661fa200000000L ^ secondCheck;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = 526786467L;
                        callArgs[0] = token;
                        byte[] table = stringTable;
                        byte classFirst = (byte) -table[48];
                        byte zero = (byte) 0;
                        Object[] classOut = new Object[1];
                        decodeString(classFirst, (byte) (classFirst | 0x39), zero, classOut);
                        Class<?> target = Class.forName((String) classOut[0]);
                        byte methodThird = (byte) -table[14];
                        Object[] methodOut = new Object[1];
                        decodeString(zero, (byte) (zero | 0x41), methodThird, methodOut);
                        target.getMethod((String) methodOut[0], long.class, long.class).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break guarded;
                    }
                }
                return cipher.doFinal(cipherBytes);
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decrypts an encoded AES ciphertext to a UTF-8 string.
     *
     * @param keyBytes    raw key material
     * @param encodedSalt encoded salt used for key derivation
     * @param encodedData encoded ciphertext
     * @return decrypted UTF-8 plaintext
     */
    public static String decryptString(byte[] keyBytes, String encodedSalt, String encodedData) {
        try {
            int parity = 2 % 2;
            SecretKey key = deriveKey(keyBytes, hexToBytes(encodedSalt));
            int length;
            if (encodedSalt != null) {
                length = encodedSalt.length();
            } else {
                length = 0;
            }
            int firstCheck = ConnectCategoriesActivity.LaunchGuard.verify(new ArrayList<>());
            int mixed = firstCheck ^ length;
            Throwable failure;
            guarded: {
                // A non-zero probe result is reported through a reflective callback
                if (firstCheck != 0) {
                    int next = Crypto.opaqueCounter + 55;
                    opaqueState = next % 128;
                    int nextParity = next % 2;
                    long token = length ^ mixed ^ 0x8cd8590700000000L;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = -1931978490L;
                        callArgs[0] = token;
                        byte[] table = stringTable;
                        byte classFirst = (byte) -table[9];
                        byte classThird = (byte) -table[48];
                        Object[] classOut = new Object[1];
                        decodeString(classFirst, (byte) -1, classThird, classOut);
                        Class<?> target = Class.forName((String) classOut[0]);
                        byte zero = (byte) 0;
                        byte methodThird = (byte) -table[50];
                        Object[] methodOut = new Object[1];
                        decodeString(zero, (byte) (zero | 0x3a), methodThird, methodOut);
                        target.getMethod((String) methodOut[0], long.class, long.class).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break guarded;
                    }
                }
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, key);
                byte[] cipherBytes = hexToBytes(encodedData);
                int saltLength;
                if (encodedSalt != null) {
                    saltLength = encodedSalt.length();
                } else {
                    saltLength = 0;
                }
                int secondCheck = IntegrityScan.scan(new ArrayList());
                int mixedSecond = secondCheck ^ saltLength;
                if (secondCheck != 0) {
                    int next = opaqueState + 111;
                    Crypto.opaqueCounter = next % 128;
                    int nextParity = next % 2;
                    long token = saltLength ^ mixedSecond ^ 0x161d9b8700000000L;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = 371039110L;
                        callArgs[0] = token;
                        byte[] table = stringTable;
                        byte classFirst = (byte) table[46];
                        byte classSecond = (byte) (table[67] + 1);
                        byte zero = (byte) 0;
                        Object[] classOut = new Object[1];
                        decodeString(classFirst, classSecond, zero, classOut);
                        Class<?> target = Class.forName((String) classOut[0]);
                        byte methodThird = (byte) -table[53];
                        Object[] methodOut = new Object[1];
                        decodeString(zero, (byte) (zero | 0x3d), methodThird, methodOut);
                        target.getMethod((String) methodOut[0], long.class, long.class).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break guarded;
                    }
                }
                byte[] decrypted = cipher.doFinal(cipherBytes);
                return new String(decrypted, "UTF-8");
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
