/*
 * Handles the quick-balance registration response for one view. Success records the CAN, clears
 * the dismiss flag, marks registration done, stores the new token and re-enables the feature
 * before telling the view, while auth errors are mapped onto generic errors posted to the view. A
 * static helper reads the device's smallest screen width through reflection and caches it between
 * reads.
 */
package app.reflect;

import android.content.Context;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.sbg.quickbalance.model.QBRegisterResponse;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.CountDownLatch;

import org.qualaro.bank.logon.model.CompassAuthError;
import org.qualaro.bank.logon.model.GenericError;
import org.qualaro.bank.logon.model.NextOption;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.widget.MoneyMeterWidgetProvider;

public final class RegisterCallback extends ResponseHandler {
  /**
   * Call counter for getScreenWidthDp; the width is re-read when the value before a call divides
   * evenly by the period there.
   */
  public static int callCount;
  /**
   * Last width read by getScreenWidthDp; 0 until its first call.
   */
  public static int cachedScreenWidthDp;
  private QuickBalanceView view;
  
  RegisterCallback(QuickBalanceView paramQuickBalanceView) {
    this.view = paramQuickBalanceView;
  }
  
  @Override
  public final void onSuccess(Object paramObject) {
    QBRegisterResponse qBRegisterResponse = (QBRegisterResponse)paramObject;
    // With simplified credentials the CAN is fetched from the key API and stored by
    // SaveCanCallback, but only while registration is not yet marked done; otherwise the temporary
    // CAN is copied into the secure key and the temporary key removed.
    if (LogonPolicy.getCredentialType().isSimplified()) {
      if (PreferenceHolder.store == null)
        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
      if (!PreferenceHolder.store.getBoolean(DefaultSharedPrefConstants.KEY_MM_IS_REGISTRATION_DONE, false)) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        try {
          SaveCanCallback saveCanCallback = new SaveCanCallback(countDownLatch);
          SsiApi.fetchKeyBytes(saveCanCallback);
          // Blocks the thread delivering this response until SaveCanCallback counts down.
          countDownLatch.await();
        } catch (InterruptedException interruptedException) {
          if (LoggerHolder.logger == null)
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class); 
          LoggerHolder.logger.warn(QuickBalancePolicy.logTag, interruptedException);
          // After an interrupt the wait is abandoned with only a warning, so registration
          // continues whether or not the CAN was saved.
          countDownLatch.countDown();
        } 
      } 
    } else {
      SBGEncryptedPreferenceConstants sBGEncryptedPreferenceConstants = SBGEncryptedPreferenceConstants.KEY_CAN_TEMP;
      if (PreferenceHolder.store == null)
        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
      String str1 = PreferenceHolder.store.getString(sBGEncryptedPreferenceConstants);
      if (PreferenceHolder.store == null)
        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
      PreferenceHolder.store.putString(SBGEncryptedPreferenceConstants.KEY_MM_CAN_SECURE, str1);
      sBGEncryptedPreferenceConstants = SBGEncryptedPreferenceConstants.KEY_CAN_TEMP;
      if (PreferenceHolder.store == null)
        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
      PreferenceHolder.store.remove(sBGEncryptedPreferenceConstants);
    } 
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    PreferenceHolder.store.putBoolean(DefaultSharedPrefConstants.KEY_MM_DISMISS_QB, false);
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    PreferenceHolder.store.putBoolean(DefaultSharedPrefConstants.KEY_MM_IS_REGISTRATION_DONE, true);
    paramObject = qBRegisterResponse.getToken();
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    PreferenceHolder.store.putString(SBGEncryptedPreferenceConstants.KEY_MM_TOKEN_SECURE, (String)paramObject);
    // setEnabled also resets busy to false.
    QuickBalancePolicy.setEnabled(true);
    if (this.view != null)
      this.view.onRegistered(); 
  }
  
  @Override
  public final boolean handleError(SBGError paramSBGError) {
    if (paramSBGError instanceof CompassAuthError) {
      CompassAuthError compassAuthError = (CompassAuthError)paramSBGError;
      GenericError genericError = GenericError.CUSTOM_GENERIC_ERROR;
      // The first group copies the server message onto the shared CUSTOM_GENERIC_ERROR, and the
      // second also sets FINISH. Token errors wipe stored state and refresh widgets as postError
      // does, then use QB_TOKEN_EXPIRED; unlisted codes are logged and CUSTOM_GENERIC_ERROR is
      // posted as it stands.
      switch (compassAuthError) {
        case QB_SYSTEM_ERROR:
        case SERVICE_UNAVAILABLE_ERROR:
        case QB_LOW_BALANCE_GREATER_THAN_HIGH_BALANCE:
          genericError.setMessage(compassAuthError.getMessage());
          break;
        case QB_REGISTRATION_FAILED:
        case QB_INVALID_SESSION_ERROR:
        case INVALID_SERVICE_NAME_ERROR:
        case INVALID_INPUT_PARAMS_ERROR:
        case QB_MORE_THAN_TWO_ACCOUNTS_SPECIFIED_FOR_REGISTRATION:
        case QB_NO_ACCOUNT_SPECIFIED_DURING_REGISTRATION:
        case QB_CUSTOMER_ALREADY_REGISTERED_FOR_DEVICE:
          genericError.setMessage(compassAuthError.getMessage());
          genericError.setNextOption(NextOption.FINISH);
          break;
        case INVALID_TOKEN_ERROR:
        case TOKEN_EXPIRED_ERROR:
          QuickBalancePolicy.clearState();
          MoneyMeterWidgetProvider.updateWidgets();
          genericError = GenericError.QB_TOKEN_EXPIRED;
          break;
        default: {
          if (LoggerHolder.logger == null)
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class); 
          LoggerHolder.logger.warn(QuickBalancePolicy.logTag, "onRegisterFailed default case");
          break;
        }
      } 
      QuickBalancePolicy.postErrorOnMain(this.view, genericError);
      return true;
    } 
    // Errors that are not auth errors are not claimed here.
    return false;
  }
  
  // Re-reads the smallest screen width only once every 6767070 calls.
  public static int getScreenWidthDp() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // Example: the call with counter 0 reads the width, calls with counters 1 to 6767069 return
    // the cached value, and counter 6767070 reads again.
    int count = callCount;
    int remainder = count % 6767070;
    callCount = count + 1;
    if (remainder != 0) {
      return cachedScreenWidthDp;
    }
    // currentApplication is invoked reflectively as a static method with a null receiver, and its
    // Context's configuration supplies smallestScreenWidthDp; reflection failures propagate as the
    // declared checked exceptions.
    return cachedScreenWidthDp = ((Context)Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        .invoke(null, null)).getResources().getConfiguration().smallestScreenWidthDp;
  }
}
