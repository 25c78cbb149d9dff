/*
 * Backs the app's key operations with the AndroidKeyStore provider and JCA. Every key-store call
 * opens a fresh KeyStore instance. Key generation uses the key-store provider when given a
 * KeyGenParameterSpec. The cipher helpers chain createCipher into applyCipher. Checked platform
 * errors are rethrown unchecked, except where a method declares CryptoException and in
 * createCryptoKey, which logs and returns null. Raw key bytes go to the preference store, not the
 * key store.
 */
package app.reflect;

import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import com.dorrifen.banking.android.cryptolib.exception.CryptoException;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's key operations (CryptoOperations) over the platform's AndroidKeyStore and JCA: keys
 * made and kept in the key store under an alias, ciphers over them, EC public keys from their
 * coordinates, key agreement, signatures, AES-GCM unwrapping of card data, and raw key bytes kept
 * in the app's preference store. A failure of the platform surfaces as IllegalStateException (or
 * CryptoException where the operation declares it).
 */
public final class AesGcmDecryptor implements CryptoOperations {
    private static final String KEY_STORE = "AndroidKeyStore";
    /** The curve of the card service's EC keys (P-256), whose points come as X and Y. */
    private static final String CURVE = "secp256r1";
    /**
     * Number of IV bytes at the front of the data wrapKey reads; the tag length below is in bits,
     * so 16 bytes.
     */
    private static final int GCM_IV_LENGTH = 12;
    private static final int GCM_TAG_BITS = 128;

