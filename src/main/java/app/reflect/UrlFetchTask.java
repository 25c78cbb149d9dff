/*
 * Runs one download off the main thread and passes the result to a listener on the main thread. It
 * builds the request through DownloadUtils, follows 302 redirects itself, and saves each
 * Set-Cookie header from a redirect into the CompassSession cookie store before requesting the
 * Location target. Only a 200 response is offered to the listener, which decides whether its body
 * is read. The listener always gets one onContentReceived call, with null bytes on failure, on a
 * skipped download or when no 200 is reached.
 */
package app.reflect;

import android.os.Handler;
import android.os.Looper;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.HttpHeaders;
import com.dorrifen.banking.commons.http.HttpRequest;
import com.dorrifen.banking.commons.http.HttpStatus;

import java.util.Collection;

public final class UrlFetchTask implements Runnable {

  private String url;
  private String postData;
  private UrlFetchListener listener;

  @Override
  public void run() {
    byte[] data = null;
    try {
      HttpRequest request = DownloadUtils.buildRequest(url, postData);
      HttpResponse response;
      // Follows temporary redirects; any other outcome ends without a response.
      while (true) {
        if (request != null) {
          HttpClient httpClient =
              HttpClientFactory.getInstance().createClient();

          // A new client is created for each request, including each redirect hop.
          response = httpClient.execute(request);
          if (response != null) {
            HttpStatus httpStatus = response.getStatus();
            if (httpStatus == HttpStatus.OK) {
              break;
            }
            if (httpStatus == HttpStatus.MOVED_TEMPORARILY) {
              HttpHeaders httpHeaders = response.getHeaders();
              if (httpHeaders != null) {
                Collection<String> setCookieHeaders = (Collection<String>) httpHeaders
                    .get("SET-COOKIE");
                if (setCookieHeaders != null && !setCookieHeaders.isEmpty()) {
                  for (String setCookieHdr : setCookieHeaders) {
                    if (setCookieHdr != null && !setCookieHdr.isEmpty()) {
                      Cookie cookie = (new CookieParser())
                          .parse(setCookieHdr);
                      if (cookie != null) {
                        CompassSession compassSession = (CompassSession) SessionManager
                            .getSession(CompassSession.class);
                        SessionCookieStore cookieStore = compassSession.getCookieStore();
                        cookieStore.addCookie(cookie);
                      }
                    }
                  }
                }

                // The redirect target is always requested as a GET, since postData is not passed
                // again; a missing Location makes buildRequest return null, and the loop then ends
                // with no response.
                String locationHeader = httpHeaders.getValue("LOCATION");
                request = DownloadUtils.buildRequest(locationHeader, null);
                closeBody(response);
                continue;
              }
            }
          }
        }
        response = null;
        break;
      }

      if (response != null) {
        try {
          // The body is read only when the listener accepts the response, and it is closed in
          // either case.
          if (listener.shouldStartDownload(response, url)) {
            data = kotlin.io.ByteStreamsKt.readBytes(response.getBodyStream());
          }
        } finally {
          closeBody(response);
        }
      }
    } catch (Exception e) {
      String tag = DownloadUtils.TAG;
      if (LoggerHolder.logger == null) {
        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
      }
      LoggerHolder.logger.warn(tag, e);
    }

    final byte[] responseBytes = data;
    // Posting to the main looper means the listener's callback always runs on the UI thread, after
    // run has finished its network work.
    new Handler(Looper.getMainLooper()).post(() -> listener.onContentReceived(responseBytes));
  }

  /**
   * Closes the response body if there is one and ignores any exception from getting or closing it.
   */
  private static void closeBody(HttpResponse response) {
    try {
      java.io.InputStream body = response.getBodyStream();
      if (body != null) {
        body.close();
      }
    } catch (Exception ignored) {
    }
  }

  public UrlFetchTask(String url, String postData, UrlFetchListener listener) {
    this.url = url;
    this.postData = postData;
    this.listener = listener;
  }
}
