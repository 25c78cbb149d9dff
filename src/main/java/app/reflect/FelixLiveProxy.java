/*
 * Fetches the live Felix feed over HTTP. requestFeed issues a GET to ConnectPolicy.getConnectUrl()
 * expecting JSON. The listener gives the callback the parsed JSONObject on success, or null on any
 * transport error or cancellation. Errors and exceptions are logged under TAG, with the logger
 * fetched from CommonsRegistry on first use.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

import org.json.JSONObject;
import org.qualaro.bank.felix.enums.FelixDataFeedMode;
import org.qualaro.bank.http.HttpBaseNew;

public final class FelixLiveProxy extends FelixFeedProxy {
   private static final String TAG;

   @Override
   public final void requestFeed(final FelixFeedProxy.IntentsCallback callback) {
      String url = ConnectPolicy.getConnectUrl();
      HttpBaseNew.HttpTransport request = new HttpBaseNew.HttpTransport(url, HttpBaseNew.HttpTransport.METHOD.GET, HttpBaseNew.HttpTransport.RESPONSE_FORMAT.JSON);
      SimpleHttpResponseListener listener = new SimpleHttpResponseListener() {
         @Override
         public final void responseReceived(HttpBaseNew.HttpTransport transport) {
            try {
               // With a null callback the response is dropped silently, though the request still
               // runs.
               if (callback != null) {
                  // Any recorded error counts as failure, and only the first one is logged, after
                  // the callback has been given null.
                  if (transport.getErrors().isEmpty())
                  {
                     JSONObject feedData = (JSONObject) transport.getResponse(false);
                     FelixDataFeedMode feedType = FelixDataFeedMode.LIVE;
                     callback.onFeed(feedData);

                  }
                  else {
                     callback.onFeed(null);
                     Throwable error = (Throwable) transport.getErrors().get(0);
                     if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                     }
                     LoggerHolder.logger.error(FelixLiveProxy.TAG, error);
                  }
               }
            } catch (Exception e) {
               if (LoggerHolder.logger == null) {
                  LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
               }
               LoggerHolder.logger.error(FelixLiveProxy.TAG, e);
            }

         }

         @Override
         public final void queryCancelled() {
            if (callback != null) {
               callback.onFeed(null);
            }
         }
      };
      HttpBaseNew.execute(request, listener, false);
   }

   static {
      TAG = "FelixConnectProxyImplLiveProxy";
   }
}
