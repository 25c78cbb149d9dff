/*
 * Bridges the app's java.net-style cookie manager to Android's WebView CookieManager singleton.
 * Construction accepts all cookies and turns on WebView cookie acceptance; if the WebView engine
 * is missing, it shows a toast, logs and rethrows. Setting and reading cookie strings go straight
 * to the WebView, but getCookies may add the cookies persisted in encrypted preferences before
 * parsing. Removals are asynchronous, run only on threads that have a Looper, and only log their
 * outcome.
 */
package app.reflect;

import kotlin.text.StringsKt;
import android.content.Context;
import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.webkit.CookieManager;
import android.widget.Toast;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

import java.net.CookiePolicy;
import java.util.Collection;

import org.qualaro.bank.R;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

public final class WebViewCookieManagerProxy extends BaseCookieManager {
    private CookieManager webCookieManager;
    private final Context appContext;
    /**
     * Assigned by the public constructor after the private one returns, so it is still null while
     * that constructor runs.
     */
    private CookieParser cookieParser;

    static {
        new CookieProxyMarker((byte) 0);
    }

    public WebViewCookieManagerProxy(Context context) {
        // CookiePolicy.ACCEPT_ALL makes the base manager accept cookies from any domain.
        this(context, CookiePolicy.ACCEPT_ALL);
        this.cookieParser = new CookieParser();
    }

    @Override
    public final void setCookie(String url, String cookieStr) {
        webCookieManager.setCookie(url, cookieStr);
    }

    @Override
    public final void removeAllCookies() {
        // WebView's removal callback is delivered on the calling thread's Looper, so without one
        // the call is skipped and nothing is removed.
        if (Looper.myLooper() != null) {
            webCookieManager.removeAllCookies(removed -> {
                String message = "removeAllCookies - ".concat(String.valueOf(removed));
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.info("SBGCookieManagerProxy", message);
            });
        }

    }

    @Override
    public final String getCookie(String url) {
        return webCookieManager.getCookie(url);
    }

    @Override
    public final Collection<Cookie> getCookies(String url) {
        String cookieString = webCookieManager.getCookie(url);
        // Example: a header "a=1; b=2" without PMData2 becomes "a=1; b=2; " followed by the stored
        // KEY_PREF_COOKIES value. The PMData2 check is case-sensitive. A header already containing
        // it, or a null header, is parsed unchanged.
        if (cookieString != null && !StringsKt.contains(cookieString, "PMData2", false)) {
            Key key = SBGEncryptedPreferenceConstants.KEY_PREF_COOKIES;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            cookieString = cookieString + "; " + PreferenceHolder.store.getString(key, "");
        }

        return cookieParser.parseHeader(cookieString);
    }

    @Override
    public final void removeCookies(boolean allCookies) {
        // true clears every cookie and false only session cookies. Both calls are asynchronous and
        // only log the outcome; a thread without a Looper (a session task's) removes nothing.
        if (allCookies) {
            if (Looper.myLooper() != null) {
                webCookieManager.removeAllCookies(removed -> {
                    String message = "removeAllCookies - ".concat(String.valueOf(removed));
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.info("SBGCookieManagerProxy", message);
                });
            }
        } else if (Looper.myLooper() != null) {
            webCookieManager.removeSessionCookies(removed -> {
                String message = "removeSessionCookies - ".concat(String.valueOf(removed));
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.info("SBGCookieManagerProxy", message);
            });
        }

    }

    private WebViewCookieManagerProxy(Context appContext, CookiePolicy policy) {
        // The base class receives the accept policy and the session that
        // SessionManager.findCompassSession() returns at construction time.
        super(policy, SessionManager.findCompassSession());
        this.appContext = appContext;

        try {
            // getInstance throws AndroidRuntimeException when no WebView implementation is
            // available, which is the only failure handled here.
            CookieManager instance = CookieManager.getInstance();
            webCookieManager = instance;
            webCookieManager.setAcceptCookie(true);
        } catch (AndroidRuntimeException e) {
            Toast.makeText(this.appContext, this.appContext.getString(R.string.webview_missing_message), Toast.LENGTH_LONG).show();
            Throwable cause = new Throwable(e.getMessage());
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error("SBGCookieManagerProxy", "WebView engine is missing, please install it/enable and try again", cause);
            // Rethrown after the toast and log, so construction fails and the caller sees the
            // original exception.
            throw e;
        }
    }

    public static final class CookieProxyMarker {
        private CookieProxyMarker() {
        }

        /**
         * The byte argument is ignored; this constructor only delegates to the private one.
         */
        public CookieProxyMarker(byte marker) {
            this();
        }
    }
}
