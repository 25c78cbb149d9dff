/*
 * Builds HTTP requests for the app's downloads and caches the runtime's maximum heap size.
 * buildRequest returns a GET or form POST request with 60-second timeouts that uses the session
 * for headers and does not follow redirects. UrlFetchTask uses it for the first request and for
 * each redirect target.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.HttpRequest;

import java.net.URI;

public final class DownloadUtils {

  public static int maxMemoryCache;
  static final String TAG = "DownloadUtils";
  public static int callCount;

  /**
   * Returns null for a null or empty url; a non-empty postData makes the request a form-encoded
   * POST, otherwise it is a GET.
   */
  static HttpRequest buildRequest(String url, String postData) {

    HttpRequest request = null;
    if (url != null && !url.isEmpty()) {
      if (LoggerHolder.logger == null) {
        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
      }
      LoggerHolder.logger.debug(TAG, url);

      HttpRequest.Builder builder = new HttpRequest.Builder(URI.create(url));
      HttpRequest.Builder.HttpRequestMethod method = HttpRequest.Builder.HttpRequestMethod.GET;
      builder.method = method;
      builder.connectTimeout = 60000;
      builder.headerProvider = SessionManager.getSession(CompassSession.class);
      builder.socketTimeout = 60000;

      if (postData != null && !postData.isEmpty()) {
        method = HttpRequest.Builder.HttpRequestMethod.POST;
        builder.method = method;
        builder.payload = postData;
        builder.body = "application/x-www-form-urlencoded";
      } else {
        method = HttpRequest.Builder.HttpRequestMethod.GET;
        builder.method = method;
      }

      // Redirects are not followed here, so the caller can handle 302 responses and their cookies.
      builder.allowRedirects = false;

      request = builder.build();
    }
    return request;

  }

  /**
   * Refreshes the cache when callCount is a multiple of 6862997 before incrementing, which
   * includes the first call when it is 0; other calls return the cached value.
   */
  public static int getMaxMemory() {

    if (callCount++ % 6862997 == 0) {
      maxMemoryCache = (int) Runtime.getRuntime().maxMemory();
    }
    return maxMemoryCache;
  }
}
