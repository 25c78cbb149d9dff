/*
 * Builds the AppVersion cookie value from the brand name, the app version and the supported action
 * plugins, and stores it with related cookies in the current session's cookie store. setCookies is
 * the entry point: it calls buildCookieValue, adds the AppVersion and a_vid cookies, then calls
 * setAuthCookie and saveDeviceCookies in that order. The logger and preference store are shared
 * static holders, looked up from CommonsRegistry the first time each is needed.
 * hasAppVersionCookie and setApiSessCookie read and write the same session cookie store.
 */
package app.reflect;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.dorrifen.banking.broadcast.services.constant.Brand;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.security.Crypto;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.qualaro.bank.R;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

public final class AppVersionCookieUtil {

  public static final String TAG = "AppVersionCookieUtil";

  /**
   * Returns an empty string when application is null; otherwise
   * "And-MobBank-<brand>/<version>(<plugins>)", e.g. brand X, version 1.2 and plugins a/1 and b/2
   * give "And-MobBank-X/1.2(a/1_b/2)".
   */
  private static String buildCookieValue(Application application) {

    StringBuilder actionPluginHeader = new StringBuilder("");
    // The holder is filled lazily, so each use checks for null first; the same pattern guards
    // every LoggerHolder use below.
    if (PreferenceHolder.store == null) {
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
    }
    PreferenceHolder.store.getString(DefaultSharedPrefConstants.KEY_CUSTOM_APP_CAPABILITIES, "");
    List versions = new ArrayList<String>();
    // Each registered plugin adds at most one entry; items that are neither BaseAppActionPlugin
    // nor PrefixUrlHandler are skipped.
    Iterator iterator = getActionPlugins().iterator();

    while (iterator.hasNext()) {
      Object object = iterator.next();
      if (object instanceof BaseAppActionPlugin) {
        BaseAppActionPlugin baseAppActionPlugin = (BaseAppActionPlugin) object;
        if (baseAppActionPlugin.isSupported()) {
          // Duplicates are dropped, so entries keep the order in which they first appear.
          if (!versions.contains(baseAppActionPlugin.buildUrl())) {
            versions.add(baseAppActionPlugin.buildUrl());
          }
        } else {
          // Unsupported plugins add nothing to the cookie and only log a warning.
          String tag = TAG;
          String format = String
              .format("App Action Plugin [%s] does not have cookie appAction", object.getClass());
          if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
          }
          LoggerHolder.logger.warn(tag, format);
        }
        continue;
      }

      if (object instanceof PrefixUrlHandler) {
        PrefixUrlHandler prefixUrlHandler = (PrefixUrlHandler) object;

        if (!versions.contains(prefixUrlHandler.getVersionedName())) {
          versions.add(prefixUrlHandler.getVersionedName());
        }

      }
    }

    // Joins the collected entries with "_" and puts no separator before the first; an empty list
    // gives empty parentheses in the value.
    Iterator<String> iterator2 = versions.iterator();

    while (iterator2.hasNext()) {
      String re = iterator2.next();
      if (actionPluginHeader.length() > 0) {
        actionPluginHeader.append("_");
      }

      actionPluginHeader.append(re);
    }


    String n = actionPluginHeader.toString();

    StringBuilder stringBuilder = new StringBuilder();


    if (application != null) {
      stringBuilder.append("And-MobBank-");
      stringBuilder.append(application.getResources().getString(R.string.BRAND_NAME));
      stringBuilder.append("/");
      stringBuilder.append(DeviceEnvironment.getVersionName());
      stringBuilder.append("(");
      stringBuilder.append(n);
      stringBuilder.append(")");
    }

