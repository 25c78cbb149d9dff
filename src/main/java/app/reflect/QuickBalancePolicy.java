/*
 * Drives the quick-balance feature: each request method builds a request from the stored session
 * ID or token plus the device ID, sends it through a lazily registered QuickBalanceService, and
 * pairs a ResponseHandler with the view in a ResponseObserver. Success handlers write tokens, the
 * cached balance JSON and status flags into the shared preference store, which also backs the
 * status getters and the refresh-interval checks. Failures reach the view through runnables posted
 * to the main looper, and postError wipes stored state through clearState. The static flags
 * enabled and busy are written under the class lock, and verifyCan blocks its caller until an
 * asynchronous key fetch reports back.
 */
package app.reflect;

import android.os.Handler;
import android.os.Looper;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccountSettings;
import com.dorrifen.banking.sbg.quickbalance.model.QBDeregisterRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBGetAccountsResponse;
import com.dorrifen.banking.sbg.quickbalance.model.QBGetActivitiesRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBGetActivitiesResponse;
import com.dorrifen.banking.sbg.quickbalance.model.QBGetBalanceRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBGetBalanceResponse;
import com.dorrifen.banking.sbg.quickbalance.model.QBRegisterRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBResponse;
import com.dorrifen.banking.services.ServiceLocator;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.qualaro.bank.logon.model.CompassAuthError;
import org.qualaro.bank.logon.model.GenericError;
import org.qualaro.bank.logon.model.NextOption;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.widget.MoneyMeterWidgetProvider;
import org.cyranor.reporter.QuickBalanceTransaction;

public final class QuickBalancePolicy extends ResponseCallbacks {
  /**
   * Set by setBusy and reset to false by setEnabled and clearState, all under the class lock;
   * isBusy reads it without the lock.
   */
  private static boolean busy;
  /**
   * Written only by setEnabled and clearState; clearState sets it to true, so wiping the stored
   * registration leaves the feature enabled.
   */
  private static boolean enabled;
  /**
   * CachedBalanceNotifier, RegisterCallback and SaveCanCallback log under this tag too.
   */
  static final String logTag = "QuickBalancePolicy";
  /**
   * Id of the get-balance transaction opened by the latest fetching getBalance call, which its
   * handlers pass to LogUtil.format; being static, a second fetch started before the first answers
   * replaces it.
   */
  private static String transactionId = "";
  
