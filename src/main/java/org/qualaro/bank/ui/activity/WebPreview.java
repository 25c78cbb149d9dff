/*
 * Shows a web page whose address comes from the launching intent, either loaded with GET or, when
 * "is_post_request" is "true", re-sent as a POST whose body is the URL's query string without
 * "&appAction=post". For a POST, a timer runs CookieCheckTask after 100 ms and then every second.
 * That task hops to the UI thread, where CookieReadRunnable loads JavaScript that hands
 * document.cookie to CookieBridge, and the bridge stops the timer once the cookies contain
 * "AppVersion". Page start and finish events post ProgressRunnable, which toggles the loading
 * state and hides or shows the close button using the postRequest, aceForm and hideCloseButton
 * flags set here. File uploads go through a FileChooserFragment that is added to the back stack
 * and opened 300 ms later.
 */
package org.qualaro.bank.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Timer;

import app.reflect.InjectionTarget;
import app.reflect.AppContextProvider;
import app.reflect.BaseActivity;
import app.reflect.AppComponent;
import app.reflect.ConfigHolder;
import app.reflect.ConfigReader;
import app.reflect.DebouncedClickListener;
import app.reflect.MeltaTecFeature;
import app.reflect.FileChooserFragment;
import app.reflect.ViewUtils2;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import android.webkit.WebViewClient;
import app.reflect.DeviceEnvironment;
import app.reflect.SessionCookies;
import app.reflect.UrlUtils;
import android.app.Activity;
import app.reflect.WebBridgeRegistry;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.qualaro.bank.R;
import org.qualaro.bank.meltatec.MeltaTec;

/**
 * The type Web preview.
 */
public final class WebPreview extends BaseActivity implements InjectionTarget {
    private WebView webView;
    /**
     * Set to true only in the POST branch of onCreated; while true, ProgressRunnable keeps the
     * close button hidden after a page finishes.
     */
    private boolean postRequest;
    /**
     * Non-null from scheduling in the POST branch until cancelCookieTimer or onDestroyed clears
     * it; at most one timer is kept.
     */
    private Timer cookieTimer;
    private View closeButton;
    private boolean aceForm;
    /**
     * True when the "hide_close_button" extra is present with any value; it also makes handleBack
     * return false without navigating.
     */
    private boolean hideCloseButton;
    private FileChooserFragment fileChooserFragment;
    private final WebBridgeRegistry webViewBinder = new WebBridgeRegistry();

    /**
     * These static accessors let ProgressRunnable, CookieReadRunnable and FileChooserRunnable read
     * the private state of a given instance.
     */
    public static final boolean isPostRequest(WebPreview preview) {
        return preview.postRequest;
    }

    public static final WebView getWebView(WebPreview preview) {
        return preview.webView;
    }

    public static final boolean isAceForm(WebPreview preview) {
        return preview.aceForm;
    }

    public static final View getCloseButton(WebPreview preview) {
        return preview.closeButton;
    }

    public static final FileChooserFragment getFileChooserFragment(WebPreview preview) {
        return preview.fileChooserFragment;
    }

    public static final boolean isHideCloseButton(WebPreview preview) {
        return preview.hideCloseButton;
    }

    @Override
    public final void onCreated(Bundle bundle) {
        setContentView(R.layout.activity_web_preview);

        // Build the activity component from the app component, then inject this activity
        AppContextProvider provider = AppContextProvider.getInstance();
        AppComponent factory = provider.appComponent;
        // Injection is skipped, not failed, when the app component has not been built yet.
        if (factory != null) {
            factory.activityComponentBuilder().injectPreview(this);
        }

        // One fragment instance is created per activity and reused for every upload request from
        // the page.
        fileChooserFragment = new FileChooserFragment();
        FileChooserFragment.attach(this);

        webView = findViewById(R.id.web_preview);
        View content = findViewById(R.id.content_layer);

        setTopInset(findViewById(R.id.root_layout));
        setBottomInset(content);

        Intent intent = getIntent();
        if (null != webView && intent != null) {
            // The extra is read as a string, so only the text "true" in any case removes the
            // margins; a missing extra parses as false.
            boolean noMargin = Boolean.parseBoolean(intent.getStringExtra("no_margin_webview"));
            if (noMargin) {
                LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) webView.getLayoutParams();
                if (null != params) {
                    params.setMargins(0, 0, 0, 0);
                    webView.setLayoutParams(params);
                }
            }
        }

