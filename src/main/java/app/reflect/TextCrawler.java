/*
 * Builds link previews. makePreview2 claims the instance for one callback, creates a fresh
 * SourceContent and queues a PreviewTask on a fixed thread pool shared by all instances.
 * openReader fetches sourceContent.finalUrl, follows 301, 302 and 303 redirects by hand under a
 * per-URL visit counter, and returns a reader decoded with the response charset. A PostExecuteTask
 * later reads callback and sourceContent back through the CallbackWrapper, and getMainHandler
 * offers one shared main-looper Handler. The static helpers pull the last URL out of free text,
 * collapse whitespace, extract regex groups and fill maps only with non-empty values.
 */
package app.reflect;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evdedex.infra.errors.ErrorCode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextCrawler {

    /**
     * Sized to the processor count and shared by every instance, so at most that many previews run
     * at once.
     */
    private static final ExecutorService executor;
    private static Handler mainHandler;

    static {
        executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    }

    LinkPreviewCallback callback;
    SourceContent sourceContent;
    HttpURLConnection connection;
    private CallbackWrapper callbackWrapper;

    /**
     * Lazily creates the shared Handler; the class lock keeps two threads from each making one.
     */
    static Handler getMainHandler() {
        synchronized (TextCrawler.class) {
            if (TextCrawler.mainHandler == null) {
                TextCrawler.mainHandler = new Handler(Looper.getMainLooper());
            }
            return TextCrawler.mainHandler;
        }
    }

    public final void makePreview2(final LinkPreviewCallback callback, final String s) {
        final String logTag = "TextCrawler";
        final String logMessage = "makePreview. callback = " + callback + " url = " + s;
        Logger.debug(logTag, logMessage, null);
        // An instance serves a single preview only.
        if (this.callback != null) {
            final String tag = "TextCrawler";
            final String msg = "makePreview(...) canceled. Make sure You recreated a new TextCrawler object before invoke this method";
            Logger.warn(tag, msg, null);
            return;
        }
        // Set before the task is queued, so a second call on this instance is rejected even while
        // the first is still running.
        this.callback = callback;
        this.sourceContent = new SourceContent();
        if (this.callbackWrapper != null) {
            this.callbackWrapper = null;
        }
        // The wrapper constructor stores the callback again and ties the task to this instance;
        // the URL is passed as a one-element array.
        final PreviewTask previewTask = new PreviewTask(this.callbackWrapper = new CallbackWrapper(callback), new String[]{s});
        TextCrawler.executor.execute(previewTask);
    }

    /**
     * Gives tasks a way back to the owning crawler's callback and source content through
     * textCrawler.
     */
    final class CallbackWrapper {
        final TextCrawler textCrawler;

        public CallbackWrapper(final LinkPreviewCallback callback) {
            super();
            this.textCrawler = TextCrawler.this;
            TextCrawler.this.callback = callback;
        }
    }

    /**
     * Returns the last match in the text that parses as a java.net.URL, or null for null text, no
     * match or no parsable match.
     */
    public static String extractUrl(final String s) {
        if (s == null) {
            final String tag = "TextCrawler";
            final String msg = "matches: given text is null";
            Logger.warn(tag, msg, null);
            return null;
        }
        // Zero-width spaces, joiners and the byte order mark are removed first so they cannot
        // split or pad a URL.
        final String replaceAll = s.replaceAll("\u200b", "").replaceAll("\u200c", "").replaceAll("\u200d", "").replaceAll("\ufeff", "");
        // Text matched by UrlPatterns.excludedPattern is deleted before URLs are searched for.
        final Matcher matcher = UrlPatterns.urlPattern.matcher(UrlPatterns.excludedPattern.matcher(replaceAll).replaceAll(""));
        String result = null;
        // The last URL found in the text wins.
        while (matcher.find()) {
            String candidate;
            final String match = candidate = matcher.group();
            if (!match.toLowerCase().startsWith("http://")) {
                candidate = match;
                if (!match.toLowerCase().startsWith("https://")) {
                    String host;
                    if (match.toLowerCase().startsWith("www.")) {
                        host = match;
                    }
                    else {
                        host = "www." + match;
                    }
                    candidate = "https://" + host;
                }
            }
            try {
                final URL url = new URL(candidate);
                final String tag2 = "TextCrawler";
                final String msg2 = "Returned URL: " + url;
                Logger.info(tag2, msg2, null);
                result = url.toString();
            }
            catch (Exception ex) {
                Logger.error("TextCrawler", ErrorCode.ERR_00000015, "ERROR", ex);
            }
        }
        return result;
    }

    /**
     * Opens the page at sourceContent.finalUrl and keeps the last connection in the connection
     * field; the local finalUrl follows redirects without updating sourceContent. Throws
     * IOException when a request fails or a URL is visited too often.
     */
    final BufferedReader openReader() throws IOException {
        String finalUrl = this.sourceContent.finalUrl;
        // Example: A redirects to B and B back to A; counts climb A1, B1, A2, B2, A3, B3, and A's
        // fourth visit ends the loop.
        final Map<String, Integer> map = new HashMap<String, Integer>();
        // Redirects are followed by hand; each URL may be requested at most three times.
        while (((Integer) map.compute(finalUrl, new RedirectCounter())) <= 3) {
            this.connection = (HttpURLConnection) new URL(finalUrl).openConnection();
            this.connection.setConnectTimeout(1500);
            this.connection.setReadTimeout(5000);
            this.connection.addRequestProperty("Connection", "keep-alive");
            this.connection.addRequestProperty("User-Agent", System.getProperty("http.agent"));
            this.connection.addRequestProperty("Accept-Language", Locale.getDefault().getLanguage());
            // Automatic redirects are off so that every hop passes through the counter above.
            this.connection.setInstanceFollowRedirects(false);
            final HttpURLConnection connection = this.connection;
            // beforeRequest, afterRequest and requestFailed bracket each access to the connection;
            // on failure the connection is disconnected before the exception is rethrown.
            ViewUtils2.beforeRequest(connection);
            final int responseCode;
            try {
                responseCode = connection.getResponseCode();
                ViewUtils2.afterRequest(connection);
            } catch (IOException e) {
                ViewUtils2.requestFailed(connection, e);
                connection.disconnect();
                throw e;
            }
            // Only 301, 302 and 303 count as redirects; every other code, including errors, 307
            // and 308, is read as the page body.
            switch (responseCode) {
                case 301:
                case 302:
                case 303: {
                    final HttpURLConnection redirectConnection = this.connection;
                    ViewUtils2.beforeRequest(redirectConnection);
                    final String locationHeader = redirectConnection.getHeaderField("Location");
                    ViewUtils2.afterRequest(redirectConnection);
                    redirectConnection.disconnect();
                    final String location = locationHeader;
                    finalUrl = new URL(new URL(finalUrl), location).toExternalForm();
                    final String tag = "TextCrawler";
                    final String msg = "moving to " + location;
                    Logger.debug(tag, msg, null);
                    continue;
                }
                default: {
                    final String tag2 = "TextCrawler";
                    final StringBuilder sb = new StringBuilder("response code: ");
                    final HttpURLConnection statusConnection = this.connection;
                    ViewUtils2.beforeRequest(statusConnection);
                    final int currentResponseCode;
                    try {
                        // The code is read again here only to log it.
                        currentResponseCode = statusConnection.getResponseCode();
                        ViewUtils2.afterRequest(statusConnection);
                    } catch (IOException e) {
                        ViewUtils2.requestFailed(statusConnection, e);
                        throw e;
                    }
                    final String msg2 = sb.append(currentResponseCode).toString();
                    Logger.debug(tag2, msg2, null);
                    final HttpURLConnection typeConnection = this.connection;
                    ViewUtils2.beforeRequest(typeConnection);
                    final String contentType = typeConnection.getContentType();
                    ViewUtils2.afterRequest(typeConnection);
                    String charset;
                    // The charset comes from the last charset= parameter of Content-Type, its name
                    // matched case-insensitively; text/html; charset=ISO-8859-1 gives ISO-8859-1.
                    if (!TextUtils.isEmpty(contentType)) {
                        charset = "";
                        final String[] split = contentType.split(";");
                        for (int length = split.length, i = 0; i < length; ++i) {
                            final String part = split[i].trim();
                            if (part.toLowerCase().startsWith("charset=")) {
                                charset = part.substring(8);
                            }
                        }
                    }
                    else {
                        charset = "";
                    }
                    // A missing Content-Type or charset parameter falls back to UTF-8.
                    if ("".equals(charset)) {
                        charset = "UTF-8";
                    }
                    // A charset name the platform does not support makes InputStreamReader throw
                    // UnsupportedEncodingException, which is an IOException.
                    return new BufferedReader(new InputStreamReader(ViewUtils2.openInputStream(this.connection), charset));
                }
            }
        }
        // Reached once some URL comes up a fourth time.
        throw new IOException("Stuck in redirect loop");
    }

    /**
     * Skips null and empty values, so a blank never overwrites an existing entry.
     */
    static void putIfNotEmpty(final HashMap<String, String> map, final String s, final String s2) {
        if (s2 != null && s2.length() > 0) {
            map.put(s, s2);
        }
    }

    static String normalizeText(final String s) {
        if (!TextUtils.isEmpty(s)) {
            // Null or empty input gives an empty string; otherwise runs of whitespace become one
            // space and the ends are trimmed, so " a \n\t b " becomes "a b".
            return s.replaceAll("\\s+", " ").replace("\n", " ").replace("\r", " ").trim();
        }
        return "";
    }

    /**
     * Compiles the pattern on every call and returns group n of the first match, normalised, or an
     * empty string when nothing matches; a null group also normalises to empty.
     */
    static String extractGroup(final String s, final String s2, final int n) {
        final Matcher matcher = Pattern.compile(s2).matcher(s);
        String group;
        if (matcher.find()) {
            group = matcher.group(n);
        }
        else {
            group = "";
        }
        return normalizeText(group);
    }
}
