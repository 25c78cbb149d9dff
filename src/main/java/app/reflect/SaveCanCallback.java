/*
 * Receives the key bytes fetched during registration and stores them as the secure CAN in UTF-8,
 * or logs an error when none arrive. In both cases it releases the latch that RegisterCallback is
 * waiting on.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

final class SaveCanCallback implements kotlin.jvm.functions.Function1 {
  private CountDownLatch latch;
  
  SaveCanCallback(CountDownLatch paramCountDownLatch) {
    this.latch = paramCountDownLatch;
  }
  
  @Override
  public final Object invoke(Object paramObject) {
    byte[] arrayOfByte = (byte[])paramObject;
    if (arrayOfByte != null) {
      paramObject = new String(arrayOfByte, StandardCharsets.UTF_8);
      if (PreferenceHolder.store == null)
        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
      PreferenceHolder.store.putString(SBGEncryptedPreferenceConstants.KEY_MM_CAN_SECURE, (String)paramObject);
    } else {
      Exception exception = new Exception("user CAN is null");
      if (LoggerHolder.logger == null)
        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class); 
      LoggerHolder.logger.error(QuickBalancePolicy.logTag, "user CAN is null for QB Registration", exception);
    } 
    // Released after the store write, so the waiting registration resumes with the CAN already
    // saved.
    this.latch.countDown();
    return null;
  }
}