        closeButton = findViewById(R.id.closeImageView);
        ViewUtils2.setClickListener(closeButton, new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                WebPreview.this.finish();
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setLightTouchEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Passing null makes the WebView use its default user agent.
        webSettings.setUserAgentString(null);

        byte sslFlags = DeviceEnvironment.peekInstance().flags;
        // The name must match the object called in the javascript: URL that CookieReadRunnable
        // loads, or the cookie string never reaches CookieBridge.
        webView.addJavascriptInterface(new CookieBridge(), "JSICookieReceiver");

        WebBridgeRegistry wb = webViewBinder;
        if (wb != null) {
            // The activity is handed over as a WeakReference; detachBridges in onDestroyed undoes
            // this registration.
            wb.attachBridges(webView, new WeakReference<Activity>(this));
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // ProgressRunnable(true) turns loading on and hides the close button for every new
                // page.
                runOnUiThread(new ProgressRunnable(true, WebPreview.this));
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // An error only clears the loading state; the close button is not touched here.
                WebPreview.this.runOnUiThread(() -> BaseActivity.setLoading(false, WebPreview.this, null));
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ViewUtils2.pageFinished(view);
                // ProgressRunnable(false) clears loading and shows the close button again unless
                // the page was posted, is an ace form, or the hide flag is set.
                WebPreview.this.runOnUiThread(new ProgressRunnable(false, WebPreview.this));
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that filePathCallback will be answered, which
                // FileChooserRunnable leaves to the fragment; with no fragment, false is returned
                // and nothing is opened.
                FileChooserFragment fcf = getFileChooserFragment(WebPreview.this);
                if (fcf != null) {
                    WebPreview webPreviewIns = WebPreview.this;
                    FragmentManager fm = webPreviewIns.getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    // The fragment is added with container id 0, so it has no view slot;
                    // FileChooserCallback pops this back stack entry when the chooser is
                    // dismissed.
                    ft.addToBackStack(null).add(0, fcf, "file_upload").commit();
                    Handler mainHandler = new Handler(webPreviewIns.getMainLooper());

                    // The open call is posted 300 ms later on the main looper, after the commit
                    // above has been queued.
                    mainHandler.postDelayed(new FileChooserRunnable(webPreviewIns, filePathCallback, fileChooserParams, fm), 300);
                    return true;
                }
                return false;
            }
        });

        Intent thisIntent = getIntent();
        // Any value of "margin_top", even an empty one, places the content below the close button.
        if (null != thisIntent.getStringExtra("margin_top")) {
            ViewGroup.LayoutParams lParams = content.getLayoutParams();
            ((RelativeLayout.LayoutParams) lParams).addRule(RelativeLayout.BELOW, R.id.closeImageView);
        }

        // A null sanitized URL finishes the activity before any page is loaded.
        String urlString = UrlUtils.sanitize(thisIntent.getStringExtra("url"));
        if (null == urlString) {
            finish();
            return;
        }

        // The URL is tested case-sensitively against three configured addresses in turn, stopping
        // at the first substring match; the config is looked up lazily before each read.
        if (MeltaTecFeature.Companion.isMeltaTecEnabled()) {
            CharSequence url = (CharSequence) urlString;
            if (ConfigHolder.config == null) {
                ConfigHolder.config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
            }
            boolean matches = StringsKt.contains(url,
                    (CharSequence) ConfigHolder.config.getString("kFForgottenCANURL"), false);
            if (!matches) {
                if (ConfigHolder.config == null) {
                    ConfigHolder.config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
                }
                matches = StringsKt.contains(url,
                        (CharSequence) ConfigHolder.config.getString("kFForgottenPwdURL"), false);
            }
            if (!matches) {
                if (ConfigHolder.config == null) {
                    ConfigHolder.config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
                }
                matches = StringsKt.contains(url,
                        (CharSequence) ConfigHolder.config.getString("kRegistrationURL"), false);
            }
            if (matches) {
                StringBuilder builder = new StringBuilder();
                builder.append(urlString);
                builder.append("&meltaTecSessionId=");
                builder.append(MeltaTec.getSessionId());
                urlString = builder.toString();
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.debug("WebPreview", "URL with MeltaTec CSID: " + urlString);
                MeltaTec.setSessionShared(true);
            }
        }
        aceForm = thisIntent.getBooleanExtra("ace_form", false);
        hideCloseButton = thisIntent.getStringExtra("hide_close_button") != null;
        boolean doPost = Boolean.parseBoolean(thisIntent.getStringExtra("is_post_request"));
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug("WebPreview", "doPost=" + doPost);
        if (doPost) {
            try {
                postRequest = true;
                URI uri = new URI(urlString);
                byte[] postData = null;
                String query = uri.getQuery();
                String param = null != query ? StringsKt.replace(query, "&appAction=post", "", false) : null;
                if (null != param) {
                    postData = param.getBytes(Charsets.UTF_8);
                }
                String domainKey = uri.getHost();
                // The target keeps scheme, user info, host, port and path, dropping query and
                // fragment.
                uri = new URI(uri.getScheme(), uri.getUserInfo(), domainKey, uri.getPort(), uri.getPath(), null, null);
                String brandDomain = getString(R.string.BRAND_DOMAIN);
                // The host is matched by substring against the brand domain; other hosts get
                // session cookies configured for them before the post.
                if (!StringsKt.contains(domainKey, brandDomain, false)) {
                    SessionCookies.configure(getApplication(), domainKey);
                }
                // Any earlier timer is cancelled first so only one task polls the cookies.
                if (null != cookieTimer) {
                    cookieTimer.cancel();
                    cookieTimer = null;
                }
                cookieTimer = new Timer("WebReadyCookieCheckTimer", true);
                // Polling starts after 100 ms and repeats every 1000 ms on the timer's own daemon
                // thread until the bridge sees "AppVersion" or the activity is destroyed.
                cookieTimer.schedule(new CookieCheckTask(this), 100, 1000);
                ViewUtils2.prepareForPost(webView);
                webView.postUrl(uri.toString(), postData);
            } catch (URISyntaxException e) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                // A malformed URL is only logged; nothing is loaded and postRequest stays true.
                LoggerHolder.logger.error("WebPreview", "Exception while processing GET to POST url conversion.", (Throwable) e);
            }
        } else {
            // In the GET branch the WebView is made visible and loads the URL directly.
            webView.setVisibility(View.VISIBLE);
            postRequest = false;
            ViewUtils2.prepareWebView(webView);
            webView.loadUrl(urlString);
        }
    }

    /**
     * Calling this again after the timer is gone does nothing, since the field is already null;
     * through CookieBridge it is reached from the WebView's JavaScript bridge thread.
     */
    public static final void cancelCookieTimer(WebPreview webPreview) {
        Timer timer = webPreview.cookieTimer;
        if (null != timer) {
            timer.cancel();
            webPreview.cookieTimer = null;
        }
    }

    /**
     * Returns true only when the WebView had history and stepped back; with hideCloseButton set it
     * returns false without touching the history.
     */
    @Override
    public boolean handleBack() {
        if (hideCloseButton) {
            return false;
        }

        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return false;
    }

    /**
     * We need to clean up a few things here
     */
    @Override
    public void onDestroyed() {
        // purge drops the cancelled tasks from the timer's queue before the reference is cleared.
        Timer timer = cookieTimer;
        if (null != timer) {
            timer.cancel();
            timer.purge();

            cookieTimer = null;
        }

        WebBridgeRegistry wb = webViewBinder;
        if (wb != null) {
            wb.detachBridges(webView);
        }
    }

    /**
     * @param requestCode  request code
     * @param permissions  permissions array
     * @param grantResults the grant results
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The type Cookie bridge.
     */
    public final class CookieBridge {
        private WebPreview webPreview;

        /**
         * Instantiates a new Cookie bridge.
         */
        CookieBridge() {
            webPreview = WebPreview.this;
        }

        /**
         * Cookie string.
         *
         * @param cookies the cookies
         */
        @JavascriptInterface
        public void cookieString(String cookies) {
            // The cookie text is searched case-sensitively for "AppVersion" anywhere in names or
            // values; a null or non-matching string leaves the timer polling.
            if (null != cookies && StringsKt.contains((CharSequence) cookies, (CharSequence) "AppVersion", false)) {
                cancelCookieTimer(webPreview);
            }

        }
    }
}