  /**
   * Requests the account list with the stored session ID and hands the list and the response's
   * quick-zone flag to view.onAccountsReceived.
   */
  public static void loadAccounts(String paramString, final QuickBalanceView view) {
    view.onProgress(org.qualaro.bank.R.string.qb_loading_accounts);
    QuickBalanceService quickBalanceService = getQuickBalanceService();
    ResponseHandler responseHandler = new ResponseHandler() {
      @Override
      public final boolean handleError(SBGError param1SBGError) {
        // Only auth errors are claimed here: their message is copied onto the shared
        // CUSTOM_GENERIC_ERROR with FINISH as next option and posted on the main looper, while
        // returning false leaves any other error to the caller of handleError.
        if (param1SBGError instanceof CompassAuthError) {
          CompassAuthError compassAuthError = (CompassAuthError)param1SBGError;
          GenericError genericError = GenericError.CUSTOM_GENERIC_ERROR;
          genericError.setMessage(compassAuthError.getMessage());
          genericError.setNextOption(NextOption.FINISH);
          QuickBalancePolicy.postErrorOnMain(view, genericError);
          return true;
        } 
        return false;
      }
      
      @Override
      public final void onSuccess(Object param1Object) {
        QBGetAccountsResponse qBGetAccountsResponse = (QBGetAccountsResponse)param1Object;
        view.onAccountsReceived(qBGetAccountsResponse.getAccountList(), qBGetAccountsResponse.isQuickZoneFlag());
      }
    };
    QBRequest.Builder builder2 = new QBRequest.Builder();
    // PreferenceHolder.store and DeviceIdHolder.provider are looked up from CommonsRegistry on
    // first need and kept in static fields; each access in this class repeats that null check
    // first.
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    QBRequest.Builder builder1 = builder2.sessionID(PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_MM_SESSION_ID, ""));
    if (DeviceIdHolder.provider == null)
      DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class); 
    // Service name and client API version are fixed for this operation; only the application
    // string comes from the caller.
    QBRequest qBRequest = builder1.deviceID(DeviceIdHolder.provider.getDeviceId()).application(paramString).serviceName("QuickZoneAccts").clientApiVersion("02.00").build();
    quickBalanceService.getAccounts(qBRequest, new ResponseObserver(responseHandler, view));
  }
  
  /**
   * Re-registers with no account list and quick pay allowed; the same RegisterCallback as a normal
   * save handles the outcome.
   */
  public static void restorePreferences(String paramString, QuickBalanceView paramQuickBalanceView) {
    paramQuickBalanceView.onProgress(org.qualaro.bank.R.string.qb_restoring_preferences);
    registerAccounts(null, true, paramString, paramQuickBalanceView);
  }
  
  /**
   * The account settings and quick-pay choice go unchanged into registerAccounts after the
   * progress message is shown.
   */
  public static void savePreferences(List<QBAccountSettings> paramList, boolean paramBoolean, String paramString, QuickBalanceView paramQuickBalanceView) {
    paramQuickBalanceView.onProgress(org.qualaro.bank.R.string.qb_saving_preferences);
    registerAccounts(paramList, paramBoolean, paramString, paramQuickBalanceView);
  }
  
  /**
   * Sends a registration request keyed by the stored session ID; RegisterCallback stores the new
   * token and flags on success and maps auth errors for the view.
   */
  private static void registerAccounts(List<QBAccountSettings> paramList, boolean paramBoolean, String paramString, QuickBalanceView paramQuickBalanceView) {
    QuickBalanceService quickBalanceService = getQuickBalanceService();
    RegisterCallback registerCallback = new RegisterCallback(paramQuickBalanceView);
    QBRegisterRequest.Builder builder1 = new QBRegisterRequest.Builder();
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    QBRegisterRequest.Builder builder2 = (QBRegisterRequest.Builder)builder1.sessionID(PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_MM_SESSION_ID, ""));
    if (DeviceIdHolder.provider == null)
      DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class); 
    QBRegisterRequest qBRegisterRequest = ((QBRegisterRequest.Builder)((QBRegisterRequest.Builder)builder2.deviceID(DeviceIdHolder.provider.getDeviceId())).accountList(paramList).allowQuickPay(paramBoolean).application(paramString).serviceName("QuickZoneReg").clientApiVersion("02.20")).build();
    quickBalanceService.register(qBRegisterRequest, new ResponseObserver(registerCallback, paramQuickBalanceView));
  }
  
  /**
   * Logs the session off on the server; only after success is the stored session ID removed and
   * the view, which may be null, told through onLogoff. Token, cached balance and registration
   * flags stay in place.
   */
  public static void clearRegistration(final QuickBalanceView view) {
    QuickBalanceService quickBalanceService = getQuickBalanceService();
    ResponseHandler responseHandler = new ResponseHandler() {
      @Override
      public final void onSuccess(Object param1Object) {
        QBResponse qBResponse = (QBResponse)param1Object;
        if (PreferenceHolder.store == null)
          PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
        PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_MM_SESSION_ID);
        if (view != null)
          view.onLogoff(); 
      }
    };
    QBRequest.Builder builder2 = new QBRequest.Builder();
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    QBRequest.Builder builder1 = builder2.sessionID(PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_MM_SESSION_ID, ""));
    if (DeviceIdHolder.provider == null)
      DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class); 
    QBRequest qBRequest = builder1.deviceID(DeviceIdHolder.provider.getDeviceId()).clientApiVersion("02.20").build();
    quickBalanceService.logoff(qBRequest, new ResponseObserver(responseHandler, view));
  }
  
  /**
   * Deregisters the device with the stored token; view may be null, as when verifyCan calls it,
   * and then success only refreshes the widgets. No stored state is cleared here, so verifyCan
   * calls clearState itself.
   */
  public static void deregister(final QuickBalanceView view) {
    if (view != null)
      view.onProgress(org.qualaro.bank.R.string.qb_disabling_preferences); 
    QuickBalanceService quickBalanceService = getQuickBalanceService();
    ResponseHandler responseHandler = new ResponseHandler() {
      @Override
      public final void onSuccess(Object param1Object) {
        QBResponse qBResponse = (QBResponse)param1Object;
        MoneyMeterWidgetProvider.updateWidgets();
        if (view != null)
          view.onUnregistered(); 
      }
    };
    QBDeregisterRequest.Builder builder2 = new QBDeregisterRequest.Builder();
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    QBRequest.Builder builder1 = builder2.token(PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_MM_TOKEN_SECURE));
    if (DeviceIdHolder.provider == null)
      DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class); 
    QBDeregisterRequest qBDeregisterRequest = (QBDeregisterRequest)((QBDeregisterRequest.Builder)builder1.deviceID(DeviceIdHolder.provider.getDeviceId())).serviceName("MoneyMeter").clientApiVersion("02.20").build();
    quickBalanceService.deregister(qBDeregisterRequest, new ResponseObserver(responseHandler, view));
  }
  
  /**
   * Loads balances for the view. When paramBoolean is false and the last refresh is within the
   * refresh interval, the cached response is replayed without calling the service; otherwise the
   * refresh time is stamped and a request goes out, carrying paramBoolean as showBalance.
   */
  public static void getBalance(final String paramString, final QuickBalanceView view, boolean paramBoolean) {
    if (!paramBoolean) {
      long l1 = System.currentTimeMillis();
      long l2 = System.currentTimeMillis();
      long l3 = RefreshConfig.refreshIntervalMillis;
      if (PreferenceHolder.store == null)
        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
      // Elapsed time is now minus the stored refresh time: with a 60000 ms interval and a refresh
      // stamped 20000 ms ago, 20000 < 60000, so the cached result is posted and no request is
      // made.
      if (l1 - PreferenceHolder.store.getLong(DefaultSharedPrefConstants.KEY_QB_LAST_REFRESH_TIME, l2 - l3) < RefreshConfig.refreshIntervalMillis) {
        // With a null error, if nothing is cached CachedBalanceNotifier only logs and the view
        // gets no callback.
        CachedBalanceNotifier cachedBalanceNotifier = new CachedBalanceNotifier(view, null);
        (new Handler(Looper.getMainLooper())).post((Runnable)cachedBalanceNotifier);
        return;
      } 
    } 
    transactionId = LogUtil.logDebug(QuickBalanceTransaction.GET_BALANCE.getName());
    DefaultSharedPrefConstants defaultSharedPrefConstants1 = DefaultSharedPrefConstants.KEY_QB_LAST_REFRESH_TIME;
    long l1 = System.currentTimeMillis();
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    // The refresh time is stamped before the request rather than on success, so another non-forced
    // call within the interval takes the cached path even if this fetch fails.
    PreferenceHolder.store.putLong(defaultSharedPrefConstants1, l1);
    QuickBalanceService quickBalanceService = getQuickBalanceService();
    ResponseHandler responseHandler = new ResponseHandler() {
      @Override
      public final boolean handleError(SBGError param1SBGError) {
        // Token errors are replaced by QB_TOKEN_EXPIRED and the two account and registration
        // errors pass as they are, both through postError, which wipes stored state. Every other
        // error, auth or not, marks the last update failed and replays the cached balance with a
        // generic error.
        if (param1SBGError instanceof CompassAuthError) {
          CompassAuthError compassAuthError = (CompassAuthError)param1SBGError;
          switch (compassAuthError) {
            default:
              switch (compassAuthError) {
                case QB_ACCOUNT_NOT_AVAILABLE_ERROR:
                case INVALID_CUSTOMER_REGISTRATION_ERROR:
                  return QuickBalancePolicy.postError(view, param1SBGError);
              }
              break;
            case TOKEN_EXPIRED_ERROR:
            case INVALID_TOKEN_ERROR:
              return QuickBalancePolicy.postError(view, GenericError.QB_TOKEN_EXPIRED);
          } 
        } 
        QuickBalancePolicy.notifyBalanceResult(view, true);
        LogUtil.format(QuickBalancePolicy.transactionId);
        return true;
      }
      
      @Override
      public final void onSuccess(Object param1Object) {
        QBGetBalanceResponse qBGetBalanceResponse = (QBGetBalanceResponse)param1Object;
        // The whole response is cached as JSON; CachedBalanceNotifier parses it back when a
        // refresh is skipped or a fetch fails.
        String str = JsonUtil.toJson(qBGetBalanceResponse);
        if (PreferenceHolder.store == null)
          PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
        PreferenceHolder.store.putString(SBGEncryptedPreferenceConstants.KEY_GET_BALANCE_RESULT_SECURE, str);
        // The response's token replaces the stored one, so later getBalance, loadActivities and
        // deregister requests carry it.
        str = qBGetBalanceResponse.getToken();
        if (PreferenceHolder.store == null)
          PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
        PreferenceHolder.store.putString(SBGEncryptedPreferenceConstants.KEY_MM_TOKEN_SECURE, str);
        boolean bool1 = qBGetBalanceResponse.isAllowQuickPay();
        DefaultSharedPrefConstants defaultSharedPrefConstants2 = DefaultSharedPrefConstants.KEY_IS_ALLOW_QUICK_PAY;
        if (PreferenceHolder.store == null)
          PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
        // bool2 is the quick-pay flag stored before this response, true when unset. The chain
        // below leaves the stored flag equal to the server's value: true when allowed, false when
        // previously true and now refused, and untouched when it was already false.
        boolean bool2 = PreferenceHolder.store.getBoolean(defaultSharedPrefConstants2, true);
        if (bool1 && bool2) {
          defaultSharedPrefConstants2 = DefaultSharedPrefConstants.KEY_IS_ALLOW_QUICK_PAY;
          if (PreferenceHolder.store == null)
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
          PreferenceHolder.store.putBoolean(defaultSharedPrefConstants2, true);
        } else if (bool1) {
          defaultSharedPrefConstants2 = DefaultSharedPrefConstants.KEY_IS_ALLOW_QUICK_PAY;
          if (PreferenceHolder.store == null)
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
          PreferenceHolder.store.putBoolean(defaultSharedPrefConstants2, true);
        } else if (bool2) {
          defaultSharedPrefConstants2 = DefaultSharedPrefConstants.KEY_IS_ALLOW_QUICK_PAY;
          if (PreferenceHolder.store == null)
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
          PreferenceHolder.store.putBoolean(defaultSharedPrefConstants2, false);
        } 
        defaultSharedPrefConstants2 = DefaultSharedPrefConstants.KEY_QUICK_BALANCE_TOOLTIP;
        if (PreferenceHolder.store == null)
          PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
        // The tooltip flag, true when unset, changes only when quick pay changes: server true,
        // stored false and tooltip false turns it on, while server false with stored true turns it
        // off.
        boolean bool = PreferenceHolder.store.getBoolean(defaultSharedPrefConstants2, true);
        if (bool1 && bool2 && !bool) {
          defaultSharedPrefConstants2 = DefaultSharedPrefConstants.KEY_IS_ALLOW_QUICK_PAY;
          if (PreferenceHolder.store == null)
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
          PreferenceHolder.store.putBoolean(defaultSharedPrefConstants2, true);
        } else if (bool1 && !bool2 && !bool) {
          QuickBalancePolicy.setTooltipEnabled(true);
          defaultSharedPrefConstants2 = DefaultSharedPrefConstants.KEY_IS_ALLOW_QUICK_PAY;
          if (PreferenceHolder.store == null)
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
          PreferenceHolder.store.putBoolean(defaultSharedPrefConstants2, true);
        } else if (!bool1 && bool2) {
          QuickBalancePolicy.setTooltipEnabled(false);
          defaultSharedPrefConstants2 = DefaultSharedPrefConstants.KEY_IS_ALLOW_QUICK_PAY;
          if (PreferenceHolder.store == null)
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
          PreferenceHolder.store.putBoolean(defaultSharedPrefConstants2, false);
        } 
        // A fixed US locale keeps the month abbreviation independent of the device language;
        // getLastUpdateTimestamp returns this text.
        str = (new SimpleDateFormat("d MMM yyyy, h:mma", Locale.US)).format(new Date());
        if (PreferenceHolder.store == null)
          PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
        PreferenceHolder.store.putString(DefaultSharedPrefConstants.KEY_QB_LAST_UPDATE_TIME_STAMP, str);
        if (PreferenceHolder.store == null)
          PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
        PreferenceHolder.store.putBoolean(DefaultSharedPrefConstants.KEY_QB_IS_LAST_UPDATE_SUCCESS, true);
        view.onBalanceReceived(qBGetBalanceResponse.getAccountList());
        // Callers passing "MOBILE:AWIDGET" as the application skip updateWidgets; any other value
        // triggers it.
        if (!"MOBILE:AWIDGET".equals(paramString))
          MoneyMeterWidgetProvider.updateWidgets(); 
        LogUtil.format(QuickBalancePolicy.transactionId);
      }
    };
    QBGetBalanceRequest.Builder builder2 = new QBGetBalanceRequest.Builder();
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    String str2 = PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_MM_TOKEN_SECURE);
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    String str1 = PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_MM_SESSION_ID, "");
    if (DeviceIdHolder.provider == null)
      DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class); 
    builder2.deviceID(DeviceIdHolder.provider.getDeviceId()).application(paramString).serviceName("GetBalance").clientApiVersion("02.31").showBalance(paramBoolean);
    // The token is preferred; the session ID is sent only when no token is stored, and neither is
    // set when both are empty.
    if (str2 != null && !str2.isEmpty()) {
      builder2.token(str2);
    } else if (str1 != null && !str1.isEmpty()) {
      builder2.sessionID(str1);
    } 
    QBGetBalanceRequest qBGetBalanceRequest = builder2.build();
    quickBalanceService.getBalance(qBGetBalanceRequest, new ResponseObserver(responseHandler, view));
  }
  
  /**
   * Clears every stored quick-balance value and refreshes widgets before the error reaches the
   * view. Always returns true, so handleError can return it directly.
   */
  public static boolean postError(QuickBalanceView paramQuickBalanceView, SBGError paramSBGError) {
    clearState();
    MoneyMeterWidgetProvider.updateWidgets();
    // The error is posted only after clearState and updateWidgets have run, so the view handles it
    // with the store already wiped.
    PostedErrorRunnable postedErrorRunnable = new PostedErrorRunnable(paramQuickBalanceView, paramSBGError);
    (new Handler(Looper.getMainLooper())).post((Runnable)postedErrorRunnable);
    return true;
  }
  
  /**
   * Removes the stored CAN, token, session ID, cached balance, API version, update timestamp,
   * success flag, refresh time, quick-pay and tooltip flags, and marks registration not done.
   * Afterwards enabled is true and busy false; the work is bracketed by a clear-balance log
   * transaction.
   */
  public static void clearState() {
    String str = LogUtil.logDebug(QuickBalanceTransaction.CLEAR_BALANCE.getName());
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_MM_CAN_SECURE);
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_MM_TOKEN_SECURE);
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    PreferenceHolder.store.putBoolean(DefaultSharedPrefConstants.KEY_MM_IS_REGISTRATION_DONE, false);
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_GET_BALANCE_RESULT_SECURE);
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_MM_SESSION_ID);
    DefaultSharedPrefConstants defaultSharedPrefConstants4 = DefaultSharedPrefConstants.KEY_MM_API_VERSION;
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    PreferenceHolder.store.remove(defaultSharedPrefConstants4);
    defaultSharedPrefConstants4 = DefaultSharedPrefConstants.KEY_QB_LAST_UPDATE_TIME_STAMP;
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    PreferenceHolder.store.remove(defaultSharedPrefConstants4);
    defaultSharedPrefConstants4 = DefaultSharedPrefConstants.KEY_QB_IS_LAST_UPDATE_SUCCESS;
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    PreferenceHolder.store.remove(defaultSharedPrefConstants4);
    defaultSharedPrefConstants4 = DefaultSharedPrefConstants.KEY_QB_LAST_REFRESH_TIME;
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    PreferenceHolder.store.remove(defaultSharedPrefConstants4);
    defaultSharedPrefConstants4 = DefaultSharedPrefConstants.KEY_IS_ALLOW_QUICK_PAY;
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    PreferenceHolder.store.remove(defaultSharedPrefConstants4);
    defaultSharedPrefConstants4 = DefaultSharedPrefConstants.KEY_QUICK_BALANCE_TOOLTIP;
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    PreferenceHolder.store.remove(defaultSharedPrefConstants4);
    synchronized (QuickBalancePolicy.class) {
      enabled = true;
      synchronized (QuickBalancePolicy.class) {
        busy = false;
      } 
    } 
    LogUtil.format(str);
  }
  
  /**
   * Requests recent activity for the account at index paramInt with the stored token; success
   * saves the response's token over the stored one and passes the accounts to the view if it is
   * not null.
   */
  public static void loadActivities(int paramInt, final QuickBalanceView view) {
    QuickBalanceService quickBalanceService = getQuickBalanceService();
    ResponseHandler responseHandler = new ResponseHandler() {
      @Override
      public final void onSuccess(Object param1Object) {
        QBGetActivitiesResponse qBGetActivitiesResponse = (QBGetActivitiesResponse)param1Object;
        String str = qBGetActivitiesResponse.getToken();
        if (PreferenceHolder.store == null)
          PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
        PreferenceHolder.store.putString(SBGEncryptedPreferenceConstants.KEY_MM_TOKEN_SECURE, str);
        if (view != null)
          view.onRecentActivitiesReceived(qBGetActivitiesResponse.getAccountList()); 
      }
    };
    QBGetActivitiesRequest.Builder builder2 = new QBGetActivitiesRequest.Builder();
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    QBRequest.Builder builder1 = builder2.token(PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_MM_TOKEN_SECURE)).clientApiVersion("01.00").serviceName("QuickZoneAct");
    if (DeviceIdHolder.provider == null)
      DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class); 
    QBGetActivitiesRequest qBGetActivitiesRequest = (QBGetActivitiesRequest)((QBGetActivitiesRequest.Builder)builder1.deviceID(DeviceIdHolder.provider.getDeviceId())).accountIndex(paramInt).build();
    quickBalanceService.getActivities(qBGetActivitiesRequest, new ResponseObserver(responseHandler, view));
  }
  
  /**
   * Returns the service registered in ServiceLocator, creating and registering a
   * QuickBalanceServiceImpl when none is found; later calls then get that same instance, and one
   * registered elsewhere beforehand is used instead.
   */
  private static QuickBalanceService getQuickBalanceService() {
    QuickBalanceService quickBalanceService;
    Class<QuickBalanceService> clazz = QuickBalanceService.class;
    if (ServiceLocator.INSTANCE.isRegistered(clazz)) {
      quickBalanceService = ServiceLocator.INSTANCE.lookup(clazz);
    } else {
      QuickBalanceServiceImpl quickBalanceServiceImpl = new QuickBalanceServiceImpl();
      ServiceLocator.INSTANCE.register(clazz, quickBalanceServiceImpl);
      quickBalanceService = quickBalanceServiceImpl;
    } 
    return quickBalanceService;
  }
  
  /**
   * paramBoolean true means a fetch failed: the last-update flag is set false and the cache is
   * replayed with GENERIC_COMPASS, which CachedBalanceNotifier posts through postError only if
   * nothing is cached. False replays the cache with no error.
   */
  public static void notifyBalanceResult(QuickBalanceView paramQuickBalanceView, boolean paramBoolean) {
    GenericError genericError;
    if (paramBoolean) {
      genericError = GenericError.GENERIC_COMPASS;
    } else {
      genericError = null;
    } 
    if (paramBoolean) {
      if (PreferenceHolder.store == null)
        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
      PreferenceHolder.store.putBoolean(DefaultSharedPrefConstants.KEY_QB_IS_LAST_UPDATE_SUCCESS, false);
    } 
    CachedBalanceNotifier cachedBalanceNotifier = new CachedBalanceNotifier(paramQuickBalanceView, (SBGError)genericError);
    (new Handler(Looper.getMainLooper())).post((Runnable)cachedBalanceNotifier);
  }
  
  public static boolean isRegistered() {
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    return PreferenceHolder.store.getBoolean(DefaultSharedPrefConstants.KEY_MM_IS_REGISTRATION_DONE, false);
  }
  
  public static boolean isLastUpdateSuccessful() {
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    return PreferenceHolder.store.getBoolean(DefaultSharedPrefConstants.KEY_QB_IS_LAST_UPDATE_SUCCESS, false);
  }
  
  /**
   * Returns the text written by getBalance's success handler, or an empty string before any
   * successful fetch or after clearState.
   */
  public static String getLastUpdateTimestamp() {
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    return PreferenceHolder.store.getString(DefaultSharedPrefConstants.KEY_QB_LAST_UPDATE_TIME_STAMP, "");
  }
  
  private static String getStoredCan() {
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    return PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_MM_CAN_SECURE);
  }
  
  /**
   * A refresh is due once elapsed time reaches the interval, matching getBalance, which uses the
   * cache only while elapsed is strictly below it.
   */
  public static boolean isRefreshDue() {
    return (getElapsedSinceRefresh() >= RefreshConfig.refreshIntervalMillis);
  }
  
  /**
   * Example: with a 900000 ms interval and 300000 ms elapsed, 600000 ms remain; once overdue the
   * result is negative, such as -100000 at 1000000 ms elapsed.
   */
  public static long getTimeUntilRefresh() {
    return RefreshConfig.refreshIntervalMillis - getElapsedSinceRefresh();
  }
  
  /**
   * A missing refresh time defaults to now minus one interval, so an unset or cleared time counts
   * as about one interval elapsed.
   */
  private static long getElapsedSinceRefresh() {
    long l1 = System.currentTimeMillis();
    long l2 = System.currentTimeMillis();
    long l3 = RefreshConfig.refreshIntervalMillis;
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    return l1 - PreferenceHolder.store.getLong(DefaultSharedPrefConstants.KEY_QB_LAST_REFRESH_TIME, l2 - l3);
  }
  
  /**
   * Also resets busy, so changing enabled ends any busy state.
   */
  public static void setEnabled(boolean paramBoolean) {
    synchronized (QuickBalancePolicy.class) {
      enabled = paramBoolean;
      synchronized (QuickBalancePolicy.class) {
        busy = false;
      } 
    } 
  }
  
  public static boolean isEnabled() {
    return enabled;
  }
  
  public static void setBusy(boolean paramBoolean) {
    synchronized (QuickBalancePolicy.class) {
      busy = paramBoolean;
    } 
  }
  
  public static boolean isBusy() {
    return busy;
  }
  
  /**
   * True when a temporary CAN is stored, non-empty and unequal, ignoring case, to the secure CAN;
   * RegisterCallback copies the temporary value into the secure key and removes it on a
   * non-simplified registration.
   */
  public static boolean hasPendingCanChange() {
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    String str = PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_CAN_TEMP, null);
    return (str != null && !str.isEmpty() && !StringUtil.equalsIgnoreCase(getStoredCan(), str));
  }
  
  /**
   * When registered, fetches the key bytes asynchronously and blocks the calling thread on a latch
   * until the callback has compared or saved them; when not registered it returns at once. Any
   * Throwable, including an InterruptedException from await, is rethrown unchecked.
   */
  public static void verifyCan() {
    try {
      if (isRegistered()) {
        final CountDownLatch latch = new CountDownLatch(1);
        final String can = getStoredCan();
        SsiApi.fetchKeyBytes(new kotlin.jvm.functions.Function1() {
              @Override
              public final Object invoke(Object param1Object) {
                byte[] arrayOfByte = (byte[])param1Object;
                // Stored CAN present and equal to the fetched bytes ignoring case: keep. Present
                // but different, or nothing fetched: deregister with the stored token, then clear
                // state. Nothing stored and nothing fetched: the same. Nothing stored and bytes
                // fetched: save them below.
                if ((can != null && !can.isEmpty()) || arrayOfByte == null) {
                  if (arrayOfByte == null || !StringUtil.equalsIgnoreCase(can, new String(arrayOfByte, StandardCharsets.UTF_8))) {
                    // deregister runs before clearState so its request is built with the stored
                    // token before clearState removes it.
                    QuickBalancePolicy.deregister((QuickBalanceView)null);
                    QuickBalancePolicy.clearState();
                  } 
                } else {
                  // nothing stored yet: keep the fetched CAN
                  String str = new String(arrayOfByte, StandardCharsets.UTF_8);
                  if (PreferenceHolder.store == null)
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
                  PreferenceHolder.store.putString(SBGEncryptedPreferenceConstants.KEY_MM_CAN_SECURE, str);
                } 
                // Counted down on each branch so the await at the end of verifyCan returns.
                latch.countDown();
                return null;
              }
            });
        latch.await();
      } 
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    } 
  }
  
  public static void setTooltipEnabled(boolean paramBoolean) {
    if (PreferenceHolder.store == null)
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class); 
    PreferenceHolder.store.putBoolean(DefaultSharedPrefConstants.KEY_QUICK_BALANCE_TOOLTIP, paramBoolean);
  }
  
  /**
   * Posts the error to the view on the main looper without clearing any stored state, unlike
   * postError.
   */
  static void postErrorOnMain(ErrorCallback paramErrorCallback, SBGError paramSBGError) {
    PostedErrorRunnable postedErrorRunnable = new PostedErrorRunnable(paramErrorCallback, paramSBGError);
    (new Handler(Looper.getMainLooper())).post((Runnable)postedErrorRunnable);
  }
  
  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
    // RuntimeException return type only lets callers write throw sneakyThrow(t).
    throw (T)thrown;
  }
}
