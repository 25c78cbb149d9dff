/*
 * Declares the cryptographic operations callers depend on. These cover generating key pairs and
 * alias-based keystore keys, building ciphers and running them over byte arrays, deriving public
 * and secret keys from raw bytes, keeping key bytes under a store key, verifying signatures and
 * deleting keys. Only generateKeyPair and verifySignature declare the checked CryptoException.
 */
package app.reflect;

import android.security.keystore.KeyGenParameterSpec;

import com.dorrifen.banking.android.cryptolib.exception.CryptoException;

import java.security.Key;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public interface CryptoOperations {

    KeyPair generateKeyPair(AlgorithmParameterSpec keySpec, String algorithm) throws CryptoException;

    Cipher createCipher(String transformation, int mode, Key key, AlgorithmParameterSpec algorithmParameterSpec);

    boolean hasKey(String alias);

    boolean isKeyValid(String alias);

    /**
     * Returns a CryptoKey, which bundles the key with its keysCreated and strongBoxBacked flags,
     * whereas generateKey, findKey and loadKey return a bare Key.
     */
    CryptoKey createCryptoKey(String alias, String algorithm, KeyGenParameterSpec keySpec);

    Key generateKey(String alias, String algorithm, KeyGenParameterSpec keySpec);

    Key findKey(String alias);

    Key loadKey(String alias, String algorithm);

    byte[] applyCipher(byte[] bytes, Cipher cipher);

    byte[] encrypt(String transformation, Key key, byte[] input, AlgorithmParameterSpec algorithmParameterSpec);

    byte[] wrapKey(Key key, String alias);

    PublicKey derivePublicKey(byte[] keyBytes, byte[] algorithmBytes, String algorithm);

    byte[] decryptWithPrivateKey(PrivateKey privateKey, byte[] encrypted, String transformation);

    SecretKey deriveSecretKey(PrivateKey privateKey, byte[] keyBytes, byte[] algorithmBytes, String algorithm);

    /**
     * The key parameter here is the commons store Key, not java.security.Key, which is why it is
     * written fully qualified.
     */
    void storeKeyBytes(byte[] keyBytes, com.dorrifen.banking.commons.store.Key key);

    byte[] getKeyBytes(com.dorrifen.banking.commons.store.Key key);

    boolean verifySignature(PublicKey publicKey, byte[] signature, byte[] rawData, String algorithm) throws CryptoException;

    void deleteKey(String alias);
}