    /**
     * AndroidKeyStore is opened by loading with null. Its IOException is folded into
     * GeneralSecurityException so each caller handles one exception type.
     */
    private static KeyStore keyStore() throws GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        try {
            keyStore.load(null);
        } catch (java.io.IOException e) {
            throw new GeneralSecurityException(e);
        }
        return keyStore;
    }

    @Override
    public KeyPair generateKeyPair(AlgorithmParameterSpec keySpec, String algorithm) throws CryptoException {
        try {
            // Only a KeyGenParameterSpec makes a key-store key. Other specs, such as
            // ECGenParameterSpec, generate in the default provider, so the pair exists only in
            // memory and not under an alias.
            KeyPairGenerator generator = keySpec instanceof KeyGenParameterSpec
                    ? KeyPairGenerator.getInstance(algorithm, KEY_STORE) : KeyPairGenerator.getInstance(algorithm);
            generator.initialize(keySpec);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new CryptoException("Key pair not generated", e);
        }
    }

    @Override
    public Cipher createCipher(String transformation, int mode, Key key, AlgorithmParameterSpec algorithmParameterSpec) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            // A null spec takes the two-argument init, leaving parameters such as an IV to the
            // cipher's own defaults.
            if (algorithmParameterSpec == null) {
                cipher.init(mode, key);
            } else {
                cipher.init(mode, key, algorithmParameterSpec);
            }
            return cipher;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean hasKey(String alias) {
        try {
            // A missing alias gives false; only a failure to open the key store throws.
            return keyStore().containsAlias(alias);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean isKeyValid(String alias) {
        // hasKey runs first, so findKey is asked only about an existing alias. KeyStore.getKey
        // gives null for an entry that holds no key, such as a certificate-only entry, so that
        // alias counts as invalid.
        return hasKey(alias) && findKey(alias) != null;
    }

    /** Makes the key pair unless the alias already holds one; null when the key store refuses. */
    @Override
    public CryptoKey createCryptoKey(String alias, String algorithm, KeyGenParameterSpec keySpec) {
        try {
            // An existing alias is reused: its public key comes back with both flags false. Only a
            // newly made pair reports true together with its StrongBox setting.
            if (hasKey(alias)) {
                return new CryptoKey(loadKey(alias, null), false, false);
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm, KEY_STORE);
            generator.initialize(keySpec);
            return new CryptoKey(generator.generateKeyPair().getPublic(), true, keySpec.isStrongBoxBacked());
        } catch (GeneralSecurityException | RuntimeException e) {
            LoggerHolder.warn("AesGcmDecryptor", e);
            return null;
        }
    }

    @Override
    public Key generateKey(String alias, String algorithm, KeyGenParameterSpec keySpec) {
        try {
            // The symmetric key is made inside AndroidKeyStore; the alias it is kept under is the
            // one named in the spec.
            KeyGenerator generator = KeyGenerator.getInstance(algorithm, KEY_STORE);
            generator.init(keySpec);
            return generator.generateKey();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Key findKey(String alias) {
        try {
            // The password is null because AndroidKeyStore entries take none; getKey gives null
            // when the alias holds no key.
            return keyStore().getKey(alias, null);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The public key of the alias's pair, rebuilt through the named algorithm's key factory. */
    @Override
    public Key loadKey(String alias, String algorithm) {
        try {
            PublicKey publicKey = keyStore().getCertificate(alias).getPublicKey();
            // A null algorithm returns the key store's own public key object. Otherwise its X.509
            // encoding is re-parsed by that algorithm's default key factory, giving an ordinary
            // in-memory copy.
            return algorithm == null ? publicKey
                    : KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(publicKey.getEncoded()));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public byte[] applyCipher(byte[] bytes, Cipher cipher) {
        try {
            // doFinal processes all the bytes in one call. For GCM a tag mismatch is an
            // AEADBadTagException, so it surfaces here as IllegalStateException.
            return cipher.doFinal(bytes);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public byte[] encrypt(String transformation, Key key, byte[] input, AlgorithmParameterSpec algorithmParameterSpec) {
        // One-shot encryption: a fresh cipher is made per call, so no cipher state carries over
        // between calls.
        return applyCipher(input, createCipher(transformation, Cipher.ENCRYPT_MODE, key, algorithmParameterSpec));
    }

    /**
     * Opens AES-GCM wrapped data with the key: the text is URL-safe Base64 of the 12-byte IV
     * followed by the cipher text and its tag.
     */
    @Override
    public byte[] wrapKey(Key key, String alias) {
        // Example: 40 decoded bytes give the IV at bytes 0 to 11, then 28 bytes of cipher text
        // with its 16-byte tag, which open to 12 bytes. Fewer than 12 decoded bytes make the
        // GCMParameterSpec constructor throw IllegalArgumentException.
        byte[] wrapped = Base64.decode(alias, Base64.URL_SAFE);
        GCMParameterSpec spec = new GCMParameterSpec(GCM_TAG_BITS, wrapped, 0, GCM_IV_LENGTH);
        // The spec reads the IV by offset from the full array, and only the bytes after the IV are
        // handed to the cipher.
        return applyCipher(Arrays.copyOfRange(wrapped, GCM_IV_LENGTH, wrapped.length),
                createCipher("AES/GCM/NoPadding", Cipher.DECRYPT_MODE, key, spec));
    }

    /** The EC public key at point (x, y), unsigned big-endian coordinates, on P-256. */
    @Override
    public PublicKey derivePublicKey(byte[] keyBytes, byte[] algorithmBytes, String algorithm) {
        try {
            // AlgorithmParameters turns the curve name into a full ECParameterSpec, which
            // ECPublicKeySpec needs in place of a name.
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec(CURVE));
            // Signum 1 reads each array as an unsigned number. A single byte 0xFF gives 255, not
            // -1, so a coordinate whose top bit is set stays positive.
            ECPoint point = new ECPoint(new BigInteger(1, keyBytes), new BigInteger(1, algorithmBytes));
            // algorithm picks the key factory; deriveSecretKey passes "EC".
            return KeyFactory.getInstance(algorithm)
                    .generatePublic(new ECPublicKeySpec(point, parameters.getParameterSpec(ECParameterSpec.class)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public byte[] decryptWithPrivateKey(PrivateKey privateKey, byte[] encrypted, String transformation) {
        return applyCipher(encrypted, createCipher(transformation, Cipher.DECRYPT_MODE, privateKey, null));
    }

    /** ECDH between the private key and the public point (x, y); the shared secret as a key of the algorithm. */
    @Override
    public SecretKey deriveSecretKey(PrivateKey privateKey, byte[] keyBytes, byte[] algorithmBytes, String algorithm) {
        try {
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            // Two-party ECDH takes one doPhase with lastPhase true before generateSecret.
            agreement.init(privateKey);
            agreement.doPhase(derivePublicKey(keyBytes, algorithmBytes, "EC"), true);
            // The raw shared secret (32 bytes on P-256) becomes the key directly; no hash or
            // key-derivation step is applied here.
            return new SecretKeySpec(agreement.generateSecret(), algorithm);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void storeKeyBytes(byte[] keyBytes, com.dorrifen.banking.commons.store.Key key) {
        // Key here is the commons store key, not java.security.Key; the bytes are put in the
        // preference store under it.
        PreferenceHolder.get().putBytes(key, keyBytes);
    }

    @Override
    public byte[] getKeyBytes(com.dorrifen.banking.commons.store.Key key) {
        // null is passed as the default for an entry that is absent.
        return PreferenceHolder.get().getBytes(key, null);
    }

    @Override
    public boolean verifySignature(PublicKey publicKey, byte[] signature, byte[] rawData, String algorithm) throws CryptoException {
        try {
            Signature verifier = Signature.getInstance(algorithm);
            verifier.initVerify(publicKey);
            verifier.update(rawData);
            // A signature that does not match gives false. A malformed one makes verify throw
            // SignatureException, which becomes CryptoException.
            return verifier.verify(signature);
        } catch (GeneralSecurityException e) {
            throw new CryptoException("Signature not checked", e);
        }
    }

    @Override
    public void deleteKey(String alias) {
        try {
            // Removes the alias's entry, so a later createCryptoKey for the alias makes a new pair
            // instead of reusing one.
            keyStore().deleteEntry(alias);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
