/*
 * Replays the cached get-balance response to a view on the main looper or, when nothing is cached,
 * posts the error it was built with. QuickBalancePolicy creates it with a null error when a
 * refresh is skipped as too recent, and with a generic error when a fetch fails in a way not
 * handled otherwise.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.json.JsonParserException;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.sbg.quickbalance.model.QBGetBalanceResponse;

import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

final class CachedBalanceNotifier implements Runnable {
  private QuickBalanceView callback;
  
  private SBGError error;
  
  CachedBalanceNotifier(QuickBalanceView paramQuickBalanceView, SBGError paramSBGError) {
    this.callback = paramQuickBalanceView;
    this.error = paramSBGError;
  }
  
  @Override
  public final void run() {
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    // Reads the JSON that getBalance's success handler caches; clearState removes it.
    String str = PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_GET_BALANCE_RESULT_SECURE);
    if (str != null && !str.isEmpty()) {
      try {
        QBGetBalanceResponse qBGetBalanceResponse = (QBGetBalanceResponse)(new JsonParserFactory()).getJsonParser().parseString(str, QBGetBalanceResponse.class);
        if (qBGetBalanceResponse != null) {
          this.callback.onBalanceReceived(qBGetBalanceResponse.getAccountList());
          return;
        } 
      } catch (JsonParserException jsonParserException) {
        // A parse failure is only logged, and the error given to the constructor is not posted in
        // that case.
        if (LoggerHolder.logger == null)
          LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class); 
        LoggerHolder.logger.warn(QuickBalancePolicy.logTag, jsonParserException);
      } 
    } else {
      SBGError sBGError = this.error;
      if (sBGError != null) {
        // postError also wipes the stored quick-balance state before the error reaches the view.
        QuickBalancePolicy.postError(this.callback, sBGError);
        return;
      } 
      Throwable throwable = new Throwable("Invalid error value (null)");
      if (LoggerHolder.logger == null)
        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class); 
      LoggerHolder.logger.error(QuickBalancePolicy.logTag, throwable);
    } 
  }
}
