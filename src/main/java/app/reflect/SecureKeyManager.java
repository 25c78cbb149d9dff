package app.reflect;

import kotlin.Unit;

import com.dorrifen.banking.android.cryptolib.exception.DeviceNotSecureException;
import com.dorrifen.banking.android.cryptolib.exception.NotInsideSecureHardwareException;
import com.dorrifen.banking.commons.store.Key;

import javax.crypto.Cipher;

public interface SecureKeyManager {
   byte[] computeHmac(byte[] data, byte[] key, String algorithm);

   byte[] computeMac(byte[] data, byte[] key, String algorithm);

   Cipher createCipher(KeyWrapper<Key> keyWrapper);

   void ensureSecure() throws DeviceNotSecureException;

   byte[] getKeyBytes();

   KeyWrapper<Key> getKeyHolder();

   Object getState();

   boolean isEnabled();

   boolean isLocked();

   void reset();

   boolean isSecure();

   boolean isAvailable();

   void setKeyRequired(boolean required);

   Object checkSecureHardware(Callback3<? super byte[], Unit> callback, Continuation<? super Unit> continuation) throws Throwable;

   Object decryptData(byte[] data, Continuation<? super Unit> continuation) throws Throwable;

   Object encryptData(boolean earlyEncrypt, byte[] secureToken, KeyWrapper<Key> keyWrapper, boolean keyOnly, boolean getData, Continuation<? super Unit> cont) throws DeviceNotSecureException, NotInsideSecureHardwareException;

   Object generateKey(Callback3<? super byte[], Unit> callback, Continuation<? super Unit> continuation) throws DeviceNotSecureException;

   public Object initSecureKey(Callback3<? super byte[], Unit> callback, Continuation<? super Unit> continuation) throws DeviceNotSecureException;

   Object loadKey(String alias, boolean userAuth, int validity, boolean strict, Callback3<? super java.security.Key, Unit> callback) throws NotInsideSecureHardwareException;

   Object processCipher(boolean encrypt, KeyWrapper<Key> keyWrapper, Cipher cipher, Callback3<? super byte[], Unit> callback) throws DeviceNotSecureException;

   Object signData(byte[] data, Continuation<? super Unit> continuation) throws Throwable;

   Object validateHardware(Callback3<? super byte[], Unit> callback, Continuation<? super Unit> continuation) throws DeviceNotSecureException;

   Object verifyData(byte[] data, Continuation<? super Unit> continuation) throws Throwable;
}
