/*
 * Provides hashing and encoding helpers and a persistent device ID. getDeviceId returns the stored
 * ID, or derives one by hashing a prefix and the ANDROID_ID with sha256Hex and stores it. Hasher
 * is a static nested holder for sha256Hex; HashAlgorithm itself cannot be instantiated.
 */
package app.reflect;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.ranges.IntRange;

import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

public final class HashAlgorithm {
   private static HashAlgorithm.Hasher companion = new HashAlgorithm.Hasher((byte) 0);
   private static final String className;

   static {
      className = HashAlgorithm.class.getName();
   }

   private HashAlgorithm() {
      throw new IllegalAccessError("utils.HashAlgorithm can't be instantiated as it's a utility class");
   }

   public static final String getClassName() {
      return className;
   }

   /**
    * Encodes the UTF-8 bytes of message in Base64.
    */
   public static final String encodeBase64(String message) {
      byte[] msgBytes = message.getBytes(Charsets.UTF8_CHARSET);
      // The result contains no line breaks.
      return Base64.encodeToString(msgBytes, Base64.NO_WRAP);
   }

   /**
    * An empty stored value counts as missing, so the ID is derived again and overwritten. If
    * sha256Hex returns "" the stored ID stays empty and the next call derives it again.
    */
   public static final String getDeviceId(Context context) {
      if (PreferenceHolder.store == null) {
         PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
      }
      String deviceId = PreferenceHolder.store.getString(DefaultSharedPrefConstants.KEY_DEVICE_ID, (String) null);
      if (TextUtils.isEmpty(deviceId)) {
         StringBuilder builder = new StringBuilder();
         builder.append(DeviceIdPrefix.PREFIX);
         builder.append('_');
         String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
         builder.append(androidId);
         deviceId = HashAlgorithm.Hasher.sha256Hex(builder.toString());
         if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
         }
         PreferenceHolder.store.putString(DefaultSharedPrefConstants.KEY_DEVICE_ID, deviceId);
      }

      return deviceId;
   }

   public static final class Hasher {
      private Hasher() {
      }

      public Hasher(byte marker) {
         this();
      }

      /**
       * Returns "" instead of throwing when SHA-256 is not available, after logging the error.
       */
      public static String sha256Hex(String message) {
         try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] messageBytes = message.getBytes(Charsets.UTF8_CHARSET);
            digest.update(messageBytes);
            byte[] hashBytes = digest.digest();
            StringBuilder stringBuilder = new StringBuilder();
            int length = hashBytes.length;

            for (int i = 0; i < length; ++i) {
               byte byteValue = hashBytes[i];
               // Masking with 255 turns a negative byte such as -1 into 255, giving "ff" instead
               // of a sign-extended value.
               stringBuilder.append(Integer.toHexString(byteValue & 255));
            }

            String hex = stringBuilder.toString();
            // Keeps the first 32 hex characters.
            IntRange intRange = new IntRange(0, 31);
            // The IntRange end 31 is inclusive, so getLast() + 1 gives substring's exclusive end
            // of 32.
            return hex.substring(intRange.getFirst(), intRange.getLast() + 1);
         } catch (NoSuchAlgorithmException e) {
            String tag = HashAlgorithm.getClassName();
            if (LoggerHolder.logger == null) {
               LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(tag, e);
            return "";
         }
      }
   }
}
