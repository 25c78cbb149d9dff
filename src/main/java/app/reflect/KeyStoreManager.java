/*
 * Manages cryptographic material in a KeyStore: creating and deleting a key pair under an alias,
 * reading the public key, private entry and secret key, and initializing or resetting storage.
 */
package app.reflect;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.util.Calendar;

import javax.crypto.SecretKey;

public interface KeyStoreManager {
    void createKeyPair();

    KeyPairGenerator createKeyPairGenerator(Calendar start, Calendar end);

    void deleteKeys();

    boolean containsKey(String keyAlias);

    String getKeyAlias();

    PublicKey getPublicKey();

    KeyStore.PrivateKeyEntry getPrivateKeyEntry();

    SecretKey getSecretKey();

    void initialize();

    void resetStorage();
}