    Object[] args = new Object[1];
    String cookieValue = stringBuilder.toString();
    args[0] = cookieValue;
    String message = String.format("AppVersionCookie: %s", args);
    if (LoggerHolder.logger == null) {
      LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
    }
    LoggerHolder.logger.debug(TAG, message);
    // Logs whether the final value contains "tapAndPay/1.0", i.e. whether a plugin with that entry
    // was supported.
    String tapAndPayMessage = String
        .format("=== TAP AND PAY (cookie): %s ===", cookieValue.contains("tapAndPay/1.0"));
    if (LoggerHolder.logger == null) {
      LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
    }
    LoggerHolder.logger.debug(TAG, tapAndPayMessage);
    return cookieValue;

  }

  /**
   * Returns an empty list when the PluginRegistry lookup or its result is null, so callers can
   * iterate without null checks.
   */
  public static List<ActionPlugin> getActionPlugins() {
    PluginRegistry v = (PluginRegistry) CommonsRegistry.INSTANCE.lookup(PluginRegistry.class);
    List ps = v != null ? v.findItems(ActionPlugin.class) : null;
    return ps == null ? Collections.emptyList() : ps;
  }

  /**
   * True only when the session store holds an AppVersion cookie for the brand domain with a
   * non-empty value; a NullPointerException anywhere in the lookup chain is logged and counts as
   * no cookie.
   */
  public static boolean hasAppVersionCookie(Context context) {
    boolean hasCookie = false;

    Cookie cookie;
    try {
      cookie = SessionManager.findCompassSession().getCookieStore()
          .getCookie(context.getString(R.string.BRAND_DOMAIN), "AppVersion");
    } catch (NullPointerException e) {
      if (LoggerHolder.logger == null) {
        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
      }
      LoggerHolder.logger.warn(TAG, "npe received", e);
      cookie = null;
    }

    if (cookie != null && !TextUtils.isEmpty(cookie.getValue())) {
      hasCookie = true;
    }

    return hasCookie;
  }

  /**
   * The AppVersion and a_vid cookies both expire 9999 years from now; the a_vid value is the
   * sha256Hex of the AppVersion value.
   */
  public static void setCookies(Application application, String domain) {
    List cookies = new ArrayList();
    String appVersionCookieValue = buildCookieValue(application);
    Cookie.CookieBuilder cookie = new Cookie.CookieBuilder("AppVersion", appVersionCookieValue);
    cookie.domain = domain;
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date());
    // Field 1 is Calendar.YEAR, so this adds 9999 years.
    calendar.add(1, 9999);
    cookies.add(cookie.expires(calendar).build());
    String a_vhex;
    // A failure here only drops the a_vid cookie; the AppVersion cookie is still added below.
    try {
      a_vhex = HashAlgorithm.Hasher.sha256Hex(appVersionCookieValue);
      Cookie.CookieBuilder cookie2 = new Cookie.CookieBuilder("a_vid", a_vhex);
      cookie2.domain = domain;
      Calendar calendar2 = Calendar.getInstance();
      calendar2.setTime(new Date());
      calendar2.add(1, 9999);
      cookies.add(cookie2.expires(calendar2).build());
    } catch (IllegalStateException e) {
      if (LoggerHolder.logger == null) {
        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
      }
      LoggerHolder.logger.error(TAG, "Exception while setting a_vid cookie. ", e);
    } catch (IllegalArgumentException e) {
      if (LoggerHolder.logger == null) {
        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
      }
      LoggerHolder.logger.error(TAG, "Exception while setting a_vid cookie. ", e);
    }

    // A NullPointerException from any of these three steps is logged and skips the steps after it.
    try {
      SessionManager.findCompassSession().getCookieStore().addCookies(cookies);
      setAuthCookie(domain);
      saveDeviceCookies(domain);
    } catch (NullPointerException e) {
      if (LoggerHolder.logger == null) {
        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
      }
      LoggerHolder.logger.warn(TAG, "npe while setting cookies", e);
    }

  }

  /**
   * Adds a cookie named from the STG brand's lowercase string, such as s_stg_auth, with value "2"
   * and no expiry, but only for a CompassSession whose sessionIdBytes are null.
   */
  public static void setAuthCookie(String domain) {
    Session session = SessionManager.findCompassSession();
    // A null session makes getCookieStore throw here, before the type check; setCookies catches
    // that as a NullPointerException.
    SessionCookieStore cookieStore = session.getCookieStore();

    if (session instanceof CompassSession) {
      CompassSession compassSession = (CompassSession) session;
      String sessionId = compassSession.sessionIdBytes != null
          ? new String(compassSession.sessionIdBytes, CompassSession.CHARSET) : null;

      // The auth cookie is only added while no session id is known.
      if (sessionId == null) {
        try {
          String name = String.format("s_%s_auth", Brand.valueOf("STG").toString()
              .toLowerCase(Locale.ROOT));
          // Any exception while building or storing the cookie is logged and not rethrown.
          Cookie.CookieBuilder cookie = new Cookie.CookieBuilder(name, "2");

          cookie.domain = domain;

          Cookie authCookie = cookie.build();
          cookieStore.addCookie(authCookie);
          LogUtil.logInfo("");
          String message = "Auth cookie saved to session: " + authCookie.toString();
          if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
          }
          LoggerHolder.logger.debug(TAG, message);
        } catch (Exception e) {
          if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
          }
          LoggerHolder.logger.error(TAG, "Exception while setting authCookie. ", e);
        }
      }

    }
  }

  /**
   * Stores apiSess as the api_sess cookie for the brand domain from resources; it does nothing
   * unless the current session is a CompassSession.
   */
  public static void setApiSessCookie(Context context, String apiSess) {

    Session session = SessionManager.findCompassSession();
    SessionCookieStore cookieStore = session.getCookieStore();

    if (session instanceof CompassSession) {
      String domain = context.getString(R.string.BRAND_DOMAIN);

      try {
        Cookie.CookieBuilder cookie = new Cookie.CookieBuilder("api_sess", apiSess);
        cookie.domain = domain;
        Cookie apiSessCookie = cookie.build();
        cookieStore.addCookie(apiSessCookie);
        if (LoggerHolder.logger == null) {
          LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(TAG, "api_sess saved to session");
      } catch (Exception e) {
        if (LoggerHolder.logger == null) {
          LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.error(TAG, "Exception while setting api_sess", e);
      }
    }

  }

  /**
   * Adds the pm_dp and ds_prm cookies only when both encrypted preference values are non-empty; if
   * either is missing, neither cookie is added.
   */
  private static void saveDeviceCookies(String domain) {
    if (PreferenceHolder.store == null) {
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
    }
    String deviceFingerPrint = PreferenceHolder.store
        .getString(SBGEncryptedPreferenceConstants.KEY_RSA_DEVICE_FINGER_PRINT, "");
    if (PreferenceHolder.store == null) {
      PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
    }
    String customInteldata = PreferenceHolder.store
        .getString(SBGEncryptedPreferenceConstants.KEY_RSA_PRM_CUSTOM_FACT, "");
    if (!(deviceFingerPrint.isEmpty()) && !(customInteldata.isEmpty())) {
      SessionCookieStore cookieStore = SessionManager.findCompassSession().getCookieStore();
      cookieStore.addCookie(
          CookieFactory.getInstance().createCookieWithPath("pm_dp", deviceFingerPrint, domain));
      cookieStore.addCookie(
          CookieFactory.getInstance().createCookieWithPath("ds_prm", customInteldata, domain));
    }
  }

}
